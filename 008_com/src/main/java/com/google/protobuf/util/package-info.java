/**
 * Error Prone flags any call in this package whose return value is ignored.
 */
@CheckReturnValue
package com.google.protobuf.util;

import com.google.errorprone.annotations.CheckReturnValue;
