package io.spine.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marks a parameter with the name of a field and the value that field should equal.
 *
 * @property field The name of the field.
 * @property equals The expected value of the field.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(allowedTargets = [AnnotationTarget.VALUE_PARAMETER])
@MustBeDocumented
annotation class Where(val field: String, val equals: String)
