/**
 * Makes unannotated parameters, fields and return values in this package non-null by default.
 */
@NonNullByDefault
package com.google.protobuf;

import ej.annotation.NonNullByDefault;
