package com.google.testing.platform.api.event

import com.google.protobuf.Message
import com.google.protobuf.Parser

/**
 * Extension function, which sends a protobuf message as an event [message]
 */
public inline fun <reified T : Message> Events.send(message: T) {
  // Keyed by the runtime class name, so only get with that same class reads it back.
  send(message::class.java.name, message.toByteArray())
}

/**
 * Extension function, which maps event bytes to the protobuf message
 *
 * @return a list of protobuf message [T]
 */
public inline fun <reified T : Message> Events.get(): List<T> {
  val messages = get(T::class.java.name)
  // Generated protobuf classes have a static parser(), hence invoke with a null receiver.
  val parser = T::class.java.getMethod("parser").invoke(null) as Parser<T>
  return messages.map { parser.parseFrom(it) }
}

/**
 * Extension function, which sends Enum [T] as an event
 */
public inline fun <reified T : Enum<T>> Events.sendEnum(value: T) {
  send(value::class.java.name, value.name.toByteArray())
}

/**
 * Extension function, which maps event bytes to Enum values
 *
 * @return a list of Enum values [T]
 */
public inline fun <reified T : Enum<T>> Events.getEnum(): List<T> =
  get(T::class.java.name)
    .map {
      // A name not among T's constants makes valueOf throw, wrapped by reflection.
      T::class.java.getMethod("valueOf", String::class.java)
        .invoke(null, String(it)) as T
    }
