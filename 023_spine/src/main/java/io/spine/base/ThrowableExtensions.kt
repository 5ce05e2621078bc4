@file:JvmName("ThrowableExtensions")

package io.spine.base

import com.google.common.base.Throwables

/**
 * Verifies if this [Throwable] is caused by a [RejectionThrowable].
 *
 * @return `true` if the root cause of this is a [RejectionThrowable], `false` otherwise.
 */
public fun <T : Throwable> T.causedByRejection(): Boolean =
    Throwables.getRootCause(this) is RejectionThrowable
