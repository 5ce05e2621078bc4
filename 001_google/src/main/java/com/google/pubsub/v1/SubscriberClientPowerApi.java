/*
 * Gives each subscriber call a method that hands back an Akka gRPC request builder instead of
 * sending a request, so the caller can attach metadata before invoking the call. The builder's
 * first type parameter is what the call sends and the second is what it replies with. Fifteen
 * methods return a single-reply builder; streamingPull alone takes a stream of requests and yields
 * a stream of replies.
 */
package com.google.pubsub.v1;

import akka.NotUsed;
import akka.grpc.javadsl.SingleResponseRequestBuilder;
import akka.grpc.javadsl.StreamResponseRequestBuilder;
import akka.stream.javadsl.Source;

import com.google.protobuf.Empty;

/**
 * Base for the builder-returning variants of the subscriber calls. Every default throws, so a subclass
 * that leaves one out compiles but fails only when that method is called.
 */
public abstract class SubscriberClientPowerApi {

  /**
   * The request is a Subscription and so is the reply.
   */
  public SingleResponseRequestBuilder<Subscription, Subscription> createSubscription() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<GetSubscriptionRequest, Subscription> getSubscription() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<UpdateSubscriptionRequest, Subscription> updateSubscription() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<ListSubscriptionsRequest, ListSubscriptionsResponse> listSubscriptions() {
    throw new UnsupportedOperationException();
  }

  /**
   * Calls whose reply is Empty, like this one, report only that they completed.
   */
  public SingleResponseRequestBuilder<DeleteSubscriptionRequest, Empty> deleteSubscription() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<ModifyAckDeadlineRequest, Empty> modifyAckDeadline() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<AcknowledgeRequest, Empty> acknowledge() {
    throw new UnsupportedOperationException();
  }

  /**
   * pull replies with a single PullResponse, in contrast to streamingPull below.
   */
  public SingleResponseRequestBuilder<PullRequest, PullResponse> pull() {
    throw new UnsupportedOperationException();
  }

  /**
   * The request type is a Source, so the caller supplies the whole outgoing stream of
   * StreamingPullRequest messages when invoking.
   */
  public StreamResponseRequestBuilder<Source<StreamingPullRequest, NotUsed>, StreamingPullResponse> streamingPull() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<ModifyPushConfigRequest, Empty> modifyPushConfig() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<GetSnapshotRequest, Snapshot> getSnapshot() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<ListSnapshotsRequest, ListSnapshotsResponse> listSnapshots() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<CreateSnapshotRequest, Snapshot> createSnapshot() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<UpdateSnapshotRequest, Snapshot> updateSnapshot() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<DeleteSnapshotRequest, Empty> deleteSnapshot() {
    throw new UnsupportedOperationException();
  }

  public SingleResponseRequestBuilder<SeekRequest, SeekResponse> seek() {
    throw new UnsupportedOperationException();
  }

}
