/*
 * Implements an OpenCensus span by forwarding its events to up to two text channels: a
 * StatsRequest's channel when one was created, and the TraceContext's tracer channel when the
 * context is traced. Attributes, annotations, message events, links and statuses each pass through
 * a private record helper that checks both targets independently. The RECORD_EVENTS option is set
 * when the context is traced or a stats request exists, and it gates attributes and links. end
 * applies any final status, stops the stats request with success unless the last status was not
 * OK, and releases the context reference taken by the stats-request factory.
 */
package io.opencensus.impl.trace;

import com.google.common.stats.RequestFamily;
import com.google.common.stats.StatsRequest;
import com.google.protobuf.MessageLite;
import com.google.tracing.ChildSpanLink;
import com.google.tracing.ParentSpanLink;
import com.google.tracing.TraceContext;
import com.google.tracing.Tracer;

import io.opencensus.common.Function;
import io.opencensus.common.Functions;
import io.opencensus.trace.Annotation;
import io.opencensus.trace.AttributeValue;
import io.opencensus.trace.EndSpanOptions;
import io.opencensus.trace.Link;
import io.opencensus.trace.MessageEvent;
import io.opencensus.trace.Span;
import io.opencensus.trace.SpanContext;
import io.opencensus.trace.Status;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumSet;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A {@link SpanImpl} implementation based on translating to Google3 TraceContext.
 */
public final class SpanImpl extends Span {

  /**
   * Present only when fromTraceContextWithStatsRequest was told the request is stats-sampled;
   * every record helper and end skip it when null.
   */
  @Nullable private final StatsRequest statsRequest;
  private final TraceContext traceContext;
  /**
   * True only for spans built by fromTraceContextWithStatsRequest, which calls ref(); end then
   * calls unRef() to balance it.
   */
  private final boolean isRefCounted;
  /**
   * Written by setStatus and read by end; volatile so a status set on one thread is visible to end
   * on another. It reflects only the most recent status.
   */
  private volatile boolean hasError = false;

  private static final EnumSet<Options> RECORD_EVENTS_OPTION = EnumSet.of(Options.RECORD_EVENTS);
  private static final EnumSet<Options> NO_RECORD_EVENTS_OPTION = EnumSet.noneOf(Options.class);

  private SpanImpl(
      SpanContext context,
      @Nullable EnumSet<Options> options,
      @Nullable StatsRequest statsRequest,
      TraceContext traceContext,
      boolean isRefCounted) {
    super(context, options);

    this.statsRequest = statsRequest;
    this.traceContext = traceContext;
    this.isRefCounted = isRefCounted;
  }

  /**
   * Accepts an untyped object and casts it, so anything other than a TraceContext throws
   * ClassCastException; the span holds no reference count, so end never calls unRef.
   */
  public static SpanImpl fromTraceContext(Object traceContextObject) {
    TraceContext traceContext = (TraceContext) traceContextObject;
    Google3SpanContext spanContext = Google3SpanContext.create(traceContext);
    return new SpanImpl(
        spanContext,
        traceContext.isTraced() ? RECORD_EVENTS_OPTION : NO_RECORD_EVENTS_OPTION,
        null,
        traceContext,
        false);
  }

  static SpanImpl fromTraceContextWithStatsRequest(
      TraceContext traceContext,
      boolean statsSampled,
      RequestFamily requestFamily,
      String requestName) {
    Google3SpanContext spanContext = Google3SpanContext.create(traceContext);
    // Taken before either branch so that every span from this factory owns one reference, which
    // end releases.
    traceContext.ref();
    if (statsSampled) {
      // Create a StatsRequest.
      StatsRequest statsRequest = new StatsRequest();
      statsRequest.start(requestFamily, requestName);
      // Stats-sampled spans always record events, even when the context is not traced, so
      // attributes and links still reach the stats channel.
      return new SpanImpl(spanContext, RECORD_EVENTS_OPTION, statsRequest, traceContext, true);
    } else {
      return new SpanImpl(
          spanContext,
          traceContext.isTraced() ? RECORD_EVENTS_OPTION : NO_RECORD_EVENTS_OPTION,
          null,
          traceContext,
          true);
    }
  }

  @Override
  public void addAttributes(Map<String, AttributeValue> attributes) {
    if (!isRecordingEvents()) {
      return;
    }
    for (Map.Entry<String, AttributeValue> attribute : attributes.entrySet()) {
      AttributeValue value = attribute.getValue();
      // Dispatches on the value's kind; string, boolean and long values are recorded under the
      // entry's key, and any other kind falls to returnNull and is dropped.
      value.match(
          new Function<String, Void>() {
            @Override
            public Void apply(String arg) {
              recordString(attribute.getKey(), arg);
              return null;
            }
          },
          new Function<Boolean, Void>() {
            @Override
            public Void apply(Boolean arg) {
              recordBoolean(attribute.getKey(), arg.booleanValue());
              return null;
            }
          },
          new Function<Long, Void>() {
            @Override
            public Void apply(Long arg) {
              recordLong(attribute.getKey(), arg.longValue());
              return null;
            }
          },
          Functions.<Void>returnNull());
    }
  }

  @Override
  public void addAnnotation(String description, Map<String, AttributeValue> attributes) {
    addAnnotation(Annotation.fromDescriptionAndAttributes(description, attributes));
  }

  @Override
  public void addAnnotation(Annotation annotation) {
    // Unlike attributes and links, annotations are not gated on RECORD_EVENTS; the record helper
    // still writes nothing when there is no stats request and the context is not traced.
    recordWithStringConverter(annotation);
  }

  @Override
  public void addMessageEvent(MessageEvent messageEvent) {
    recordWithStringConverter(messageEvent);
  }

  @Override
  public void addLink(Link link) {
    if (!isRecordingEvents()) {
      return;
    }

    // Splits the 16-byte link trace id little-endian into its low eight bytes and high eight
    // bytes, matching the layout Google3SpanContext uses.
    ByteBuffer bb = ByteBuffer.wrap(link.getTraceId().getBytes()).order(ByteOrder.LITTLE_ENDIAN);
    long linkTraceIdLo = bb.getLong();
    long linkTraceIhHi = bb.getLong();
    bb = ByteBuffer.wrap(link.getSpanId().getBytes()).order(ByteOrder.LITTLE_ENDIAN);
    long linkSpanId = bb.getLong();

    switch (link.getType()) {
      case CHILD_LINKED_SPAN:
        {
          ChildSpanLink childMessage = new ChildSpanLink();
          childMessage.setChildTraceId(linkTraceIdLo);
          childMessage.setChildTraceIdHi(linkTraceIhHi);
          childMessage.setChildSpanId(linkSpanId);
          recordMessage(childMessage);
          break;
        }
      case PARENT_LINKED_SPAN:
        {
          ParentSpanLink parentMessage = new ParentSpanLink();
          parentMessage.setParentTraceId(linkTraceIdLo);
          parentMessage.setParentTraceIdHi(linkTraceIhHi);
          parentMessage.setParentSpanId(linkSpanId);
          recordMessage(parentMessage);
          break;
        }
      // Link types other than child and parent are not recorded.
      default:
        // Ignore.
    }
  }

  @Override
  public void setStatus(Status status) {
    recordWithStringConverter(status);
    // Set after recording and overwritten by each call, so an OK status that follows an error
    // clears the flag.
    hasError = !status.isOk();
  }

  private boolean isRecordingEvents() {
    return getOptions().contains(Options.RECORD_EVENTS);
  }

  private void recordString(String k, String v) {
    if (statsRequest != null) {
      statsRequest.getTextChannel().recordString(k, v);
    }
    if (traceContext.isTraced()) {
      traceContext.getTracer().getTextChannel().recordString(k, v);
    }
  }

  private void recordBoolean(String k, boolean v) {
    if (statsRequest != null) {
      statsRequest.getTextChannel().recordBoolean(k, v);
    }
    if (traceContext.isTraced()) {
      traceContext.getTracer().getTextChannel().recordBoolean(k, v);
    }
  }

  private void recordLong(String k, long v) {
    if (statsRequest != null) {
      statsRequest.getTextChannel().recordLong(k, v);
    }
    if (traceContext.isTraced()) {
      traceContext.getTracer().getTextChannel().recordLong(k, v);
    }
  }

  private void recordMessage(MessageLite message) {
    if (statsRequest != null) {
      statsRequest.getTextChannel().recordMessage(message);
    }
    if (traceContext.isTraced()) {
      traceContext.getTracer().getTextChannel().recordMessage(message);
    }
  }

  /**
   * Records arbitrary objects through the tracing library's to-string converter, on the same two
   * channels the typed helpers use.
   */
  private <T> void recordWithStringConverter(T m) {
    if (statsRequest != null) {
      statsRequest
          .getTextChannel()
          .record(m, Tracer.Converter.ToStringConverter.<T>toStringConverter());
    }
    if (traceContext.isTraced()) {
      traceContext
          .getTracer()
          .getTextChannel()
          .record(m, Tracer.Converter.ToStringConverter.<T>toStringConverter());
    }
  }

  @Override
  public void end(EndSpanOptions options) {
    Status status = options.getStatus();
    // Applying the final status before stop lets its outcome decide the success flag passed to
    // stop; stop runs only on a started request.
    if (status != null) {
      setStatus(status);
    }
    if (statsRequest != null && statsRequest.isStarted()) {
      statsRequest.stop(!hasError);
    }
    if (isRefCounted) {
      traceContext.unRef();
    }
  }

  @Nullable
  StatsRequest getStatsRequest() {
    return statsRequest;
  }

  public TraceContext getTraceContext() {
    return traceContext;
  }
}
