/*
 * Declares an empty final class with no fields, methods or constructors; nothing in it stores or
 * computes data.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

public final class PowerData$Builder_IA {
}
