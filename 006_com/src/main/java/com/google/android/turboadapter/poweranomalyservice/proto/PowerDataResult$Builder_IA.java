/*
 * Declares an empty final class with no members, so it holds no state or behaviour.
 */
package com.google.android.turboadapter.poweranomalyservice.proto;

public final class PowerDataResult$Builder_IA {
}
