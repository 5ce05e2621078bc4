package com.fenrorex.universal.utils

import android.content.Context

/**
 * The host app's engine keys, kept in its shared preferences "fenrorex_keys": the entry
 * "recognizer_<kind>" holds the recognizer's key (for the speech engine, a credential JSON).
 */
object ConfigUtils {

    /** The keys of one kind. */
    class KeyConfig(val recognizer: Key?)

    class Key(val key: String?)

    /** The key configuration of the kind, or null when the host has none. */
    @JvmStatic fun getKey(context: Context, kind: Int): KeyConfig? {
        val key = context.getSharedPreferences("fenrorex_keys", Context.MODE_PRIVATE)
                .getString("recognizer_$kind", null) ?: return null
        return KeyConfig(Key(key))
    }
}
