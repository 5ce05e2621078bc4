package com.google.cloud.datastore.emulator.config;

import com.google.cloud.datastore.emulator.impl.BaseLocalDatastore;
import com.google.common.collect.ImmutableList;

import io.grpc.ServerServiceDefinition;

import java.util.List;

/**
 * The gRPC services of the emulator config API. Its service (EmulatorConfig) has no methods in
 * the program, so there is nothing to bind.
 */
public final class EmulatorConfigServiceGrpcAdapter {
  private EmulatorConfigServiceGrpcAdapter() {}

  public static List<ServerServiceDefinition> build(BaseLocalDatastore localDatastore) {
    return ImmutableList.of();
  }
}
