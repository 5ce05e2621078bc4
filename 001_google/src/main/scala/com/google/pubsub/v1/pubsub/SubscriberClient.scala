/*
 * Implements a Google Pub/Sub Subscriber gRPC client on top of Akka gRPC. The private companion
 * object builds one io.grpc MethodDescriptor per RPC, 15 unary and one bidirectional, each joining
 * the service and method name to marshallers from Subscriber.Serializers. For each call, the class
 * pairs a descriptor with the channel held by its ClientState to make a request builder. Each RPC
 * has two forms: a no-argument override that returns that builder, and a one-argument method that
 * invokes it at once. close and closed delegate to the same ClientState whose channel every
 * builder uses.
 */
package com.google.pubsub.v1.pubsub

import akka.actor.ClassicActorSystemProvider
import akka.event.Logging
import akka.grpc.GrpcClientSettings
import akka.grpc.scaladsl.{SingleResponseRequestBuilder, StreamResponseRequestBuilder}
import akka.grpc.internal.{
  ClientState,
  Marshaller,
  NettyClientUtils,
  ScalaBidirectionalStreamingRequestBuilder,
  ScalaUnaryRequestBuilder
}

import io.grpc.MethodDescriptor
import scala.concurrent.ExecutionContext

/**
 * The settings are used in three places: to derive the call options, to build the ClientState, and
 * as an argument to every request builder. The implicit ClassicActorSystemProvider supplies both
 * the dispatcher and the logging source, so the client cannot be built without a running classic
 * actor system.
 */
final class DefaultSubscriberClient(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider)
    extends com.google.pubsub.v1.pubsub.SubscriberClient {
  /**
   * This dispatcher is passed explicitly as (ex) to every request builder below. Those builders
   * therefore run their Future callbacks on the actor system's default dispatcher, not on a
   * caller-supplied context.
   */
  private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
  /**
   * Call options are computed once when the client is constructed. Every request builder in this
   * class shares this same value instead of recomputing it per call.
   */
  private val options = NettyClientUtils.callOptions(settings)
  /**
   * The ClientState is created eagerly in the constructor, with a logger keyed to this object's
   * runtime class. It is the one piece of state all RPC methods share: each public method reads
   * clientState.internalChannel when it runs, and close and closed act on this same instance.
   */
  private val clientState =
    new ClientState(settings, Logging(sys.classicSystem, getClass))(sys)
  /**
   * Each private builder factory makes a new builder on every call instead of caching one. It
   * binds the builder to the channel passed in, so a builder keeps the channel that was current
   * when the public method ran. The descriptor is read from the companion object, which is
   * initialised before first use.
   */
  private def createSubscriptionRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.createSubscriptionDescriptor,
      channel,
      options,
      settings)(ex)
  /**
   * Same shape as the factory above: GetSubscriptionRequest goes out and a Subscription comes
   * back, as fixed by getSubscriptionDescriptor's marshallers.
   */
  private def getSubscriptionRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.getSubscriptionDescriptor,
      channel,
      options,
      settings)(ex)
  private def updateSubscriptionRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.updateSubscriptionDescriptor,
      channel,
      options,
      settings)(ex)
  private def listSubscriptionsRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.listSubscriptionsDescriptor,
      channel,
      options,
      settings)(ex)
  private def deleteSubscriptionRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.deleteSubscriptionDescriptor,
      channel,
      options,
      settings)(ex)
  private def modifyAckDeadlineRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.modifyAckDeadlineDescriptor,
      channel,
      options,
      settings)(ex)
  /**
   * Acknowledge and the other calls with an Empty response use the unary builder too. Only the
   * descriptor differs, so a mismatch between a descriptor's type and the builder class would fail
   * only when the call is made.
   */
  private def acknowledgeRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.acknowledgeDescriptor,
      channel,
      options,
      settings)(ex)
  private def pullRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.pullDescriptor,
      channel,
      options,
      settings)(ex)
  /**
   * StreamingPull is the only RPC that uses the bidirectional builder. Unlike the unary builders,
   * this one also takes a fully qualified method name string.
   */
  private def streamingPullRequestBuilder(channel: akka.grpc.internal.InternalChannel) = {
    // This name uses a dot between service and method. The descriptor's own full name comes from
    // generateFullMethodName, which joins them with a slash:
    // "google.pubsub.v1.Subscriber/StreamingPull". Both must name the same service and method.
    val fqName = "google.pubsub.v1.Subscriber.StreamingPull"
    // The builder class must agree with the descriptor's MethodType. streamingPullDescriptor is
    // BIDI_STREAMING, which matches this bidirectional builder.
    new ScalaBidirectionalStreamingRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.streamingPullDescriptor,
      fqName,
      channel,
      options,
      settings)(ex)
  }
  private def modifyPushConfigRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.modifyPushConfigDescriptor,
      channel,
      options,
      settings)(ex)
  private def getSnapshotRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.getSnapshotDescriptor,
      channel,
      options,
      settings)(ex)
  private def listSnapshotsRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.listSnapshotsDescriptor,
      channel,
      options,
      settings)(ex)
  private def createSnapshotRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.createSnapshotDescriptor,
      channel,
      options,
      settings)(ex)
  private def updateSnapshotRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.updateSnapshotDescriptor,
      channel,
      options,
      settings)(ex)
  private def deleteSnapshotRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.deleteSnapshotDescriptor,
      channel,
      options,
      settings)(ex)
  private def seekRequestBuilder(channel: akka.grpc.internal.InternalChannel) =
    new ScalaUnaryRequestBuilder(
      com.google.pubsub.v1.pubsub.DefaultSubscriberClient.seekDescriptor,
      channel,
      options,
      settings)(ex)
  /**
   * Creates a subscription.
   */
  override def createSubscription()
      : SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.Subscription, com.google.pubsub.v1.pubsub.Subscription] =
    // Returns a fresh builder bound to the channel current at this moment. A caller may keep it
    // and call invoke later, and that later call still uses this channel.
    createSubscriptionRequestBuilder(clientState.internalChannel)

  /**
   * Convenience form: it builds and invokes in one step, exactly as
   * createSubscription().invoke(in). Both request and response are Subscription, because
   * createSubscriptionDescriptor uses SubscriptionSerializer for both marshallers.
   */
  def createSubscription(
      in: com.google.pubsub.v1.pubsub.Subscription): scala.concurrent.Future[com.google.pubsub.v1.pubsub.Subscription] =
    createSubscription().invoke(in)

  /**
   * Gets the configuration details of a subscription.
   */
  override def getSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.GetSubscriptionRequest,
                                                               com.google.pubsub.v1.pubsub.Subscription] =
    // Same pattern: the builder is tied to the channel read here, and its request and response
    // types come from getSubscriptionDescriptor.
    getSubscriptionRequestBuilder(clientState.internalChannel)

  /**
   * Sends one GetSubscriptionRequest and yields a Future of the Subscription. If the call fails,
   * the Future completes with that failure instead of a value.
   */
  def getSubscription(in: com.google.pubsub.v1.pubsub.GetSubscriptionRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.Subscription] = getSubscription().invoke(in)

  /**
   * Updates an existing subscription.
   */
  override def updateSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.UpdateSubscriptionRequest,
                                                                  com.google.pubsub.v1.pubsub.Subscription] =
    // The returned builder is typed UpdateSubscriptionRequest to Subscription, so the Future of
    // the one-argument form carries the subscription as the server returns it.
    updateSubscriptionRequestBuilder(clientState.internalChannel)

  def updateSubscription(in: com.google.pubsub.v1.pubsub.UpdateSubscriptionRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.Subscription] = updateSubscription().invoke(in)

  /**
   * Lists matching subscriptions.
   */
  override def listSubscriptions(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ListSubscriptionsRequest,
                                                                 com.google.pubsub.v1.pubsub.ListSubscriptionsResponse] =
    // List calls are unary here: one request produces one ListSubscriptionsResponse. Any paging
    // has to be driven by the caller through repeated requests.
    listSubscriptionsRequestBuilder(clientState.internalChannel)

  def listSubscriptions(in: com.google.pubsub.v1.pubsub.ListSubscriptionsRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.ListSubscriptionsResponse] = listSubscriptions().invoke(in)

  /**
   * Deletes an existing subscription.
   */
  override def deleteSubscription(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.DeleteSubscriptionRequest,
                                                                  com.google.protobuf.empty.Empty] =
    // Delete, ModifyAckDeadline, Acknowledge, ModifyPushConfig and DeleteSnapshot all respond with
    // protobuf Empty.
    deleteSubscriptionRequestBuilder(clientState.internalChannel)

  /**
   * The Future carries no data. Its completing successfully is the only signal that the delete
   * succeeded.
   */
  def deleteSubscription(in: com.google.pubsub.v1.pubsub.DeleteSubscriptionRequest)
      : scala.concurrent.Future[com.google.protobuf.empty.Empty] = deleteSubscription().invoke(in)

  /**
   * Modifies the ack deadline for a specific message.
   */
  override def modifyAckDeadline(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ModifyAckDeadlineRequest,
                                                                 com.google.protobuf.empty.Empty] =
    modifyAckDeadlineRequestBuilder(clientState.internalChannel)

  /**
   * Builds and invokes in one step. The Future completes with Empty once the server answers, so
   * callers that need the new deadline in force should wait on it.
   */
  def modifyAckDeadline(in: com.google.pubsub.v1.pubsub.ModifyAckDeadlineRequest)
      : scala.concurrent.Future[com.google.protobuf.empty.Empty] = modifyAckDeadline().invoke(in)

  /**
   * Acknowledges the messages associated with the `AcknowledgeRequest`.
   */
  override def acknowledge(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.AcknowledgeRequest,
                                                           com.google.protobuf.empty.Empty] =
    acknowledgeRequestBuilder(clientState.internalChannel)

  /**
   * Acknowledge is a separate unary round trip. Messages received through streamingPull are not
   * acknowledged by this method unless a caller invokes it.
   */
  def acknowledge(in: com.google.pubsub.v1.pubsub.AcknowledgeRequest)
      : scala.concurrent.Future[com.google.protobuf.empty.Empty] = acknowledge().invoke(in)

  /**
   * Pulls messages from the server.
   */
  override def pull(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.PullRequest,
                                                    com.google.pubsub.v1.pubsub.PullResponse] =
    // Pull is unary: each PullRequest yields exactly one PullResponse through the builder's
    // Future.
    pullRequestBuilder(clientState.internalChannel)

  /**
   * One request in, one Future out. Repeated pulling has to be driven by the caller.
   */
  def pull(in: com.google.pubsub.v1.pubsub.PullRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.PullResponse] = pull().invoke(in)

  /**
   * Establishes a bi-directional stream with the server.
   */
  override def streamingPull()
      : StreamResponseRequestBuilder[akka.stream.scaladsl.Source[
                                       com.google.pubsub.v1.pubsub.StreamingPullRequest,
                                       akka.NotUsed
                                     ],
                                     com.google.pubsub.v1.pubsub.StreamingPullResponse] =
    // Unlike the other no-argument forms, this returns a StreamResponseRequestBuilder. Its input
    // is a whole Source of StreamingPullRequest messages, not a single message.
    streamingPullRequestBuilder(clientState.internalChannel)

  /**
   * Invoke returns a Source of responses at once. By Akka Streams semantics, nothing is sent until
   * that Source is materialised, and the request Source `in` is consumed as the stream runs.
   */
  def streamingPull(in: akka.stream.scaladsl.Source[com.google.pubsub.v1.pubsub.StreamingPullRequest, akka.NotUsed])
      : akka.stream.scaladsl.Source[com.google.pubsub.v1.pubsub.StreamingPullResponse, akka.NotUsed] =
    streamingPull().invoke(in)

  /**
   * Modifies the `PushConfig` for a specified subscription.
   */
  override def modifyPushConfig(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ModifyPushConfigRequest,
                                                                com.google.protobuf.empty.Empty] =
    // Same unary pattern as the other Empty-returning calls. The request type is
    // ModifyPushConfigRequest, as set by modifyPushConfigDescriptor.
    modifyPushConfigRequestBuilder(clientState.internalChannel)

  def modifyPushConfig(in: com.google.pubsub.v1.pubsub.ModifyPushConfigRequest)
      : scala.concurrent.Future[com.google.protobuf.empty.Empty] = modifyPushConfig().invoke(in)

  /**
   * Gets the configuration details of a snapshot.
   */
  override def getSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.GetSnapshotRequest,
                                                           com.google.pubsub.v1.pubsub.Snapshot] =
    // Snapshot reads mirror the subscription reads: the request type is GetSnapshotRequest and the
    // response is decoded with SnapshotSerializer.
    getSnapshotRequestBuilder(clientState.internalChannel)

  def getSnapshot(in: com.google.pubsub.v1.pubsub.GetSnapshotRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.Snapshot] = getSnapshot().invoke(in)

  /**
   * Lists the existing snapshots.
   */
  override def listSnapshots(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.ListSnapshotsRequest,
                                                             com.google.pubsub.v1.pubsub.ListSnapshotsResponse] =
    // Unary listing: one ListSnapshotsRequest gives one ListSnapshotsResponse.
    listSnapshotsRequestBuilder(clientState.internalChannel)

  def listSnapshots(in: com.google.pubsub.v1.pubsub.ListSnapshotsRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.ListSnapshotsResponse] = listSnapshots().invoke(in)

  /**
   * Creates a snapshot from the requested subscription.
   */
  override def createSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.CreateSnapshotRequest,
                                                             com.google.pubsub.v1.pubsub.Snapshot] =
    // CreateSnapshot, GetSnapshot and UpdateSnapshot all decode a Snapshot, because their
    // descriptors share SnapshotSerializer for the response.
    createSnapshotRequestBuilder(clientState.internalChannel)

  def createSnapshot(in: com.google.pubsub.v1.pubsub.CreateSnapshotRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.Snapshot] = createSnapshot().invoke(in)

  /**
   * Updates an existing snapshot.
   */
  override def updateSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.UpdateSnapshotRequest,
                                                             com.google.pubsub.v1.pubsub.Snapshot] =
    // The builder is typed UpdateSnapshotRequest to Snapshot. Its channel is read from clientState
    // at this call.
    updateSnapshotRequestBuilder(clientState.internalChannel)

  def updateSnapshot(in: com.google.pubsub.v1.pubsub.UpdateSnapshotRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.Snapshot] = updateSnapshot().invoke(in)

  /**
   * Removes an existing snapshot.
   */
  override def deleteSnapshot(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.DeleteSnapshotRequest,
                                                             com.google.protobuf.empty.Empty] =
    deleteSnapshotRequestBuilder(clientState.internalChannel)

  /**
   * The Future of Empty completes on success and fails on error, as with the other delete calls.
   */
  def deleteSnapshot(in: com.google.pubsub.v1.pubsub.DeleteSnapshotRequest)
      : scala.concurrent.Future[com.google.protobuf.empty.Empty] = deleteSnapshot().invoke(in)

  /**
   * Seeks an existing subscription to a point in time or to a given snapshot,
   * whichever is provided in the request.
   */
  override def seek(): SingleResponseRequestBuilder[com.google.pubsub.v1.pubsub.SeekRequest,
                                                    com.google.pubsub.v1.pubsub.SeekResponse] =
    // Seek is the only call that returns SeekResponse, decoded by SeekResponseSerializer in
    // seekDescriptor.
    seekRequestBuilder(clientState.internalChannel)

  /**
   * Builds and invokes in one step, returning a Future of the SeekResponse.
   */
  def seek(in: com.google.pubsub.v1.pubsub.SeekRequest)
      : scala.concurrent.Future[com.google.pubsub.v1.pubsub.SeekResponse] = seek().invoke(in)
  /**
   * Delegates shutdown to the shared ClientState. Because every builder takes its channel from
   * that state, closing it affects all RPCs of this client. The Future completes with Done once
   * ClientState reports it has closed.
   */
  override def close(): scala.concurrent.Future[akka.Done] = clientState.close()
  /**
   * Lets callers watch for shutdown without starting it, unlike close(). The Future comes from the
   * same ClientState, so it also completes after close() finishes.
   */
  override def closed: scala.concurrent.Future[akka.Done] = clientState.closed
}

/**
 * The service that an application uses to manipulate subscriptions and to
 * consume messages from a subscription via the `Pull` method or by
 * establishing a bi-directional stream using the `StreamingPull` method.
 */
private object DefaultSubscriberClient {

  import Subscriber.Serializers._

  /**
   * Factory that returns the SubscriberClient trait type, so callers do not depend on
   * DefaultSubscriberClient. Because this object is private at top level, the factory and the
   * descriptors are visible only inside the com.google.pubsub.v1.pubsub package.
   */
  def apply(settings: GrpcClientSettings)(
      implicit sys: ClassicActorSystemProvider): com.google.pubsub.v1.pubsub.SubscriberClient =
    // Passes the implicit provider on explicitly. The new client therefore builds its own
    // ClientState and channel, and nothing is shared between two instances made this way.
    new com.google.pubsub.v1.pubsub.DefaultSubscriberClient(settings)(sys)

  /**
   * Every descriptor is a val built once, when the object is first initialised, and all client
   * instances share it. Each one sets the call type, a full name such as
   * "google.pubsub.v1.Subscriber/CreateSubscription", marshallers wrapping the imported
   * serializers, and sampling to local tracing. Here SubscriptionSerializer encodes the request
   * and decodes the response.
   */
  private val createSubscriptionDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.Subscription, com.google.pubsub.v1.pubsub.Subscription]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "CreateSubscription"))
      .setRequestMarshaller(new Marshaller(SubscriptionSerializer))
      .setResponseMarshaller(new Marshaller(SubscriptionSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * The request marshaller uses GetSubscriptionRequestSerializer while the response reuses
   * SubscriptionSerializer. Each serializer must match the type parameters given to newBuilder.
   */
  private val getSubscriptionDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.GetSubscriptionRequest, com.google.pubsub.v1.pubsub.Subscription]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "GetSubscription"))
      .setRequestMarshaller(new Marshaller(GetSubscriptionRequestSerializer))
      .setResponseMarshaller(new Marshaller(SubscriptionSerializer))
      .setSampledToLocalTracing(true)
      .build()

  private val updateSubscriptionDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.UpdateSubscriptionRequest, com.google.pubsub.v1.pubsub.Subscription]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "UpdateSubscription"))
      .setRequestMarshaller(new Marshaller(UpdateSubscriptionRequestSerializer))
      .setResponseMarshaller(new Marshaller(SubscriptionSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * This is the only subscription descriptor with a dedicated response serializer,
   * ListSubscriptionsResponseSerializer. The other subscription calls answer with Subscription or
   * Empty.
   */
  private val listSubscriptionsDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.ListSubscriptionsRequest,
                  com.google.pubsub.v1.pubsub.ListSubscriptionsResponse]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ListSubscriptions"))
      .setRequestMarshaller(new Marshaller(ListSubscriptionsRequestSerializer))
      .setResponseMarshaller(new Marshaller(ListSubscriptionsResponseSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * EmptySerializer decodes the response here, matching the Empty type parameter. The same
   * serializer serves every call that returns Empty.
   */
  private val deleteSubscriptionDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.DeleteSubscriptionRequest, com.google.protobuf.empty.Empty]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "DeleteSubscription"))
      .setRequestMarshaller(new Marshaller(DeleteSubscriptionRequestSerializer))
      .setResponseMarshaller(new Marshaller(EmptySerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary, with ModifyAckDeadlineRequestSerializer for the request and EmptySerializer for the
   * response.
   */
  private val modifyAckDeadlineDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.ModifyAckDeadlineRequest, com.google.protobuf.empty.Empty]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ModifyAckDeadline"))
      .setRequestMarshaller(new Marshaller(ModifyAckDeadlineRequestSerializer))
      .setResponseMarshaller(new Marshaller(EmptySerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * The method name passed to generateFullMethodName is "Acknowledge", giving
   * "google.pubsub.v1.Subscriber/Acknowledge" on the wire.
   */
  private val acknowledgeDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.AcknowledgeRequest, com.google.protobuf.empty.Empty]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "Acknowledge"))
      .setRequestMarshaller(new Marshaller(AcknowledgeRequestSerializer))
      .setResponseMarshaller(new Marshaller(EmptySerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary Pull: PullRequestSerializer encodes the request and PullResponseSerializer decodes the
   * response.
   */
  private val pullDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.PullRequest, com.google.pubsub.v1.pubsub.PullResponse]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "Pull"))
      .setRequestMarshaller(new Marshaller(PullRequestSerializer))
      .setResponseMarshaller(new Marshaller(PullResponseSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * The only descriptor that is not UNARY. Its BIDI_STREAMING type must stay consistent with the
   * bidirectional builder and the fqName chosen in streamingPullRequestBuilder.
   */
  private val streamingPullDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.StreamingPullRequest, com.google.pubsub.v1.pubsub.StreamingPullResponse]()
      .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "StreamingPull"))
      .setRequestMarshaller(new Marshaller(StreamingPullRequestSerializer))
      .setResponseMarshaller(new Marshaller(StreamingPullResponseSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary, with an Empty response, like the other modify calls.
   */
  private val modifyPushConfigDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.ModifyPushConfigRequest, com.google.protobuf.empty.Empty]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ModifyPushConfig"))
      .setRequestMarshaller(new Marshaller(ModifyPushConfigRequestSerializer))
      .setResponseMarshaller(new Marshaller(EmptySerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * The snapshot descriptors below use the same service name as the subscription ones. Only the
   * method names and serializers change.
   */
  private val getSnapshotDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.GetSnapshotRequest, com.google.pubsub.v1.pubsub.Snapshot]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "GetSnapshot"))
      .setRequestMarshaller(new Marshaller(GetSnapshotRequestSerializer))
      .setResponseMarshaller(new Marshaller(SnapshotSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary listing of snapshots, decoded by ListSnapshotsResponseSerializer.
   */
  private val listSnapshotsDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.ListSnapshotsRequest, com.google.pubsub.v1.pubsub.ListSnapshotsResponse]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ListSnapshots"))
      .setRequestMarshaller(new Marshaller(ListSnapshotsRequestSerializer))
      .setResponseMarshaller(new Marshaller(ListSnapshotsResponseSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary CreateSnapshot, whose response is decoded by SnapshotSerializer.
   */
  private val createSnapshotDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.CreateSnapshotRequest, com.google.pubsub.v1.pubsub.Snapshot]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "CreateSnapshot"))
      .setRequestMarshaller(new Marshaller(CreateSnapshotRequestSerializer))
      .setResponseMarshaller(new Marshaller(SnapshotSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary UpdateSnapshot, which shares SnapshotSerializer with the other snapshot reads.
   */
  private val updateSnapshotDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.UpdateSnapshotRequest, com.google.pubsub.v1.pubsub.Snapshot]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "UpdateSnapshot"))
      .setRequestMarshaller(new Marshaller(UpdateSnapshotRequestSerializer))
      .setResponseMarshaller(new Marshaller(SnapshotSerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * Unary DeleteSnapshot, with an Empty response.
   */
  private val deleteSnapshotDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.DeleteSnapshotRequest, com.google.protobuf.empty.Empty]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "DeleteSnapshot"))
      .setRequestMarshaller(new Marshaller(DeleteSnapshotRequestSerializer))
      .setResponseMarshaller(new Marshaller(EmptySerializer))
      .setSampledToLocalTracing(true)
      .build()

  /**
   * The last descriptor. Seek has its own request and response serializers and, like the rest, is
   * built at object initialisation.
   */
  private val seekDescriptor =
    MethodDescriptor
      .newBuilder[com.google.pubsub.v1.pubsub.SeekRequest, com.google.pubsub.v1.pubsub.SeekResponse]()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "Seek"))
      .setRequestMarshaller(new Marshaller(SeekRequestSerializer))
      .setResponseMarshaller(new Marshaller(SeekResponseSerializer))
      .setSampledToLocalTracing(true)
      .build()

}
