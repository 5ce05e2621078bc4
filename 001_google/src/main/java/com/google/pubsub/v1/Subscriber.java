/*
 * Declares the Java contract for a Pub/Sub subscriber gRPC service built on Akka, along with the
 * metadata and codecs that go with it. Each of the sixteen RPCs takes one protobuf request and
 * returns a CompletionStage of one protobuf reply. The exception is streamingPull, which maps a
 * stream of requests to a stream of responses. The interface constants give the service name and
 * its descriptor, and the nested Serializers class holds one protobuf serializer for each request
 * or reply type.
 */
package com.google.pubsub.v1;

import akka.NotUsed;
import akka.grpc.ProtobufSerializer;
import akka.grpc.ServiceDescription;
import akka.grpc.internal.ServiceDescriptionImpl;
import akka.grpc.javadsl.GoogleProtobufSerializer;
import akka.stream.javadsl.Source;

import com.google.protobuf.Empty;

import java.util.concurrent.CompletionStage;

/**
 * Implementations supply every method. A unary call's result arrives when its CompletionStage
 * completes, so a method can return at once and finish its work later.
 */
public interface Subscriber {
  CompletionStage<Subscription> createSubscription(Subscription in);
  CompletionStage<Subscription> getSubscription(GetSubscriptionRequest in);
  CompletionStage<Subscription> updateSubscription(UpdateSubscriptionRequest in);
  CompletionStage<ListSubscriptionsResponse> listSubscriptions(ListSubscriptionsRequest in);
  /**
   * Empty carries no fields, so for delete and modify calls the completion of the stage is the
   * only signal the caller gets.
   */
  CompletionStage<Empty> deleteSubscription(DeleteSubscriptionRequest in);
  CompletionStage<Empty> modifyAckDeadline(ModifyAckDeadlineRequest in);
  CompletionStage<Empty> acknowledge(AcknowledgeRequest in);
  CompletionStage<PullResponse> pull(PullRequest in);
  /**
   * Both sides are Akka Source streams, so requests and responses flow independently and need not
   * pair one to one. NotUsed shows that neither stream yields a materialized value.
   */
  Source<StreamingPullResponse, NotUsed> streamingPull(Source<StreamingPullRequest, NotUsed> in);
  CompletionStage<Empty> modifyPushConfig(ModifyPushConfigRequest in);
  CompletionStage<Snapshot> getSnapshot(GetSnapshotRequest in);
  CompletionStage<ListSnapshotsResponse> listSnapshots(ListSnapshotsRequest in);
  CompletionStage<Snapshot> createSnapshot(CreateSnapshotRequest in);
  CompletionStage<Snapshot> updateSnapshot(UpdateSnapshotRequest in);
  CompletionStage<Empty> deleteSnapshot(DeleteSnapshotRequest in);
  CompletionStage<SeekResponse> seek(SeekRequest in);

  /**
   * Fields in an interface are implicitly public, static and final. This string is the full proto
   * service name, package google.pubsub.v1 plus service Subscriber, and it must match the
   * descriptor below.
   */
  static final String name = "google.pubsub.v1.Subscriber";

  /**
   * Binds the service name to the file descriptor taken from PubsubProto, which defines the
   * messages and methods listed above.
   */
  static final ServiceDescription description =
    new ServiceDescriptionImpl(name, PubsubProto.getDescriptor());

  /**
   * Holds one serializer per distinct message type. A type used by several methods shares one
   * entry, so there are twenty-two serializers for thirty-two request and reply slots.
   */
  static class Serializers {
    /**
     * Covers the input of createSubscription and the output of createSubscription, getSubscription
     * and updateSubscription.
     */
    public static ProtobufSerializer<Subscription> SubscriptionSerializer =
      new GoogleProtobufSerializer<Subscription>(Subscription.class);
    public static ProtobufSerializer<GetSubscriptionRequest> GetSubscriptionRequestSerializer =
      new GoogleProtobufSerializer<GetSubscriptionRequest>(GetSubscriptionRequest.class);
    public static ProtobufSerializer<UpdateSubscriptionRequest> UpdateSubscriptionRequestSerializer =
      new GoogleProtobufSerializer<UpdateSubscriptionRequest>(UpdateSubscriptionRequest.class);
    public static ProtobufSerializer<ListSubscriptionsRequest> ListSubscriptionsRequestSerializer =
      new GoogleProtobufSerializer<ListSubscriptionsRequest>(ListSubscriptionsRequest.class);
    public static ProtobufSerializer<DeleteSubscriptionRequest> DeleteSubscriptionRequestSerializer =
      new GoogleProtobufSerializer<DeleteSubscriptionRequest>(DeleteSubscriptionRequest.class);
    public static ProtobufSerializer<ModifyAckDeadlineRequest> ModifyAckDeadlineRequestSerializer =
      new GoogleProtobufSerializer<ModifyAckDeadlineRequest>(ModifyAckDeadlineRequest.class);
    public static ProtobufSerializer<AcknowledgeRequest> AcknowledgeRequestSerializer =
      new GoogleProtobufSerializer<AcknowledgeRequest>(AcknowledgeRequest.class);
    public static ProtobufSerializer<PullRequest> PullRequestSerializer =
      new GoogleProtobufSerializer<PullRequest>(PullRequest.class);
    public static ProtobufSerializer<StreamingPullRequest> StreamingPullRequestSerializer =
      new GoogleProtobufSerializer<StreamingPullRequest>(StreamingPullRequest.class);
    public static ProtobufSerializer<ModifyPushConfigRequest> ModifyPushConfigRequestSerializer =
      new GoogleProtobufSerializer<ModifyPushConfigRequest>(ModifyPushConfigRequest.class);
    public static ProtobufSerializer<GetSnapshotRequest> GetSnapshotRequestSerializer =
      new GoogleProtobufSerializer<GetSnapshotRequest>(GetSnapshotRequest.class);
    public static ProtobufSerializer<ListSnapshotsRequest> ListSnapshotsRequestSerializer =
      new GoogleProtobufSerializer<ListSnapshotsRequest>(ListSnapshotsRequest.class);
    public static ProtobufSerializer<CreateSnapshotRequest> CreateSnapshotRequestSerializer =
      new GoogleProtobufSerializer<CreateSnapshotRequest>(CreateSnapshotRequest.class);
    public static ProtobufSerializer<UpdateSnapshotRequest> UpdateSnapshotRequestSerializer =
      new GoogleProtobufSerializer<UpdateSnapshotRequest>(UpdateSnapshotRequest.class);
    public static ProtobufSerializer<DeleteSnapshotRequest> DeleteSnapshotRequestSerializer =
      new GoogleProtobufSerializer<DeleteSnapshotRequest>(DeleteSnapshotRequest.class);
    public static ProtobufSerializer<SeekRequest> SeekRequestSerializer =
      new GoogleProtobufSerializer<SeekRequest>(SeekRequest.class);
    public static ProtobufSerializer<ListSubscriptionsResponse> ListSubscriptionsResponseSerializer =
      new GoogleProtobufSerializer<ListSubscriptionsResponse>(ListSubscriptionsResponse.class);
    /**
     * Shared by the five methods that return Empty: deleteSubscription, modifyAckDeadline,
     * acknowledge, modifyPushConfig and deleteSnapshot.
     */
    public static ProtobufSerializer<Empty> EmptySerializer =
      new GoogleProtobufSerializer<Empty>(Empty.class);
    public static ProtobufSerializer<PullResponse> PullResponseSerializer =
      new GoogleProtobufSerializer<PullResponse>(PullResponse.class);
    public static ProtobufSerializer<StreamingPullResponse> StreamingPullResponseSerializer =
      new GoogleProtobufSerializer<StreamingPullResponse>(StreamingPullResponse.class);
    /**
     * Used only for replies, from getSnapshot, createSnapshot and updateSnapshot, because no
     * method takes a Snapshot as input.
     */
    public static ProtobufSerializer<Snapshot> SnapshotSerializer =
      new GoogleProtobufSerializer<Snapshot>(Snapshot.class);
    public static ProtobufSerializer<ListSnapshotsResponse> ListSnapshotsResponseSerializer =
      new GoogleProtobufSerializer<ListSnapshotsResponse>(ListSnapshotsResponse.class);
    public static ProtobufSerializer<SeekResponse> SeekResponseSerializer =
      new GoogleProtobufSerializer<SeekResponse>(SeekResponse.class);
  }
}
