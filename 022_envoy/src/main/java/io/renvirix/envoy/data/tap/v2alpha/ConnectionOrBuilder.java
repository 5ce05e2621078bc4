package io.renvirix.envoy.data.tap.v2alpha;

import com.google.protobuf.MessageOrBuilder;

import io.renvirix.envoy.api.v2.core.Address;
import io.renvirix.envoy.api.v2.core.AddressOrBuilder;

/**
 * Read view shared by Connection and its builder. An unset address reads back as the default
 * instance, not null, so check has before trusting it.
 */
public interface ConnectionOrBuilder extends MessageOrBuilder {
  /**
   * <pre>
   * Connection ID.
   * </pre>
   */
  long getId();

  /**
   * <pre>
   * Local address.
   * </pre>
   */
  boolean hasLocalAddress();
  /**
   * <pre>
   * Local address.
   * </pre>
   */
  Address getLocalAddress();
  /**
   * <pre>
   * Local address.
   * </pre>
   */
  AddressOrBuilder getLocalAddressOrBuilder();

  /**
   * <pre>
   * Remote address.
   * </pre>
   */
  boolean hasRemoteAddress();
  /**
   * <pre>
   * Remote address.
   * </pre>
   */
  Address getRemoteAddress();
  /**
   * <pre>
   * Remote address.
   * </pre>
   */
  AddressOrBuilder getRemoteAddressOrBuilder();
}
