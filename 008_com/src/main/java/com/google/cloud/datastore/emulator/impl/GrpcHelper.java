package com.google.cloud.datastore.emulator.impl;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/** gRPC plumbing of the emulator. */
public final class GrpcHelper {
  private GrpcHelper() {}

  /**
   * A plain-text channel to a server on this machine; it connects at its first call, so it may be
   * built before the server starts.
   */
  public static ManagedChannel buildGrpcManagedChannel(String host, int port) {
    return ManagedChannelBuilder.forAddress(host, port)
        .usePlaintext()
        .maxInboundMessageSize(64 * 1024 * 1024)
        .build();
  }
}
