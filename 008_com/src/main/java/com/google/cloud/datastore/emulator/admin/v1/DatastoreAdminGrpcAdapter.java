/*
 * Bridges the Datastore Admin gRPC service to the emulator's admin object. Export and import
 * requests go through serve, which runs the emulator call and sends its Operation as the one
 * response, or turns its failure into a gRPC error status. build wraps one adapter as a single
 * bound service definition for a server to register.
 */
package com.google.cloud.datastore.emulator.admin.v1;

import com.google.cloud.datastore.core.exception.CanonicalErrorCodeTranslator;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.common.collect.ImmutableList;
import com.google.datastore.admin.v1.DatastoreAdminGrpc;
import com.google.datastore.admin.v1.ExportEntitiesRequest;
import com.google.datastore.admin.v1.ImportEntitiesRequest;
import com.google.longrunning.Operation;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.List;

/**
 * Serves ExportEntities and ImportEntities of the Datastore Admin v1 gRPC service with the
 * emulator; its other methods stay unimplemented.
 */
public final class DatastoreAdminGrpcAdapter extends DatastoreAdminGrpc.DatastoreAdminImplBase {

  /** One admin call on the emulator. */
  private interface Call<Q> {
    Operation call(Q request) throws DatastoreException;
  }

  private final DatastoreAdminV1Emulator emulator;

  private DatastoreAdminGrpcAdapter(DatastoreAdminV1Emulator emulator) {
    this.emulator = emulator;
  }

  public static List<ServerServiceDefinition> build(DatastoreAdminV1Emulator emulator) {
    return ImmutableList.of(new DatastoreAdminGrpcAdapter(emulator).bindService());
  }

  /**
   * Each caught path ends the call once: onError alone on failure, and onNext followed by
   * onCompleted on success. The early returns keep a response from being sent after an error.
   */
  private static <Q> void serve(Call<Q> call, Q request, StreamObserver<Operation> responseObserver) {
    Operation operation;
    try {
      operation = call.call(request);
    } catch (DatastoreException e) {
      // A DatastoreException keeps its message, and its canonical code is turned into the gRPC
      // status with the same code number.
      responseObserver.onError(
          Status.fromCodeValue(CanonicalErrorCodeTranslator.getCanonicalCode(e).getNumber())
              .withDescription(e.getMessage())
              .asRuntimeException());
      return;
    } catch (RuntimeException e) {
      // Any other runtime failure becomes INTERNAL with the exception as cause. String.valueOf
      // turns a null message into the text "null" instead of failing.
      responseObserver.onError(
          Status.INTERNAL.withDescription(String.valueOf(e.getMessage())).withCause(e).asRuntimeException());
      return;
    }
    responseObserver.onNext(operation);
    responseObserver.onCompleted();
  }

  @Override
  public void exportEntities(
      ExportEntitiesRequest request, StreamObserver<Operation> responseObserver) {
    serve(emulator::exportEntities, request, responseObserver);
  }

  @Override
  public void importEntities(
      ImportEntitiesRequest request, StreamObserver<Operation> responseObserver) {
    serve(emulator::importEntities, request, responseObserver);
  }
}
