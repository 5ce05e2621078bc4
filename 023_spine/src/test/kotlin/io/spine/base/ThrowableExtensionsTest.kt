/*
 * Checks that causedByRejection looks at the root of the cause chain, however deep.
 */
package io.spine.base

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThrowableExtensionsTest {

    private class Rejected : RejectionThrowable()

    @Test
    fun `tells a rejection by the root cause only`() {
        assertTrue(IllegalStateException(RuntimeException(Rejected())).causedByRejection())
        assertTrue(Rejected().causedByRejection())
        /**
         * The rejection sits in the middle of the chain, and its own cause is the root, so the
         * check must be false.
         */
        assertFalse(RuntimeException(Rejected().initCause(IllegalStateException()))
                        .causedByRejection())
    }
}
