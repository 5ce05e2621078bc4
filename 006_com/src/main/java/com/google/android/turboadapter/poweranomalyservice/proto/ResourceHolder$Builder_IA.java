/*
 * Declares an empty final class with no fields, constructors or methods to call.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

public final class ResourceHolder$Builder_IA {
}
