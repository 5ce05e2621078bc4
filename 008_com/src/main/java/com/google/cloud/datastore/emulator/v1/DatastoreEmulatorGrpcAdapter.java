package com.google.cloud.datastore.emulator.v1;

import com.google.cloud.datastore.core.exception.CanonicalErrorCodeTranslator;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.emulator.impl.CloudDatastoreV1;
import com.google.cloud.datastore.emulator.impl.CloudDatastoreV1.RequestHeader;
import com.google.common.collect.ImmutableList;
import com.google.datastore.v1.AllocateIdsRequest;
import com.google.datastore.v1.AllocateIdsResponse;
import com.google.datastore.v1.BeginTransactionRequest;
import com.google.datastore.v1.BeginTransactionResponse;
import com.google.datastore.v1.CommitRequest;
import com.google.datastore.v1.CommitResponse;
import com.google.datastore.v1.DatastoreGrpc;
import com.google.datastore.v1.LookupRequest;
import com.google.datastore.v1.LookupResponse;
import com.google.datastore.v1.ReserveIdsRequest;
import com.google.datastore.v1.ReserveIdsResponse;
import com.google.datastore.v1.RollbackRequest;
import com.google.datastore.v1.RollbackResponse;
import com.google.datastore.v1.RunQueryRequest;
import com.google.datastore.v1.RunQueryResponse;

import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.List;

/** Serves the Datastore v1 gRPC service with the emulator's {@link CloudDatastoreV1}. */
public final class DatastoreEmulatorGrpcAdapter extends DatastoreGrpc.DatastoreImplBase {

  /** One v1 call on the emulator. */
  private interface Call<Q, R> {
    R call(RequestHeader header, Q request) throws DatastoreException;
  }

  private final CloudDatastoreV1 datastore;

  private DatastoreEmulatorGrpcAdapter(CloudDatastoreV1 datastore) {
    this.datastore = datastore;
  }

  public static List<ServerServiceDefinition> build(CloudDatastoreV1 datastore) {
    return ImmutableList.of(new DatastoreEmulatorGrpcAdapter(datastore).bindService());
  }

  private static <Q, R> void serve(Call<Q, R> call, Q request, StreamObserver<R> responseObserver) {
    R response;
    try {
      response = call.call(RequestHeader.create(), request);
    } catch (DatastoreException e) {
      responseObserver.onError(toStatus(e).asRuntimeException());
      return;
    } catch (RuntimeException e) {
      responseObserver.onError(
          Status.INTERNAL.withDescription(String.valueOf(e.getMessage())).withCause(e).asRuntimeException());
      return;
    }
    responseObserver.onNext(response);
    responseObserver.onCompleted();
  }

  static Status toStatus(DatastoreException e) {
    return Status.fromCodeValue(CanonicalErrorCodeTranslator.getCanonicalCode(e).getNumber())
        .withDescription(e.getMessage());
  }

  @Override
  public void lookup(LookupRequest request, StreamObserver<LookupResponse> responseObserver) {
    serve(datastore::lookup, request, responseObserver);
  }

  @Override
  public void runQuery(RunQueryRequest request, StreamObserver<RunQueryResponse> responseObserver) {
    serve(datastore::runQuery, request, responseObserver);
  }

  @Override
  public void beginTransaction(
      BeginTransactionRequest request, StreamObserver<BeginTransactionResponse> responseObserver) {
    serve(datastore::beginTransaction, request, responseObserver);
  }

  @Override
  public void commit(CommitRequest request, StreamObserver<CommitResponse> responseObserver) {
    serve(datastore::commit, request, responseObserver);
  }

  @Override
  public void rollback(RollbackRequest request, StreamObserver<RollbackResponse> responseObserver) {
    serve(datastore::rollback, request, responseObserver);
  }

  @Override
  public void allocateIds(
      AllocateIdsRequest request, StreamObserver<AllocateIdsResponse> responseObserver) {
    serve(datastore::allocateIds, request, responseObserver);
  }

  @Override
  public void reserveIds(
      ReserveIdsRequest request, StreamObserver<ReserveIdsResponse> responseObserver) {
    serve(datastore::reserveIds, request, responseObserver);
  }
}
