/*
 * Round-trips ArrowSerializationOptions through bytes and checks that a codec number with no named
 * value survives.
 */
package com.google.cloud.bigquery.storage.v1.arrow

import com.google.cloud.bigquery.storage.v1.arrow.ArrowSerializationOptions.CompressionCodec
import org.junit.Assert._
import org.junit.Test

class ArrowSerializationOptionsTest {
  @Test def roundTripsAndKeepsUnknownCodecNumbers(): Unit = {
    val zstd = ArrowSerializationOptions(CompressionCodec.ZSTD)
    assertEquals(zstd, ArrowSerializationOptions.parseFrom(zstd.toByteArray))
    // fromValue(9) yields Unrecognized(9). The bare number is written and read back, so nothing is
    // lost.
    val unknown = ArrowSerializationOptions(CompressionCodec.fromValue(9))
    assertEquals(CompressionCodec.Unrecognized(9), ArrowSerializationOptions.parseFrom(unknown.toByteArray).bufferCompression)
    assertEquals("buffer_compression: ZSTD", zstd.toProtoString.trim)
  }
}
