@file:JvmName("ServerEnvironmentExtensions")

package io.spine.server

import io.spine.environment.EnvironmentType

/**
 * Configures [ServerEnvironment] for the specified [E] type.
 *
 * The type [E] should implement [io.spine.environment.EnvironmentType].
 *
 * @param E the type of the environment.
 * @param block the configuration for the environment.
 */
inline fun <reified E> under(block: ServerEnvironment.TypeConfigurator.() -> Unit) where E : EnvironmentType<*> {
    // Reified E supplies the class object; `when` needs backticks because it is a Kotlin keyword.
    ServerEnvironment.`when`(E::class.java).block()
}
