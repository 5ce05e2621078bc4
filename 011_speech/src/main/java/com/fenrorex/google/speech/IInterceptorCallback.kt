/*
 * Notifies GoogleToken that a token-related failure requires refresh.
 */
package com.fenrorex.google.speech

interface IInterceptorCallback {

    fun onException()
}
