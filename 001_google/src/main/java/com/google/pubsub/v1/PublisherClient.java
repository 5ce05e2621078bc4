/*
 * Builds an Akka gRPC client for the eight unary calls of the google.pubsub.v1.Publisher service.
 * The static create factory hands back a DefaultPublisherClient, which takes a materializer,
 * dispatcher, ClientState and call options from the actor system and settings once, at
 * construction. Each call first reads the current internal channel from the client state. It then
 * pairs that channel with a static method descriptor in a JavaUnaryRequestBuilder, and the
 * one-argument forms invoke that builder at once. Closing is delegated to the client state and is
 * also triggered when the actor system terminates.
 */
package com.google.pubsub.v1;

import akka.Done;
import akka.actor.ClassicActorSystemProvider;
import akka.event.LogSource$;
import akka.event.Logging$;
import akka.grpc.GrpcClientSettings;
import akka.grpc.internal.ClientState;
import akka.grpc.internal.InternalChannel;
import akka.grpc.internal.JavaUnaryRequestBuilder;
import akka.grpc.internal.NettyClientUtils;
import akka.grpc.internal.ProtoMarshaller;
import akka.grpc.javadsl.AkkaGrpcClient;
import akka.grpc.javadsl.SingleResponseRequestBuilder;
import akka.stream.Materializer;
import akka.stream.SystemMaterializer;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import java.util.concurrent.CompletionStage;

import scala.concurrent.ExecutionContext;

/**
 * Abstract entry type: the power-API builder methods inherited from PublisherClientPowerApi all
 * throw UnsupportedOperationException, so a usable instance must override them, as
 * DefaultPublisherClient does for every one.
 */
public abstract class PublisherClient extends PublisherClientPowerApi implements Publisher, AkkaGrpcClient {
  
  /**
   * Each call builds a separate client with its own ClientState, so two calls with the same
   * settings do not share a channel; each client is closed by close() or when the actor system
   * terminates.
   */
  public static final PublisherClient create(GrpcClientSettings settings, ClassicActorSystemProvider sys) {
    return new DefaultPublisherClient(settings, sys);
  }

  /**
   * The constructor is private, so outside this file instances come only from create.
   */
  protected static final class DefaultPublisherClient extends PublisherClient {
    
    /**
     * Holds the channel and its close state; methods ask it for internalChannel() on every call
     * instead of keeping the channel in a field, so each new builder gets whatever channel the
     * state holds at that moment.
     */
    private final ClientState clientState;
    private final GrpcClientSettings settings;
    /**
     * Derived once from settings and passed unchanged to every request builder this client makes.
     */
    private final CallOptions options;
    private final Materializer mat;
    /**
     * The actor system's classic dispatcher, which every request builder receives for its
     * asynchronous work.
     */
    private final ExecutionContext ec;

    private DefaultPublisherClient(GrpcClientSettings settings, ClassicActorSystemProvider sys) {
      this.settings = settings;
      this.mat = SystemMaterializer.get(sys).materializer();
      this.ec = sys.classicSystem().dispatcher();
      // Scala singletons are reached from Java through MODULE$; the logger is keyed to this class,
      // so log lines name DefaultPublisherClient as their source.
      this.clientState = new ClientState(settings, Logging$.MODULE$.apply(sys.classicSystem(), DefaultPublisherClient.class, LogSource$.MODULE$.fromAnyClass()), sys);
      this.options = NettyClientUtils.callOptions(settings);
      // Registered last, after clientState is assigned, because an already-terminated system runs
      // the callback at once and close() needs the state; the outcome and error arguments are
      // ignored, so the client closes however termination ends.
      sys.classicSystem().getWhenTerminated().whenComplete((t,e) -> close());
    }

    /**
     * Returns a fresh builder on each call, bound to the given channel, the CreateTopic descriptor
     * and this client's shared options, settings and dispatcher; the builder is created as a raw
     * type and assigned to the typed interface.
     */
    private final SingleResponseRequestBuilder<Topic, Topic> createTopicRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(createTopicDescriptor, channel, options, settings, ec);
    }

    private final SingleResponseRequestBuilder<UpdateTopicRequest, Topic> updateTopicRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(updateTopicDescriptor, channel, options, settings, ec);
    }

    /**
     * Same shape as the other helpers; only the descriptor, and with it the request and response
     * types, differs.
     */
    private final SingleResponseRequestBuilder<PublishRequest, PublishResponse> publishRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(publishDescriptor, channel, options, settings, ec);
    }

    private final SingleResponseRequestBuilder<GetTopicRequest, Topic> getTopicRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(getTopicDescriptor, channel, options, settings, ec);
    }

    private final SingleResponseRequestBuilder<ListTopicsRequest, ListTopicsResponse> listTopicsRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(listTopicsDescriptor, channel, options, settings, ec);
    }

    private final SingleResponseRequestBuilder<ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse> listTopicSubscriptionsRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(listTopicSubscriptionsDescriptor, channel, options, settings, ec);
    }

    private final SingleResponseRequestBuilder<ListTopicSnapshotsRequest, ListTopicSnapshotsResponse> listTopicSnapshotsRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(listTopicSnapshotsDescriptor, channel, options, settings, ec);
    }

    /**
     * The response type is the protobuf Empty message, so a successful delete yields a value with
     * no fields.
     */
    private final SingleResponseRequestBuilder<DeleteTopicRequest, com.google.protobuf.Empty> deleteTopicRequestBuilder(InternalChannel channel) {
      return new JavaUnaryRequestBuilder(deleteTopicDescriptor, channel, options, settings, ec);
    }

    /**
     * Shortcut for createTopic().invoke(request): the builder is used exactly as created, with
     * nothing set on it, and the returned stage completes with the server's Topic or fails with
     * the call's error.
     */
    @Override
    public CompletionStage<Topic> createTopic(Topic request) {
      return this.createTopic().invoke(request);
    }

    /**
     * Overrides the throwing power-API method; callers can adjust the returned builder before
     * invoking it, and each call reads the channel anew.
     */
    @Override
    public SingleResponseRequestBuilder<Topic, Topic> createTopic() {
      return createTopicRequestBuilder(clientState.internalChannel());
    }

    @Override
    public CompletionStage<Topic> updateTopic(UpdateTopicRequest request) {
      return this.updateTopic().invoke(request);
    }

    @Override
    public SingleResponseRequestBuilder<UpdateTopicRequest, Topic> updateTopic() {
      return updateTopicRequestBuilder(clientState.internalChannel());
    }

    /**
     * Sends the whole PublishRequest as one unary call, so every message in the request goes out
     * in that single call.
     */
    @Override
    public CompletionStage<PublishResponse> publish(PublishRequest request) {
      return this.publish().invoke(request);
    }

    /**
     * Builder form of publish, for callers who need to set options on this request before sending
     * it.
     */
    @Override
    public SingleResponseRequestBuilder<PublishRequest, PublishResponse> publish() {
      return publishRequestBuilder(clientState.internalChannel());
    }

    @Override
    public CompletionStage<Topic> getTopic(GetTopicRequest request) {
      return this.getTopic().invoke(request);
    }

    @Override
    public SingleResponseRequestBuilder<GetTopicRequest, Topic> getTopic() {
      return getTopicRequestBuilder(clientState.internalChannel());
    }

    /**
     * Like every one-argument form here, this performs a single request; any paging through
     * results is left to the caller.
     */
    @Override
    public CompletionStage<ListTopicsResponse> listTopics(ListTopicsRequest request) {
      return this.listTopics().invoke(request);
    }

    @Override
    public SingleResponseRequestBuilder<ListTopicsRequest, ListTopicsResponse> listTopics() {
      return listTopicsRequestBuilder(clientState.internalChannel());
    }

    @Override
    public CompletionStage<ListTopicSubscriptionsResponse> listTopicSubscriptions(ListTopicSubscriptionsRequest request) {
      return this.listTopicSubscriptions().invoke(request);
    }

    @Override
    public SingleResponseRequestBuilder<ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse> listTopicSubscriptions() {
      return listTopicSubscriptionsRequestBuilder(clientState.internalChannel());
    }

    @Override
    public CompletionStage<ListTopicSnapshotsResponse> listTopicSnapshots(ListTopicSnapshotsRequest request) {
      return this.listTopicSnapshots().invoke(request);
    }

    @Override
    public SingleResponseRequestBuilder<ListTopicSnapshotsRequest, ListTopicSnapshotsResponse> listTopicSnapshots() {
      return listTopicSnapshotsRequestBuilder(clientState.internalChannel());
    }

    /**
     * Completes with Empty on success; failures arrive as a failed stage, not as a thrown
     * exception.
     */
    @Override
    public CompletionStage<com.google.protobuf.Empty> deleteTopic(DeleteTopicRequest request) {
      return this.deleteTopic().invoke(request);
    }

    @Override
    public SingleResponseRequestBuilder<DeleteTopicRequest, com.google.protobuf.Empty> deleteTopic() {
      return deleteTopicRequestBuilder(clientState.internalChannel());
    }

    /**
     * The descriptors are static and initialised when the class loads, before any instance exists,
     * so no builder sees a null descriptor; all client instances share them.
     * generateFullMethodName joins service and method with a slash, giving
     * "google.pubsub.v1.Publisher/CreateTopic". Request and response are both Topic and share one
     * serializer.
     */
    private static MethodDescriptor<Topic, Topic> createTopicDescriptor =
        MethodDescriptor.<Topic, Topic>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "CreateTopic"))
          .setRequestMarshaller(new ProtoMarshaller<Topic>(Serializers.TopicSerializer))
          .setResponseMarshaller(new ProtoMarshaller<Topic>(Serializers.TopicSerializer))
          .setSampledToLocalTracing(true)
          .build();
    /**
     * Request and response types differ here, so each side gets its own ProtoMarshaller wrapping
     * the matching serializer.
     */
    private static MethodDescriptor<UpdateTopicRequest, Topic> updateTopicDescriptor =
        MethodDescriptor.<UpdateTopicRequest, Topic>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "UpdateTopic"))
          .setRequestMarshaller(new ProtoMarshaller<UpdateTopicRequest>(Serializers.UpdateTopicRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<Topic>(Serializers.TopicSerializer))
          .setSampledToLocalTracing(true)
          .build();
    /**
     * Every descriptor is marked UNARY, which matches the single-response builders that carry it,
     * and each is sampled for local tracing.
     */
    private static MethodDescriptor<PublishRequest, PublishResponse> publishDescriptor =
        MethodDescriptor.<PublishRequest, PublishResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "Publish"))
          .setRequestMarshaller(new ProtoMarshaller<PublishRequest>(Serializers.PublishRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<PublishResponse>(Serializers.PublishResponseSerializer))
          .setSampledToLocalTracing(true)
          .build();
    private static MethodDescriptor<GetTopicRequest, Topic> getTopicDescriptor =
        MethodDescriptor.<GetTopicRequest, Topic>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "GetTopic"))
          .setRequestMarshaller(new ProtoMarshaller<GetTopicRequest>(Serializers.GetTopicRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<Topic>(Serializers.TopicSerializer))
          .setSampledToLocalTracing(true)
          .build();
    private static MethodDescriptor<ListTopicsRequest, ListTopicsResponse> listTopicsDescriptor =
        MethodDescriptor.<ListTopicsRequest, ListTopicsResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "ListTopics"))
          .setRequestMarshaller(new ProtoMarshaller<ListTopicsRequest>(Serializers.ListTopicsRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<ListTopicsResponse>(Serializers.ListTopicsResponseSerializer))
          .setSampledToLocalTracing(true)
          .build();
    /**
     * The full method name must match the server's method exactly,
     * "google.pubsub.v1.Publisher/ListTopicSubscriptions", or the call fails on the server.
     */
    private static MethodDescriptor<ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse> listTopicSubscriptionsDescriptor =
        MethodDescriptor.<ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "ListTopicSubscriptions"))
          .setRequestMarshaller(new ProtoMarshaller<ListTopicSubscriptionsRequest>(Serializers.ListTopicSubscriptionsRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<ListTopicSubscriptionsResponse>(Serializers.ListTopicSubscriptionsResponseSerializer))
          .setSampledToLocalTracing(true)
          .build();
    private static MethodDescriptor<ListTopicSnapshotsRequest, ListTopicSnapshotsResponse> listTopicSnapshotsDescriptor =
        MethodDescriptor.<ListTopicSnapshotsRequest, ListTopicSnapshotsResponse>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "ListTopicSnapshots"))
          .setRequestMarshaller(new ProtoMarshaller<ListTopicSnapshotsRequest>(Serializers.ListTopicSnapshotsRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<ListTopicSnapshotsResponse>(Serializers.ListTopicSnapshotsResponseSerializer))
          .setSampledToLocalTracing(true)
          .build();
    /**
     * Marshals the empty response with EmptySerializer, to match the Empty type the delete methods
     * return.
     */
    private static MethodDescriptor<DeleteTopicRequest, com.google.protobuf.Empty> deleteTopicDescriptor =
        MethodDescriptor.<DeleteTopicRequest, com.google.protobuf.Empty>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(
            MethodDescriptor.generateFullMethodName("google.pubsub.v1.Publisher", "DeleteTopic"))
          .setRequestMarshaller(new ProtoMarshaller<DeleteTopicRequest>(Serializers.DeleteTopicRequestSerializer))
          .setResponseMarshaller(new ProtoMarshaller<com.google.protobuf.Empty>(Serializers.EmptySerializer))
          .setSampledToLocalTracing(true)
          .build();

    /**
     * Delegates to the client state; this is also what the termination hook in the constructor
     * calls, so it may run both from user code and on shutdown.
     */
    @Override
    public CompletionStage<Done> close() {
      return clientState.closeCS();
    }
    /**
     * Returns the client state's closed stage rather than calling closeCS, so callers can wait for
     * the client to close without starting the close themselves.
     */
    public CompletionStage<Done> closed() {
      return clientState.closedCS();
    }

  }
}
