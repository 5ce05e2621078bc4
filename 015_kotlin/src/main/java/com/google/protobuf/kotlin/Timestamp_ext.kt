/*
 * Lets Timestamp messages be built with a Kotlin builder block, or copied with changes.
 */
package com.google.protobuf.kotlin

operator fun Timestamp.Companion.invoke(body: (Timestamp.Builder.() -> Unit)): Timestamp {
    return TimestampInternal()
        .apply(body)
}

/**
 * The default empty body applies no changes.
 */
fun Timestamp.copy(body: (Timestamp.Builder.() -> Unit) = {}): Timestamp {
    return this.asInternal().copyInternal(body) as Timestamp
}
