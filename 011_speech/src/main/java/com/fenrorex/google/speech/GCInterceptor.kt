/*
 * Adds Google credential headers to every outgoing gRPC call. When a call starts, it derives a
 * service URI from the channel authority and the method's service name. It asks the credentials
 * for request metadata for that URI and merges it into the call headers before starting the
 * delegate. The converted Metadata is cached next to the raw map and rebuilt only when the map
 * changes, under a lock on the interceptor. If fetching credentials fails, the callback is
 * notified and the call fails as UNAUTHENTICATED.
 */
package com.fenrorex.google.speech

import com.fenrorex.logger.Logger
import com.google.auth.oauth2.GoogleCredentials

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

/**
* Google cloud authentication interceptor.
 * 跟 GoogleCredentials 强耦合的消息头添加拦截器。
* Interceptors is user-defined interceptor of gRPC client,
* and it is used to modify and/or process incoming and/or outgoing messages.
*
* @param credentials the GoogleCredentials of Google Cloud Speech API
* @param callback notified when the request metadata cannot be fetched
* */
class GCInterceptor(credentials: GoogleCredentials, private val callback: IInterceptorCallback?) : ClientInterceptor {

    private val mCredentials: GoogleCredentials = credentials

    /**
     * In checkedStart, mCached is always rebuilt from mLastMetadata while the same lock is held,
     * so the two stay paired.
     */
    internal var mCached: Metadata? = null
    internal var mLastMetadata: Map<String, List<String>>? = null

    override fun <ReqT, RespT> interceptCall(method: MethodDescriptor<ReqT, RespT>?, callOptions: CallOptions?, next: Channel?): ClientCall<ReqT, RespT> {

        return object : ClientInterceptors.CheckedForwardingClientCall<ReqT, RespT>(next?.newCall(method, callOptions)) {
            override fun checkedStart(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
                next?.let { channel ->
                    method?.let {
                        // 根据当前的通道信息，服务信息运算出提供服务的uri
                        val uri = serviceUri(channel, it)
                        synchronized(this@GCInterceptor) {

                            // A StatusException thrown here leaves checkedStart;
                            // CheckedForwardingClientCall then closes the call with that status
                            // instead of starting it.
                            val latestMetadata = getRequestMetadata(uri)
                            // Maps compare by content, so the same token reuses the cached
                            // headers, while a refreshed token yields a different map and a
                            // rebuild.
                            if (mLastMetadata != latestMetadata) {
                                mLastMetadata = latestMetadata
                                mCached = toHeaders(mLastMetadata)
                            }
                            headers.merge(mCached)
                            delegate().start(responseListener, headers)
                        }
                    }
                }

            }
        }

    }

    internal fun serviceUri(channel: Channel, method: MethodDescriptor<*, *>): URI {
        val authority = channel.authority() ?: throw Status.UNAUTHENTICATED.withDescription("Channel has no authority").asException()
        val scheme = "https"
        val defaultPort = 443
        // For the method "google.cloud.speech.v1.Speech/Recognize", the path becomes
        // "/google.cloud.speech.v1.Speech".
        val path = "/" + MethodDescriptor.extractFullServiceName(method.fullMethodName)
        var uri: URI
        try {
            uri = URI(scheme, authority, path, null, null)
            val port = uri.port
            /** The default port is dropped from the URI.  */
            if (port == defaultPort) {
                uri = URI(uri.scheme, uri.userInfo, uri.host, -1, uri.path, uri.query, uri.fragment)
            }
        } catch (e: URISyntaxException) {
            throw Status.UNAUTHENTICATED
                    .withDescription("Unable to construct service URI for auth")
                    .withCause(e)
                    .asException()
        }

        return uri
    }

    internal fun getRequestMetadata(uri: URI): Map<String, List<String>> {

        try {
            return mCredentials.getRequestMetadata(uri)

        } catch (e: IOException) {
            // Logs the token expiry against the device clock, so an expired token or a skewed
            // clock shows up in logs; accessToken may be null.
            Logger.i("expiration : ${mCredentials.accessToken?.expirationTime?.time}, current clock : ${System.currentTimeMillis()}")
            callback?.onException()
            throw Status.UNAUTHENTICATED.withCause(e).asException()
        }

    }

    /**
     * Each value in a key's list becomes a separate header entry under that key; a null map yields
     * empty Metadata.
     */
    internal fun toHeaders(metadata: Map<String, List<String>>?): Metadata {
        val headers = Metadata()
        metadata?.let {

            val metadataKeys = it.keys
            for (key in metadataKeys) {
                val headerKey = Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER)

                val metadataValues: List<String>? = it[key]
                metadataValues?.let { values ->
                    for (value in values) {
                        headers.put(headerKey, value)
                    }
                }
            }
        }

        return headers
    }

}
