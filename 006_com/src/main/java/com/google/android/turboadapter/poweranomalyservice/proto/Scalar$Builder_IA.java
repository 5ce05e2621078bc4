/*
 * Declares a final class with no members, so it carries no state and no logic.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

public final class Scalar$Builder_IA {
}
