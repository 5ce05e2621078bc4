/*
 * Wraps a gRPC client call so that, when it starts, the outer GCInterceptor's request metadata for
 * the call's service URI is merged into the outgoing headers, and only then is the start forwarded
 * to the delegate. The conversion to headers is cached on the outer interceptor and redone only
 * when the fetched metadata differs from the last one seen.
 */
package com.fenrorex.google.speech

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.StatusException

import java.net.URI

class GoogleRecognizerGCInterceptorInterceptCallClosure<ReqT, RespT> : ClientInterceptors.CheckedForwardingClientCall<ReqT, RespT> {

    private var outer: GoogleRecognizer.GCInterceptor
    private var next: Channel? = null
    private var method: MethodDescriptor<ReqT, RespT>? = null
    private var callOptions: CallOptions?

    constructor(outer: GoogleRecognizer.GCInterceptor, next: Channel?, method: MethodDescriptor<ReqT, RespT>?,
                callOptions: CallOptions?, delegate: ClientCall<ReqT, RespT>?) : super(delegate) {
        this.outer = outer
        this.next = next
        this.method = method
        this.callOptions = callOptions
    }

    @Throws(StatusException::class)
    override fun checkedStart(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
        if (next == null || method == null) {
            return
        }
        // The URI is derived from the channel and method outside the lock, so only the metadata
        // lookup and cache work are serialized.
        var uri: URI = outer.serviceUri(next!!, method!!)
        // The check-then-update of outer.mLastMetadata and outer.mCached is done under the outer
        // interceptor's lock before the merge.
        synchronized(outer) {
            var latestMetadata = outer.getRequestMetadata(uri)
            // Rebuild the cached headers only when the credential metadata changed
            if (outer.mLastMetadata != latestMetadata) {
                outer.mLastMetadata = latestMetadata
                outer.mCached = outer.toHeaders(outer.mLastMetadata)
            }
            headers.merge(outer.mCached)
            // The delegate is started inside the lock, so concurrent starts through the same
            // interceptor run one at a time.
            delegate().start(responseListener, headers)
        }
    }
}
