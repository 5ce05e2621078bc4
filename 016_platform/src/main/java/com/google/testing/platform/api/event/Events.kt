/*
 * Defines a string-keyed event channel that carries raw byte payloads.
 */
package com.google.testing.platform.api.event

public interface Events {

  public fun send(event: String, message: ByteArray)

  public fun get(event: String): List<ByteArray>

  /**
   * By default, runs block and returns its result, ignoring both descriptive arguments.
   */
  public fun <R> verify(
    circumstance: String,
    maybeProvides: Set<String> = setOf(),
    block: () -> R,
  ): R = block()
}
