/*
 * Declares an empty public final class that has no members of its own.
 */
package com.google.android.turboadapter;

public final class GoogleAnomalyService$GoogleAnomalyServiceBinder_IA {
}
