package io.renvirix.envoy.data.tap.v2alpha;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by BufferedTraceWrapper and its builder. The HTTP and socket traces belong
 * to one trace oneof, so at most one is present.
 */
public interface BufferedTraceWrapperOrBuilder extends MessageOrBuilder {
  /**
   * <pre>
   * HTTP buffered trace.
   * </pre>
   */
  boolean hasHttpBufferedTrace();
  /**
   * <pre>
   * HTTP buffered trace.
   * </pre>
   */
  HttpBufferedTrace getHttpBufferedTrace();
  /**
   * <pre>
   * HTTP buffered trace.
   * </pre>
   */
  HttpBufferedTraceOrBuilder getHttpBufferedTraceOrBuilder();

  /**
   * <pre>
   * Socket buffered trace.
   * </pre>
   */
  boolean hasSocketBufferedTrace();
  /**
   * <pre>
   * Socket buffered trace.
   * </pre>
   */
  SocketTrace getSocketBufferedTrace();
  /**
   * <pre>
   * Socket buffered trace.
   * </pre>
   */
  SocketTraceOrBuilder getSocketBufferedTraceOrBuilder();

  /**
   * Says which trace is set, so callers can branch without probing each has method. Returns the
   * not-set case when neither is present.
   */
  public BufferedTraceWrapper.TraceCase getTraceCase();
}
