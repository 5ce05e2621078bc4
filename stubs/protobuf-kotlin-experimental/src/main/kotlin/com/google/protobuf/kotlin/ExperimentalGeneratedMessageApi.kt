// Stand-in for protobuf-kotlin's opt-in marker ExperimentalGeneratedMessageApi, which no served
// protobuf-kotlin release holds; 016_platform's builder files opt in to it.
package com.google.protobuf.kotlin

/**
 * Marks generated message API that callers must opt in to.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalGeneratedMessageApi
