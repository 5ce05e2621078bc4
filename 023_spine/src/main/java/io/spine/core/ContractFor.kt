package io.spine.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

/**
 * Marks a function that forms a "contract" for the signatures of handler methods
 * annotated with the [handler] annotation.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
public annotation class ContractFor(
    public val handler: KClass<out Annotation>
)
