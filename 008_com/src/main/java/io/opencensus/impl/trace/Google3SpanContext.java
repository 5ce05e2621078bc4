/*
 * Adapts a tracing-library TraceContext to the OpenCensus SpanContext API, adding a separate long
 * that carries the upper half of a 16-byte trace id. The TraceId is split little-endian: bytes 0–7
 * go into the TraceContext's trace id and bytes 8–15 into traceIdExt, and getTraceId writes them
 * back in the same order, so the two directions round-trip. Span and parent span ids are single
 * little-endian longs inside the TraceContext. Sampling is taken from TraceContext.isTraced once
 * at construction, and equality and hashing use both the context and the extension.
 */
package io.opencensus.impl.trace;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.tracing.TraceContext;

import io.opencensus.trace.SpanContext;
import io.opencensus.trace.SpanId;
import io.opencensus.trace.TraceId;
import io.opencensus.trace.TraceOptions;
import io.opencensus.trace.Tracestate;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.annotation.Nullable;

/**
 * Implementation of the {@link SpanContext} based on a {@link TraceContext}.
 */
public class Google3SpanContext extends SpanContext {
  /**
   * Shared immutable options instances; the constructor picks one by whether the context is
   * traced, so no options object is built per span.
   */
  private static final TraceOptions SAMPLED_TRACE_OPTIONS =
      TraceOptions.builder().setIsSampled(true).build();
  private static final TraceOptions NOT_SAMPLED_TRACE_OPTIONS =
      TraceOptions.builder().setIsSampled(false).build();
  /**
   * Upper trace-id half used when only a TraceContext is given, so the last eight bytes of
   * getTraceId are all zero.
   */
  @VisibleForTesting static final long DEFAULT_TRACE_ID_EXT = 0L;
  @VisibleForTesting static final Tracestate TRACESTATE_DEFAULT = Tracestate.builder().build();

  private final TraceContext traceContext;
  private final long traceIdExt;

  public static final Google3SpanContext INVALID =
      new Google3SpanContext(TraceContext.nullContext(), 0L);

  @VisibleForTesting
  public static Google3SpanContext create(
      TraceId traceId,
      SpanId spanId,
      int traceMask,
      double inverseSamplingProbability,
      SpanId parentSpanId) {
    // The relative getLong below reads bytes 0–7 as the low half; the later getLong(8) is absolute
    // and reads bytes 8–15 regardless of the position this advances.
    ByteBuffer traceIdBytes = ByteBuffer.wrap(traceId.getBytes()).order(ByteOrder.LITTLE_ENDIAN);
    ByteBuffer spanIdBytes = ByteBuffer.wrap(spanId.getBytes()).order(ByteOrder.LITTLE_ENDIAN);
    ByteBuffer parentSpanIdBytes =
        ByteBuffer.wrap(parentSpanId.getBytes()).order(ByteOrder.LITTLE_ENDIAN);
    TraceContext traceContext =
        new TraceContext(
            spanIdBytes.getLong(),
            parentSpanIdBytes.getLong(),
            traceIdBytes.getLong(),
            traceMask,
            null,
            null,
            null,
            inverseSamplingProbability);
    // The upper eight trace-id bytes become traceIdExt, which getTraceId appends back after the
    // context's trace id.
    return new Google3SpanContext(traceContext, traceIdBytes.getLong(8));
  }

  public static Google3SpanContext create(TraceContext traceContext, long traceIdExt) {
    return new Google3SpanContext(traceContext, traceIdExt);
  }

  public static Google3SpanContext create(TraceContext traceContext) {
    return new Google3SpanContext(traceContext, DEFAULT_TRACE_ID_EXT);
  }

  @Override
  public TraceId getTraceId() {
    // Rebuilds the 16 bytes with the context's trace id in bytes 0–7 and traceIdExt in bytes 8–15,
    // both little-endian; for example, trace id 1 with extension 0 yields a first byte of 1
    // followed by fifteen zero bytes.
    return TraceId.fromBytes(
        ByteBuffer.allocate(TraceId.SIZE)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putLong(traceContext.getTraceId())
            .putLong(traceIdExt)
            .array());
  }

  @Override
  public SpanId getSpanId() {
    return SpanId.fromBytes(
        ByteBuffer.allocate(SpanId.SIZE)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putLong(traceContext.getSpanId())
            .array());
  }

  public TraceContext getTraceContext() {
    return traceContext;
  }

  SpanId getParentSpanId() {
    return SpanId.fromBytes(
        ByteBuffer.allocate(SpanId.SIZE)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putLong(traceContext.getParentSpanId())
            .array());
  }

  /**
   * Returns {@code true} if the {@code TraceContext} is valid.
   *
   * @return {@code true} if the {@code TraceContext} is valid.
   */
  @Override
  public boolean isValid() {
    // traceIdExt is not checked, so a context whose lower trace id is zero counts as invalid even
    // when the extension is non-zero.
    return traceContext.getTraceId() != 0 && traceContext.getSpanId() != 0;
  }

  public long getTraceIdExt() {
    return traceIdExt;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Google3SpanContext)) {
      return false;
    }
    Google3SpanContext that = (Google3SpanContext) obj;
    return this.traceIdExt == that.traceIdExt
        && Objects.equal(this.traceContext, that.traceContext);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(traceContext, traceIdExt);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("traceContext", traceContext)
        .add("traceIdExt", traceIdExt)
        .toString();
  }

  private Google3SpanContext(TraceContext traceContext, long traceIdExt) {
    // The base class receives the invalid ids; getTraceId and getSpanId are overridden to derive
    // the real ones from traceContext on each call.
    super(
        TraceId.INVALID,
        SpanId.INVALID,
        traceContext.isTraced() ? SAMPLED_TRACE_OPTIONS : NOT_SAMPLED_TRACE_OPTIONS,
        TRACESTATE_DEFAULT);
    this.traceContext = traceContext;
    this.traceIdExt = traceIdExt;
  }
}
