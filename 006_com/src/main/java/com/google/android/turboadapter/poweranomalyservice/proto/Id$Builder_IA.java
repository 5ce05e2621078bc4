/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

public final class Id$Builder_IA {}
