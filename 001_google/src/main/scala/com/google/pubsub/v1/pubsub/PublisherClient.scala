package com.google.pubsub.v1.pubsub

import akka.actor.ClassicActorSystemProvider
import akka.annotation.ApiMayChange
import akka.event.Logging
import akka.grpc.internal._
import akka.grpc.scaladsl.SingleResponseRequestBuilder
import akka.grpc.GrpcClientSettings
import io.grpc.MethodDescriptor

import scala.concurrent.Future
import com.google.protobuf.empty.Empty

/**
 * gRPC client for google.pubsub.v1.Publisher
 *
 * Service that an application uses to manipulate topics, and to send
 * messages to a topic.
 */
@ApiMayChange
trait PublisherClient extends akka.grpc.scaladsl.AkkaGrpcClient {

  /**
   * Creates the given topic with the given name. See the [resource name rules]
   * (https://cloud.google.com/pubsub/docs/admin#resource_names).
   */
  def createTopic(): SingleResponseRequestBuilder[Topic, Topic]
  /**
   * Creates the given topic with the given name. See the [resource name rules]
   * (https://cloud.google.com/pubsub/docs/admin#resource_names).
   */
  def createTopic(in: Topic): Future[Topic]
  /**
   * Returns a builder so per-call settings such as metadata can be added before invoke. The
   * overload below sends with defaults.
   */
  def updateTopic(): SingleResponseRequestBuilder[UpdateTopicRequest, Topic]
  /**
   * Updates an existing topic. Note that certain properties of a
   * topic are not modifiable. Options settings follow the style guide:
   * NOTE: The style guide requires body: "topic" instead of body: "*".
   * Keeping the latter for internal consistency in V1, however it should be
   * corrected in V2.  See
   *   Updating a Topic for details.
   */
  def updateTopic(in: UpdateTopicRequest): Future[Topic]
  /**
   * Builder form of publish, for requests that need per-call settings before invoke.
   */
  def publish(): SingleResponseRequestBuilder[PublishRequest, PublishResponse]
  /**
   * Adds one or more messages to the topic. Returns `NOT_FOUND` if the topic
   * does not exist.
   */
  def publish(in: PublishRequest): Future[PublishResponse]
  /**
   * Builder form of getTopic, for requests that need per-call settings before invoke.
   */
  def getTopic(): SingleResponseRequestBuilder[GetTopicRequest, Topic]
  /**
   * Gets the configuration of a topic.
   */
  def getTopic(in: GetTopicRequest): Future[Topic]
  /**
   * Builder form of listTopics, for requests that need per-call settings before invoke.
   */
  def listTopics(): SingleResponseRequestBuilder[ListTopicsRequest, ListTopicsResponse]
  /**
   * Lists matching topics.
   */
  def listTopics(in: ListTopicsRequest): Future[ListTopicsResponse]
  /**
   * Builder form of listTopicSubscriptions, for requests that need per-call settings before
   * invoke.
   */
  def listTopicSubscriptions(): SingleResponseRequestBuilder[ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse]
  /**
   * Lists the names of the attached subscriptions on this topic.
   */
  def listTopicSubscriptions(in: ListTopicSubscriptionsRequest): Future[ListTopicSubscriptionsResponse]
  /**
   * Builder form of listTopicSnapshots, for requests that need per-call settings before invoke.
   */
  def listTopicSnapshots(): SingleResponseRequestBuilder[ListTopicSnapshotsRequest, ListTopicSnapshotsResponse]
  /**
   * Lists the names of the snapshots on this topic. Snapshots are used in
   * <a href="https://cloud.google.com/pubsub/docs/replay-overview">Seek</a>
   * operations, which allow
   * you to manage message acknowledgments in bulk. That is, you can set the
   * acknowledgment state of messages in an existing subscription to the state
   * captured by a snapshot.  
   */
  def listTopicSnapshots(in: ListTopicSnapshotsRequest): Future[ListTopicSnapshotsResponse]
  /**
   * Builder form of deleteTopic. On success the future completes with Empty, since the reply
   * carries no data.
   */
  def deleteTopic(): SingleResponseRequestBuilder[DeleteTopicRequest, Empty]
  /**
   * Deletes the topic with the given name. Returns `NOT_FOUND` if the topic
   * does not exist. After a topic is deleted, a new topic may be created with
   * the same name; this is an entirely new topic with none of the old
   * configuration or subscriptions. Existing subscriptions to this topic are
   * not deleted, but their `topic` field is set to `_deleted-topic_`.
   */
  def deleteTopic(in: DeleteTopicRequest): Future[Empty]
}

/**
 * Public factory. It returns the trait type so callers never depend on the default implementation.
 */
@ApiMayChange
object PublisherClient {

  /**
   * Every call builds a new client with its own ClientState. Each client must be closed
   * separately, and closing it leaves the actor system running.
   */
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): PublisherClient = new DefaultPublisherClient(settings)(sys)
}

/**
 * Private holder for the descriptors. The serializers imported here supply the request and
 * response marshallers.
 */
private object DefaultPublisherClient {
  import Publisher.Serializers._

  /**
   * Same construction as the public factory, reachable only from this file.
   */
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): PublisherClient = new DefaultPublisherClient(settings)(sys)
  
  /**
   * Built once in this private object and shared by every client instance. generateFullMethodName
   * joins service and method with a slash, giving "google.pubsub.v1.Publisher/CreateTopic", which
   * must match the server's method name exactly. UNARY means one request and one response,
   * matching the SingleResponseRequestBuilder returned for this call.
   */
  private val createTopicDescriptor: MethodDescriptor[Topic, Topic] =
      MethodDescriptor.newBuilder[Topic, Topic]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "CreateTopic"))
        .setRequestMarshaller(new Marshaller(TopicSerializer))
        .setResponseMarshaller(new Marshaller(TopicSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  private val updateTopicDescriptor: MethodDescriptor[UpdateTopicRequest, Topic] =
      MethodDescriptor.newBuilder[UpdateTopicRequest, Topic]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "UpdateTopic"))
        .setRequestMarshaller(new Marshaller(UpdateTopicRequestSerializer))
        .setResponseMarshaller(new Marshaller(TopicSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  private val publishDescriptor: MethodDescriptor[PublishRequest, PublishResponse] =
      MethodDescriptor.newBuilder[PublishRequest, PublishResponse]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "Publish"))
        .setRequestMarshaller(new Marshaller(PublishRequestSerializer))
        .setResponseMarshaller(new Marshaller(PublishResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  private val getTopicDescriptor: MethodDescriptor[GetTopicRequest, Topic] =
      MethodDescriptor.newBuilder[GetTopicRequest, Topic]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "GetTopic"))
        .setRequestMarshaller(new Marshaller(GetTopicRequestSerializer))
        .setResponseMarshaller(new Marshaller(TopicSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  private val listTopicsDescriptor: MethodDescriptor[ListTopicsRequest, ListTopicsResponse] =
      MethodDescriptor.newBuilder[ListTopicsRequest, ListTopicsResponse]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "ListTopics"))
        .setRequestMarshaller(new Marshaller(ListTopicsRequestSerializer))
        .setResponseMarshaller(new Marshaller(ListTopicsResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  private val listTopicSubscriptionsDescriptor: MethodDescriptor[ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse] =
      MethodDescriptor.newBuilder[ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "ListTopicSubscriptions"))
        .setRequestMarshaller(new Marshaller(ListTopicSubscriptionsRequestSerializer))
        .setResponseMarshaller(new Marshaller(ListTopicSubscriptionsResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  private val listTopicSnapshotsDescriptor: MethodDescriptor[ListTopicSnapshotsRequest, ListTopicSnapshotsResponse] =
      MethodDescriptor.newBuilder[ListTopicSnapshotsRequest, ListTopicSnapshotsResponse]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "ListTopicSnapshots"))
        .setRequestMarshaller(new Marshaller(ListTopicSnapshotsRequestSerializer))
        .setResponseMarshaller(new Marshaller(ListTopicSnapshotsResponseSerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
  /**
   * DeleteTopic has no payload in its reply, so the response marshaller uses EmptySerializer.
   */
  private val deleteTopicDescriptor: MethodDescriptor[DeleteTopicRequest, Empty] =
      MethodDescriptor.newBuilder[DeleteTopicRequest, Empty]()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "DeleteTopic"))
        .setRequestMarshaller(new Marshaller(DeleteTopicRequestSerializer))
        .setResponseMarshaller(new Marshaller(EmptySerializer))
        .setSampledToLocalTracing(true)
        .build()
      
  
}

/**
 * Every request goes through clientState's channel, so after close no call made through this
 * instance can reuse it.
 */
final class DefaultPublisherClient(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider) extends PublisherClient {
  import DefaultPublisherClient._
  /**
   * Uses the classic actor system's dispatcher as the implicit execution context, so work that
   * needs one runs on actor system threads.
   */
  private implicit val ex: scala.concurrent.ExecutionContext = sys.classicSystem.dispatcher
  /**
   * Computed once from settings at construction and shared by every request builder of this
   * client.
   */
  private val options = NettyClientUtils.callOptions(settings)
  /**
   * Created eagerly, so constructing a client sets up its channel state even if no request is ever
   * sent. The logger is tagged with this class.
   */
  private val clientState: ClientState = new ClientState(settings, Logging(sys.classicSystem, this.getClass))

  /**
   * Binds the shared descriptor to the given channel together with this client's call options and
   * settings. The other builder methods below differ only in descriptor and types.
   */
  private def createTopicRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.Topic, com.google.pubsub.v1.pubsub.Topic] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(createTopicDescriptor, channel, options, settings)

  private def updateTopicRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.UpdateTopicRequest, com.google.pubsub.v1.pubsub.Topic] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(updateTopicDescriptor, channel, options, settings)

  private def publishRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.PublishRequest, com.google.pubsub.v1.pubsub.PublishResponse] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(publishDescriptor, channel, options, settings)

  private def getTopicRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.GetTopicRequest, com.google.pubsub.v1.pubsub.Topic] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(getTopicDescriptor, channel, options, settings)

  private def listTopicsRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.ListTopicsRequest, com.google.pubsub.v1.pubsub.ListTopicsResponse] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(listTopicsDescriptor, channel, options, settings)

  private def listTopicSubscriptionsRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.ListTopicSubscriptionsRequest, com.google.pubsub.v1.pubsub.ListTopicSubscriptionsResponse] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(listTopicSubscriptionsDescriptor, channel, options, settings)

  private def listTopicSnapshotsRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.ListTopicSnapshotsRequest, com.google.pubsub.v1.pubsub.ListTopicSnapshotsResponse] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(listTopicSnapshotsDescriptor, channel, options, settings)

  private def deleteTopicRequestBuilder(channel: akka.grpc.internal.InternalChannel): akka.grpc.internal.ScalaUnaryRequestBuilder[com.google.pubsub.v1.pubsub.DeleteTopicRequest, com.google.protobuf.empty.Empty] =
      new akka.grpc.internal.ScalaUnaryRequestBuilder(deleteTopicDescriptor, channel, options, settings)

  /**
   * A new builder is made on every call, from whatever channel clientState holds at that moment.
   * No builder is cached, so per-call settings on one builder never reach another call.
   */
  override def createTopic(): SingleResponseRequestBuilder[Topic, Topic] = createTopicRequestBuilder(clientState.internalChannel)
  /**
   * Shorthand for invoking a fresh builder with no per-call settings; every overload taking a
   * request below follows the same pattern.
   */
  def createTopic(in: Topic): scala.concurrent.Future[Topic] = createTopic().invoke(in)

  override def updateTopic(): SingleResponseRequestBuilder[UpdateTopicRequest, Topic] = updateTopicRequestBuilder(clientState.internalChannel)
  def updateTopic(in: UpdateTopicRequest): scala.concurrent.Future[Topic] = updateTopic().invoke(in)

  override def publish(): SingleResponseRequestBuilder[PublishRequest, PublishResponse] = publishRequestBuilder(clientState.internalChannel)
  def publish(in: PublishRequest): scala.concurrent.Future[PublishResponse] = publish().invoke(in)

  override def getTopic(): SingleResponseRequestBuilder[GetTopicRequest, Topic] = getTopicRequestBuilder(clientState.internalChannel)
  def getTopic(in: GetTopicRequest): scala.concurrent.Future[Topic] = getTopic().invoke(in)

  override def listTopics(): SingleResponseRequestBuilder[ListTopicsRequest, ListTopicsResponse] = listTopicsRequestBuilder(clientState.internalChannel)
  def listTopics(in: ListTopicsRequest): scala.concurrent.Future[ListTopicsResponse] = listTopics().invoke(in)

  override def listTopicSubscriptions(): SingleResponseRequestBuilder[ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse] = listTopicSubscriptionsRequestBuilder(clientState.internalChannel)
  def listTopicSubscriptions(in: ListTopicSubscriptionsRequest): scala.concurrent.Future[ListTopicSubscriptionsResponse] = listTopicSubscriptions().invoke(in)

  override def listTopicSnapshots(): SingleResponseRequestBuilder[ListTopicSnapshotsRequest, ListTopicSnapshotsResponse] = listTopicSnapshotsRequestBuilder(clientState.internalChannel)
  def listTopicSnapshots(in: ListTopicSnapshotsRequest): scala.concurrent.Future[ListTopicSnapshotsResponse] = listTopicSnapshots().invoke(in)

  override def deleteTopic(): SingleResponseRequestBuilder[DeleteTopicRequest, Empty] = deleteTopicRequestBuilder(clientState.internalChannel)
  def deleteTopic(in: DeleteTopicRequest): scala.concurrent.Future[Empty] = deleteTopic().invoke(in)

  
  /**
   * Initiates a graceful shutdown. Waits for pending requests to complete.
   * Calling this method before any request has been made closes the connection and releases
   * the associated resources immediately.
   * Does not shut down the associated [[akka.actor.ActorSystem]].
   */
  override def close(): Future[akka.Done] = clientState.close()

  /**
   * Mirrors clientState's completion future, so it completes when the channel has shut down,
   * whether or not close was called here.
   */
  override def closed: Future[akka.Done] = clientState.closed
}
