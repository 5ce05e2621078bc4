/*
 * Exposes whether a OneofOptions message has its features field set.
 */
package com.google.protobuf.kotlin

interface OneofOptionsPresence {
    val hasFeatures: Boolean
}
