/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.android.turboadapter;

public final class GooglePowerService$GooglePowerBinder_IA {
}
