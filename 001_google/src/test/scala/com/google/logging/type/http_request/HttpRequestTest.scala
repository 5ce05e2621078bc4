/*
 * Checks that a ScalaPB HttpRequest survives a byte round trip and that its encoding matches the
 * Java protobuf class, in both directions.
 */
package com.google.logging.`type`.http_request

import com.google.protobuf.duration.Duration
import org.junit.Assert._
import org.junit.Test

class HttpRequestTest {
  @Test def roundTripsAndMatchesTheWireFormat(): Unit = {
    // Duration(1, 500) is 1 second plus 500 nanoseconds, so the Java parser reads nanos 500.
    val request = HttpRequest(requestMethod = "GET", requestUrl = "http://localhost/a", status = 404,
      latency = Some(Duration(1, 500)), cacheHit = true, protocol = "HTTP/1.1")
    val bytes = request.toByteArray
    assertEquals(request, HttpRequest.parseFrom(bytes))
    val java = com.google.logging.`type`.HttpRequest.parseFrom(bytes)
    assertEquals(404, java.getStatus)
    assertEquals(500, java.getLatency.getNanos)
    assertTrue(java.getCacheHit)
    assertEquals(request, HttpRequest.parseFrom(java.toByteArray))
    assertTrue(request.toProtoString.contains("request_url: \"http://localhost/a\""))
    assertEquals("google.logging.type.HttpRequest", HttpRequest.scalaDescriptor.fullName)
  }
}
