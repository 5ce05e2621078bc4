/*
 * Wraps AnyPacker as extensions that pack a Message into Any and unpack it to a named or guessed
 * type.
 */
@file:JvmName("AnyExtensionsKt")

package io.spine.protobuf

import com.google.protobuf.Any
import com.google.protobuf.Message

inline fun <reified T: Message> Any.unpack(): T {
    return when {
        // Non-final types such as Message itself are rejected before AnyPacker runs.
        T::class.isFinal -> AnyPacker.unpack(this, T::class.java)
        else -> {
            throw IllegalArgumentException("Message type must be a concrete message, not a general interface. " +
                    "Use `unpackGuessingType()` if concrete message type is not available.")
        }
    }
}

fun Any.unpackGuessingType(): Message {
    return AnyPacker.unpack(this)
}

fun Message.pack(): Any {
    return AnyPacker.pack(this)
}
