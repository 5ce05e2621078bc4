/*
 * Checks that `under<T>` runs its block with the configurator that `ServerEnvironment.when` gives
 * for `T`'s class as receiver. The configurator of another environment type is never handed to the
 * block.
 */
package io.spine.server

import io.spine.environment.EnvironmentType
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class ServerEnvironmentExtensionsTest {

    class Tests : EnvironmentType<Tests>()
    class Production : EnvironmentType<Production>()

    @Test
    fun `configures the server for the given environment type`() {
        var configured: ServerEnvironment.TypeConfigurator? = null
        under<Tests> { configured = this }

        assertSame(ServerEnvironment.`when`(Tests::class.java), configured)
        assertNotSame(ServerEnvironment.`when`(Production::class.java), configured)
    }
}
