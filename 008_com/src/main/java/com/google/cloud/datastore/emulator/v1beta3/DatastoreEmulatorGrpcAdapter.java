package com.google.cloud.datastore.emulator.v1beta3;

import com.google.common.collect.ImmutableList;
import com.google.datastore.v1beta3.AllocateIdsRequest;
import com.google.datastore.v1beta3.AllocateIdsResponse;
import com.google.datastore.v1beta3.BeginTransactionRequest;
import com.google.datastore.v1beta3.BeginTransactionResponse;
import com.google.datastore.v1beta3.CommitRequest;
import com.google.datastore.v1beta3.CommitResponse;
import com.google.datastore.v1beta3.DatastoreGrpc;
import com.google.datastore.v1beta3.LookupRequest;
import com.google.datastore.v1beta3.LookupResponse;
import com.google.datastore.v1beta3.ReserveIdsRequest;
import com.google.datastore.v1beta3.ReserveIdsResponse;
import com.google.datastore.v1beta3.RollbackRequest;
import com.google.datastore.v1beta3.RollbackResponse;
import com.google.datastore.v1beta3.RunQueryRequest;
import com.google.datastore.v1beta3.RunQueryResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import io.grpc.ManagedChannel;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Serves the Datastore v1beta3 gRPC service by forwarding: each request is read again as its v1
 * counterpart from its bytes, sent to the v1 service over the channel, and the answer is read
 * back as the v1beta3 message.
 */
public final class DatastoreEmulatorGrpcAdapter extends DatastoreGrpc.DatastoreImplBase {
  private final com.google.datastore.v1.DatastoreGrpc.DatastoreStub v1;

  private DatastoreEmulatorGrpcAdapter(ManagedChannel channel) {
    this.v1 = com.google.datastore.v1.DatastoreGrpc.newStub(channel);
  }

  public static List<ServerServiceDefinition> build(ManagedChannel channel) {
    return ImmutableList.of(new DatastoreEmulatorGrpcAdapter(channel).bindService());
  }

  private static <Q1, R1 extends Message, R> void forward(
      Message request,
      Parser<Q1> v1RequestParser,
      BiConsumer<Q1, StreamObserver<R1>> v1Call,
      Parser<R> responseParser,
      StreamObserver<R> responseObserver) {
    Q1 v1Request;
    try {
      v1Request = v1RequestParser.parseFrom(request.toByteString());
    } catch (InvalidProtocolBufferException e) {
      responseObserver.onError(
          Status.INVALID_ARGUMENT.withDescription(e.getMessage()).asRuntimeException());
      return;
    }
    v1Call.accept(
        v1Request,
        new StreamObserver<R1>() {
          @Override
          public void onNext(R1 value) {
            try {
              responseObserver.onNext(responseParser.parseFrom(value.toByteString()));
            } catch (InvalidProtocolBufferException e) {
              responseObserver.onError(
                  Status.INTERNAL.withDescription(e.getMessage()).asRuntimeException());
            }
          }

          @Override
          public void onError(Throwable t) {
            responseObserver.onError(t);
          }

          @Override
          public void onCompleted() {
            responseObserver.onCompleted();
          }
        });
  }

  @Override
  public void lookup(LookupRequest request, StreamObserver<LookupResponse> responseObserver) {
    forward(request, com.google.datastore.v1.LookupRequest.parser(), v1::lookup,
        LookupResponse.parser(), responseObserver);
  }

  @Override
  public void runQuery(RunQueryRequest request, StreamObserver<RunQueryResponse> responseObserver) {
    forward(request, com.google.datastore.v1.RunQueryRequest.parser(), v1::runQuery,
        RunQueryResponse.parser(), responseObserver);
  }

  @Override
  public void beginTransaction(
      BeginTransactionRequest request, StreamObserver<BeginTransactionResponse> responseObserver) {
    forward(request, com.google.datastore.v1.BeginTransactionRequest.parser(), v1::beginTransaction,
        BeginTransactionResponse.parser(), responseObserver);
  }

  @Override
  public void commit(CommitRequest request, StreamObserver<CommitResponse> responseObserver) {
    forward(request, com.google.datastore.v1.CommitRequest.parser(), v1::commit,
        CommitResponse.parser(), responseObserver);
  }

  @Override
  public void rollback(RollbackRequest request, StreamObserver<RollbackResponse> responseObserver) {
    forward(request, com.google.datastore.v1.RollbackRequest.parser(), v1::rollback,
        RollbackResponse.parser(), responseObserver);
  }

  @Override
  public void allocateIds(
      AllocateIdsRequest request, StreamObserver<AllocateIdsResponse> responseObserver) {
    forward(request, com.google.datastore.v1.AllocateIdsRequest.parser(), v1::allocateIds,
        AllocateIdsResponse.parser(), responseObserver);
  }

  @Override
  public void reserveIds(
      ReserveIdsRequest request, StreamObserver<ReserveIdsResponse> responseObserver) {
    forward(request, com.google.datastore.v1.ReserveIdsRequest.parser(), v1::reserveIds,
        ReserveIdsResponse.parser(), responseObserver);
  }
}
