package com.google.cloud.datastore.emulator.apiserver;

import com.google.cloud.datastore.emulator.impl.BaseLocalDatastore;
import com.google.common.collect.ImmutableList;

import io.grpc.ServerServiceDefinition;

import java.util.List;

/**
 * The gRPC services of the datastore_v3 API server. The program defines none of their methods,
 * so there is nothing to bind.
 */
public final class ApiServerEmulatorGrpcAdapter {
  private ApiServerEmulatorGrpcAdapter() {}

  public static List<ServerServiceDefinition> build(BaseLocalDatastore localDatastore) {
    return ImmutableList.of();
  }
}
