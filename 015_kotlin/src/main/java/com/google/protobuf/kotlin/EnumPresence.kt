/*
 * Exposes a single presence flag, hasSourceContext, for an enum message.
 */
package com.google.protobuf.kotlin

interface EnumPresence {
    public val hasSourceContext: Boolean
}
