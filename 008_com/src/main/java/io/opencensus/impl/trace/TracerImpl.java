/*
 * Creates span builders by delegating to SpanBuilderImpl, passing the span name and a possibly
 * null local parent span or remote parent span context through unchanged; the tracer itself holds
 * no state.
 */
package io.opencensus.impl.trace;

import io.opencensus.trace.Span;
import io.opencensus.trace.SpanBuilder;
import io.opencensus.trace.SpanContext;
import io.opencensus.trace.Tracer;

import javax.annotation.Nullable;

/**
 * {@link Tracer} implementation.
 */
final class TracerImpl extends Tracer {

  TracerImpl() {
  }

  @Override
  public SpanBuilder spanBuilderWithExplicitParent(String spanName, @Nullable Span parent) {
    return SpanBuilderImpl.createWithParent(spanName, parent);
  }

  @Override
  public SpanBuilder spanBuilderWithRemoteParent(
      String spanName, @Nullable SpanContext remoteParentSpanContext) {
    return SpanBuilderImpl.createWithRemoteParent(spanName, remoteParentSpanContext);
  }
}
