/*
 * Declares a final class with no members; nothing in it stores data or runs code.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

public final class Residency$Builder_IA {
}
