/*
 * Declares the client side of the Pub/Sub Subscriber gRPC service, with subscription management,
 * message delivery (pull, streaming pull, acknowledgement and ack deadlines), push configuration,
 * snapshots and seek. Unary calls resolve to a single Future, and streamingPull exchanges Akka
 * Streams sources in both directions. Extending AkkaGrpcClient puts the connection lifecycle on
 * the same object, so one instance serves many calls and is closed once when the caller is done.
 */
package com.google.pubsub.v1.pubsub

import akka.grpc.scaladsl.{SingleResponseRequestBuilder, StreamResponseRequestBuilder}

/**
 * gRPC client for google.pubsub.v1.Subscriber, implemented by DefaultSubscriberClient. Each call has a
 * no-argument form that returns a request builder and a one-argument form that invokes it.
 */
trait SubscriberClient extends akka.grpc.scaladsl.AkkaGrpcClient {
  /**
   * Create sends a Subscription itself as the request and gets a Subscription back. Get, update,
   * list and delete each take their own request message instead.
   */
  def createSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.Subscription, com.google.pubsub.v1.pubsub.Subscription]
  def createSubscription(in: com.google.pubsub.v1.pubsub.Subscription): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Subscription]
  def getSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.GetSubscriptionRequest, com.google.pubsub.v1.pubsub.Subscription]
  def getSubscription(in: com.google.pubsub.v1.pubsub.GetSubscriptionRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Subscription]
  def updateSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.UpdateSubscriptionRequest, com.google.pubsub.v1.pubsub.Subscription]
  def updateSubscription(in: com.google.pubsub.v1.pubsub.UpdateSubscriptionRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Subscription]
  /**
   * List gives one ListSubscriptionsResponse per call, not a stream of subscriptions.
   */
  def listSubscriptions(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ListSubscriptionsRequest, com.google.pubsub.v1.pubsub.ListSubscriptionsResponse]
  def listSubscriptions(in: com.google.pubsub.v1.pubsub.ListSubscriptionsRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.ListSubscriptionsResponse]
  /**
   * Calls typed with Empty return no data, so success is the Future completing and an error from
   * the server arrives as a failed Future.
   */
  def deleteSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.DeleteSubscriptionRequest, com.google.protobuf.empty.Empty]
  def deleteSubscription(in: com.google.pubsub.v1.pubsub.DeleteSubscriptionRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty]
  /**
   * A caller using the unary pull extends deadlines and acknowledges messages through these two
   * separate calls, and each answers with Empty.
   */
  def modifyAckDeadline(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ModifyAckDeadlineRequest, com.google.protobuf.empty.Empty]
  def modifyAckDeadline(in: com.google.pubsub.v1.pubsub.ModifyAckDeadlineRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty]
  def acknowledge(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.AcknowledgeRequest, com.google.protobuf.empty.Empty]
  def acknowledge(in: com.google.pubsub.v1.pubsub.AcknowledgeRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty]
  /**
   * Unary pull sends one request and gets one PullResponse, with no stream held open between
   * calls.
   */
  def pull(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.PullRequest, com.google.pubsub.v1.pubsub.PullResponse]
  def pull(in: com.google.pubsub.v1.pubsub.PullRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.PullResponse]
  /**
   * This is the only streaming call in the trait. Both directions are Sources, so its builder is a
   * StreamResponseRequestBuilder rather than the single-response one.
   */
  def streamingPull(): StreamResponseRequestBuilder[akka.stream.scaladsl.Source[com.google.pubsub.v1.pubsub.StreamingPullRequest, akka.NotUsed], com.google.pubsub.v1.pubsub.StreamingPullResponse]
  /**
   * Requests flow out from the caller's Source and responses arrive on the returned Source, which
   * is materialized with NotUsed.
   */
  def streamingPull(in: akka.stream.scaladsl.Source[com.google.pubsub.v1.pubsub.StreamingPullRequest, akka.NotUsed]): akka.stream.scaladsl.Source[com.google.pubsub.v1.pubsub.StreamingPullResponse, akka.NotUsed]
  def modifyPushConfig(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ModifyPushConfigRequest, com.google.protobuf.empty.Empty]
  def modifyPushConfig(in: com.google.pubsub.v1.pubsub.ModifyPushConfigRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty]
  /**
   * The snapshot calls mirror the subscription ones, except that create takes a
   * CreateSnapshotRequest rather than a Snapshot.
   */
  def getSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.GetSnapshotRequest, com.google.pubsub.v1.pubsub.Snapshot]
  def getSnapshot(in: com.google.pubsub.v1.pubsub.GetSnapshotRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Snapshot]
  def listSnapshots(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ListSnapshotsRequest, com.google.pubsub.v1.pubsub.ListSnapshotsResponse]
  def listSnapshots(in: com.google.pubsub.v1.pubsub.ListSnapshotsRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.ListSnapshotsResponse]
  def createSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.CreateSnapshotRequest, com.google.pubsub.v1.pubsub.Snapshot]
  def createSnapshot(in: com.google.pubsub.v1.pubsub.CreateSnapshotRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Snapshot]
  def updateSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.UpdateSnapshotRequest, com.google.pubsub.v1.pubsub.Snapshot]
  def updateSnapshot(in: com.google.pubsub.v1.pubsub.UpdateSnapshotRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Snapshot]
  def deleteSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.DeleteSnapshotRequest, com.google.protobuf.empty.Empty]
  def deleteSnapshot(in: com.google.pubsub.v1.pubsub.DeleteSnapshotRequest): scala.concurrent.Future[com.google.protobuf.empty.Empty]
  /**
   * Seek answers with its own SeekResponse type rather than Empty.
   */
  def seek(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.SeekRequest, com.google.pubsub.v1.pubsub.SeekResponse]
  def seek(in: com.google.pubsub.v1.pubsub.SeekRequest): scala.concurrent.Future[com.google.pubsub.v1.pubsub.SeekResponse]
}
