/*
 * Builds an Akka gRPC client for the google.pubsub.v1.Subscriber service, with one unary call per
 * subscription, snapshot, acknowledgement and pull operation plus one bidirectional StreamingPull
 * call. The static create factory constructs DefaultSubscriberClient, which captures the settings,
 * a materializer, the actor system's dispatcher, a ClientState and call options once in its
 * constructor. For each RPC a public no-argument method reads the current internal channel from
 * clientState and passes it to a private helper, which wraps a static MethodDescriptor in a fresh
 * request builder. The matching request-taking method just invokes that builder, so unary calls
 * yield a CompletionStage and StreamingPull yields a Source of responses. The client closes itself
 * when the actor system terminates, and close and closed both delegate to clientState.
 */
package com.google.pubsub.v1;

import akka.Done;
import akka.NotUsed;
import akka.actor.ClassicActorSystemProvider;
import akka.event.LogSource$;
import akka.event.Logging$;
import akka.grpc.GrpcClientSettings;
import akka.grpc.internal.ClientState;
import akka.grpc.internal.InternalChannel;
import akka.grpc.internal.JavaBidirectionalStreamingRequestBuilder;
import akka.grpc.internal.JavaUnaryRequestBuilder;
import akka.grpc.internal.NettyClientUtils;
import akka.grpc.internal.ProtoMarshaller;
import akka.grpc.javadsl.AkkaGrpcClient;
import akka.grpc.javadsl.SingleResponseRequestBuilder;
import akka.grpc.javadsl.StreamResponseRequestBuilder;
import akka.stream.Materializer;
import akka.stream.SystemMaterializer;
import akka.stream.javadsl.Source;

import com.google.protobuf.Empty;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import java.util.concurrent.CompletionStage;

import scala.concurrent.ExecutionContext;

/**
 * Combines SubscriberClientPowerApi (builder-returning methods), Subscriber (request-taking
 * methods) and AkkaGrpcClient (close and closed); create is the public way to obtain an instance
 * and always returns DefaultSubscriberClient.
 */
public abstract class SubscriberClient extends SubscriberClientPowerApi implements Subscriber, AkkaGrpcClient {

  /**
   * Each call constructs a separate client with its own ClientState, call options and termination
   * hook, so two clients built from the same settings share only the static descriptors, the actor
   * system and its materializer and dispatcher.
   */
  public static final SubscriberClient create(GrpcClientSettings settings, ClassicActorSystemProvider sys) {
    return new DefaultSubscriberClient(settings, sys);
  }

  // Every RPC call is exposed as an overridable function returning its "request builder", which a user-level
  // client can customize further.
  protected static final class DefaultSubscriberClient extends SubscriberClient {

    /**
     * Private so construction goes through create; the termination hook is registered only after
     * every final field is assigned, so if the system has already terminated and whenComplete runs
     * the callback at once on this thread, close() still finds clientState set.
     */
    private DefaultSubscriberClient(GrpcClientSettings settings, ClassicActorSystemProvider sys) {
      this.settings = settings;
      // SystemMaterializer.get returns the materializer tied to this actor system, so every client
      // built on the same system gets the same one.
      mat = SystemMaterializer.get(sys).materializer();
      // The classic dispatcher becomes the ExecutionContext handed to every request builder below,
      // so the builders' asynchronous steps run on the actor system's own threads.
      ec = sys.classicSystem().dispatcher();
      // ClientState receives the settings, a logger whose source is DefaultSubscriberClient, and
      // the system; every RPC later asks it for internalChannel(), and close/closed delegate to
      // its closeCS/closedCS.
      clientState = new ClientState(settings, Logging$.MODULE$.apply(sys.classicSystem(), DefaultSubscriberClient.class, LogSource$.MODULE$.fromAnyClass()), sys);
      // Call options are computed from the settings once here and passed unchanged to every
      // request builder, so options that are not set on the settings have to be added per call
      // through the builder.
      options = NettyClientUtils.callOptions(settings);

      // Close this client when the actor system terminates.
      sys.classicSystem().getWhenTerminated().whenComplete((__, cause) -> close());
    }

    /**
     * All five fields are final and assigned only in the constructor; options, settings and ec are
     * the shared inputs to every builder helper, and clientState is the single source of the
     * channel.
     */
    private final ClientState clientState;
    private final GrpcClientSettings settings;
    private final CallOptions options;
    private final Materializer mat;
    private final ExecutionContext ec;

    /**
     * Each helper creates a new builder per call from the static descriptor, the channel passed in
     * and the shared options, settings and ec, so changes a caller makes to one returned builder
     * do not leak into later calls; all helpers are private final, so the public no-argument
     * methods are the extension points.
     */
    private final SingleResponseRequestBuilder<Subscription, Subscription> createSubscriptionRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<Subscription, Subscription>(createSubscriptionDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<GetSubscriptionRequest, Subscription> getSubscriptionRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<GetSubscriptionRequest, Subscription>(getSubscriptionDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<UpdateSubscriptionRequest, Subscription> updateSubscriptionRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<UpdateSubscriptionRequest, Subscription>(updateSubscriptionDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<ListSubscriptionsRequest, ListSubscriptionsResponse> listSubscriptionsRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<ListSubscriptionsRequest, ListSubscriptionsResponse>(listSubscriptionsDescriptor, internalChannel, options, settings, ec);
    }
    /**
     * Delete-style RPCs are typed with protobuf Empty as the response, so the resulting
     * CompletionStage carries no data and only reports success or failure.
     */
    private final SingleResponseRequestBuilder<DeleteSubscriptionRequest, Empty> deleteSubscriptionRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<DeleteSubscriptionRequest, Empty>(deleteSubscriptionDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<ModifyAckDeadlineRequest, Empty> modifyAckDeadlineRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<ModifyAckDeadlineRequest, Empty>(modifyAckDeadlineDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<AcknowledgeRequest, Empty> acknowledgeRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<AcknowledgeRequest, Empty>(acknowledgeDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<PullRequest, PullResponse> pullRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<PullRequest, PullResponse>(pullDescriptor, internalChannel, options, settings, ec);
    }
    /**
     * The only streaming helper: it uses the bidirectional builder, whose request type is a whole
     * Source of StreamingPullRequest, and it also passes the full method name as a string, which
     * has to stay equal to the name in streamingPullDescriptor.
     */
    private final StreamResponseRequestBuilder<Source<StreamingPullRequest, NotUsed>, StreamingPullResponse> streamingPullRequestBuilder(InternalChannel internalChannel) {
      return new JavaBidirectionalStreamingRequestBuilder<StreamingPullRequest, StreamingPullResponse>(streamingPullDescriptor, "google.pubsub.v1.Subscriber.StreamingPull", internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<ModifyPushConfigRequest, Empty> modifyPushConfigRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<ModifyPushConfigRequest, Empty>(modifyPushConfigDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<GetSnapshotRequest, Snapshot> getSnapshotRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<GetSnapshotRequest, Snapshot>(getSnapshotDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<ListSnapshotsRequest, ListSnapshotsResponse> listSnapshotsRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<ListSnapshotsRequest, ListSnapshotsResponse>(listSnapshotsDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<CreateSnapshotRequest, Snapshot> createSnapshotRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<CreateSnapshotRequest, Snapshot>(createSnapshotDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<UpdateSnapshotRequest, Snapshot> updateSnapshotRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<UpdateSnapshotRequest, Snapshot>(updateSnapshotDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<DeleteSnapshotRequest, Empty> deleteSnapshotRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<DeleteSnapshotRequest, Empty>(deleteSnapshotDescriptor, internalChannel, options, settings, ec);
    }
    private final SingleResponseRequestBuilder<SeekRequest, SeekResponse> seekRequestBuilder(InternalChannel internalChannel) {
      return new JavaUnaryRequestBuilder<SeekRequest, SeekResponse>(seekDescriptor, internalChannel, options, settings, ec);
    }

    /**
     * Delegates to the no-argument createSubscription(), so an override of that method also
     * changes this path; the same pattern holds for every request-taking method below.
     */
    @Override
    public java.util.concurrent.CompletionStage<Subscription> createSubscription(Subscription request) {
      return createSubscription().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<Subscription, Subscription> createSubscription() {
      return createSubscriptionRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Subscription> getSubscription(GetSubscriptionRequest request) {
      return getSubscription().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<GetSubscriptionRequest, Subscription> getSubscription() {
      return getSubscriptionRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Subscription> updateSubscription(UpdateSubscriptionRequest request) {
      return updateSubscription().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<UpdateSubscriptionRequest, Subscription> updateSubscription() {
      return updateSubscriptionRequestBuilder(clientState.internalChannel());
    }

    /**
     * The response type is ListSubscriptionsResponse rather than a list, so any paging a caller
     * needs is done by issuing further calls with new requests.
     */
    @Override
    public java.util.concurrent.CompletionStage<ListSubscriptionsResponse> listSubscriptions(ListSubscriptionsRequest request) {
      return listSubscriptions().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<ListSubscriptionsRequest, ListSubscriptionsResponse> listSubscriptions() {
      return listSubscriptionsRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Empty> deleteSubscription(DeleteSubscriptionRequest request) {
      return deleteSubscription().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<DeleteSubscriptionRequest, Empty> deleteSubscription() {
      return deleteSubscriptionRequestBuilder(clientState.internalChannel());
    }

    /**
     * Like acknowledge below, this unary call completes with Empty; the builder returned by
     * modifyAckDeadline() can be customised before invoke when per-call settings are needed.
     */
    @Override
    public java.util.concurrent.CompletionStage<Empty> modifyAckDeadline(ModifyAckDeadlineRequest request) {
      return modifyAckDeadline().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<ModifyAckDeadlineRequest, Empty> modifyAckDeadline() {
      return modifyAckDeadlineRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Empty> acknowledge(AcknowledgeRequest request) {
      return acknowledge().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<AcknowledgeRequest, Empty> acknowledge() {
      return acknowledgeRequestBuilder(clientState.internalChannel());
    }

    /**
     * Unary pull: one PullRequest produces one PullResponse through a CompletionStage, in contrast
     * to streamingPull, which keeps a stream open in both directions.
     */
    @Override
    public java.util.concurrent.CompletionStage<PullResponse> pull(PullRequest request) {
      return pull().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<PullRequest, PullResponse> pull() {
      return pullRequestBuilder(clientState.internalChannel());
    }

    /**
     * Takes the outgoing requests as a Source and returns the responses as another Source, instead
     * of a CompletionStage, because the call is bidirectional streaming.
     */
    @Override
    public Source<StreamingPullResponse, NotUsed> streamingPull(Source<StreamingPullRequest, NotUsed> source) {
      return streamingPull().invoke(source);
    }
    @Override
    public StreamResponseRequestBuilder<Source<StreamingPullRequest, NotUsed>, StreamingPullResponse> streamingPull() {
      return streamingPullRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Empty> modifyPushConfig(ModifyPushConfigRequest request) {
      return modifyPushConfig().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<ModifyPushConfigRequest, Empty> modifyPushConfig() {
      return modifyPushConfigRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Snapshot> getSnapshot(GetSnapshotRequest request) {
      return getSnapshot().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<GetSnapshotRequest, Snapshot> getSnapshot() {
      return getSnapshotRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<ListSnapshotsResponse> listSnapshots(ListSnapshotsRequest request) {
      return listSnapshots().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<ListSnapshotsRequest, ListSnapshotsResponse> listSnapshots() {
      return listSnapshotsRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Snapshot> createSnapshot(CreateSnapshotRequest request) {
      return createSnapshot().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<CreateSnapshotRequest, Snapshot> createSnapshot() {
      return createSnapshotRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Snapshot> updateSnapshot(UpdateSnapshotRequest request) {
      return updateSnapshot().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<UpdateSnapshotRequest, Snapshot> updateSnapshot() {
      return updateSnapshotRequestBuilder(clientState.internalChannel());
    }

    @Override
    public java.util.concurrent.CompletionStage<Empty> deleteSnapshot(DeleteSnapshotRequest request) {
      return deleteSnapshot().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<DeleteSnapshotRequest, Empty> deleteSnapshot() {
      return deleteSnapshotRequestBuilder(clientState.internalChannel());
    }

    /**
     * Seek is the last RPC and follows the same two-step path: seek() fetches the channel and
     * builds the request, then invoke sends the request and returns the SeekResponse stage.
     */
    @Override
    public java.util.concurrent.CompletionStage<SeekResponse> seek(SeekRequest request) {
      return seek().invoke(request);
    }
    @Override
    public SingleResponseRequestBuilder<SeekRequest, SeekResponse> seek() {
      return seekRequestBuilder(clientState.internalChannel());
    }

    // per rpc method descriptor fields
    private static MethodDescriptor<Subscription, Subscription> createSubscriptionDescriptor = MethodDescriptor.<Subscription, Subscription>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "CreateSubscription"))
      .setRequestMarshaller(new ProtoMarshaller<Subscription>(Serializers.SubscriptionSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Subscription>(Serializers.SubscriptionSerializer))
      .setSampledToLocalTracing( true )
      .build();

    /**
     * Each descriptor is a static field built once per class load; generateFullMethodName joins
     * the service name and method name with a slash, giving
     * "google.pubsub.v1.Subscriber/GetSubscription", and the request and response marshallers wrap
     * the matching entries of Serializers.
     */
    private static MethodDescriptor<GetSubscriptionRequest, Subscription> getSubscriptionDescriptor = MethodDescriptor.<GetSubscriptionRequest, Subscription>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "GetSubscription"))
      .setRequestMarshaller(new ProtoMarshaller<GetSubscriptionRequest>(Serializers.GetSubscriptionRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Subscription>(Serializers.SubscriptionSerializer))
      .setSampledToLocalTracing( true )
      .build();

    /**
     * Request and response types differ here: an UpdateSubscriptionRequest goes out and a
     * Subscription comes back, so the two marshallers must use different serializers.
     */
    private static MethodDescriptor<UpdateSubscriptionRequest, Subscription> updateSubscriptionDescriptor = MethodDescriptor.<UpdateSubscriptionRequest, Subscription>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "UpdateSubscription"))
      .setRequestMarshaller(new ProtoMarshaller<UpdateSubscriptionRequest>(Serializers.UpdateSubscriptionRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Subscription>(Serializers.SubscriptionSerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<ListSubscriptionsRequest, ListSubscriptionsResponse> listSubscriptionsDescriptor = MethodDescriptor.<ListSubscriptionsRequest, ListSubscriptionsResponse>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ListSubscriptions"))
      .setRequestMarshaller(new ProtoMarshaller<ListSubscriptionsRequest>(Serializers.ListSubscriptionsRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<ListSubscriptionsResponse>(Serializers.ListSubscriptionsResponseSerializer))
      .setSampledToLocalTracing( true )
      .build();

    /**
     * The response marshaller uses EmptySerializer, matching the Empty type parameter of
     * deleteSubscriptionRequestBuilder; the same applies to every descriptor whose response type
     * is Empty.
     */
    private static MethodDescriptor<DeleteSubscriptionRequest, Empty> deleteSubscriptionDescriptor = MethodDescriptor.<DeleteSubscriptionRequest, Empty>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "DeleteSubscription"))
      .setRequestMarshaller(new ProtoMarshaller<DeleteSubscriptionRequest>(Serializers.DeleteSubscriptionRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Empty>(Serializers.EmptySerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<ModifyAckDeadlineRequest, Empty> modifyAckDeadlineDescriptor = MethodDescriptor.<ModifyAckDeadlineRequest, Empty>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ModifyAckDeadline"))
      .setRequestMarshaller(new ProtoMarshaller<ModifyAckDeadlineRequest>(Serializers.ModifyAckDeadlineRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Empty>(Serializers.EmptySerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<AcknowledgeRequest, Empty> acknowledgeDescriptor = MethodDescriptor.<AcknowledgeRequest, Empty>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "Acknowledge"))
      .setRequestMarshaller(new ProtoMarshaller<AcknowledgeRequest>(Serializers.AcknowledgeRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Empty>(Serializers.EmptySerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<PullRequest, PullResponse> pullDescriptor = MethodDescriptor.<PullRequest, PullResponse>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "Pull"))
      .setRequestMarshaller(new ProtoMarshaller<PullRequest>(Serializers.PullRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<PullResponse>(Serializers.PullResponseSerializer))
      .setSampledToLocalTracing( true )
      .build();

    /**
     * The only descriptor typed BIDI_STREAMING; it must agree with the bidirectional builder in
     * streamingPullRequestBuilder, because the unary builders used for the other calls do not
     * handle streams of messages.
     */
    private static MethodDescriptor<StreamingPullRequest, StreamingPullResponse> streamingPullDescriptor = MethodDescriptor.<StreamingPullRequest, StreamingPullResponse>newBuilder()
      .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "StreamingPull"))
      .setRequestMarshaller(new ProtoMarshaller<StreamingPullRequest>(Serializers.StreamingPullRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<StreamingPullResponse>(Serializers.StreamingPullResponseSerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<ModifyPushConfigRequest, Empty> modifyPushConfigDescriptor = MethodDescriptor.<ModifyPushConfigRequest, Empty>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ModifyPushConfig"))
      .setRequestMarshaller(new ProtoMarshaller<ModifyPushConfigRequest>(Serializers.ModifyPushConfigRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Empty>(Serializers.EmptySerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<GetSnapshotRequest, Snapshot> getSnapshotDescriptor = MethodDescriptor.<GetSnapshotRequest, Snapshot>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "GetSnapshot"))
      .setRequestMarshaller(new ProtoMarshaller<GetSnapshotRequest>(Serializers.GetSnapshotRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Snapshot>(Serializers.SnapshotSerializer))
      .setSampledToLocalTracing( true )
      .build();

    /**
     * Snapshot descriptors follow the subscription ones: the same service name, only the method
     * name and serializers change, and setSampledToLocalTracing(true) is set on each of them.
     */
    private static MethodDescriptor<ListSnapshotsRequest, ListSnapshotsResponse> listSnapshotsDescriptor = MethodDescriptor.<ListSnapshotsRequest, ListSnapshotsResponse>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "ListSnapshots"))
      .setRequestMarshaller(new ProtoMarshaller<ListSnapshotsRequest>(Serializers.ListSnapshotsRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<ListSnapshotsResponse>(Serializers.ListSnapshotsResponseSerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<CreateSnapshotRequest, Snapshot> createSnapshotDescriptor = MethodDescriptor.<CreateSnapshotRequest, Snapshot>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "CreateSnapshot"))
      .setRequestMarshaller(new ProtoMarshaller<CreateSnapshotRequest>(Serializers.CreateSnapshotRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Snapshot>(Serializers.SnapshotSerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<UpdateSnapshotRequest, Snapshot> updateSnapshotDescriptor = MethodDescriptor.<UpdateSnapshotRequest, Snapshot>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "UpdateSnapshot"))
      .setRequestMarshaller(new ProtoMarshaller<UpdateSnapshotRequest>(Serializers.UpdateSnapshotRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Snapshot>(Serializers.SnapshotSerializer))
      .setSampledToLocalTracing( true )
      .build();

    private static MethodDescriptor<DeleteSnapshotRequest, Empty> deleteSnapshotDescriptor = MethodDescriptor.<DeleteSnapshotRequest, Empty>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "DeleteSnapshot"))
      .setRequestMarshaller(new ProtoMarshaller<DeleteSnapshotRequest>(Serializers.DeleteSnapshotRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<Empty>(Serializers.EmptySerializer))
      .setSampledToLocalTracing( true )
      .build();

    /**
     * Every descriptor sets setSampledToLocalTracing(true), so local tracing treats all sixteen
     * calls the same way.
     */
    private static MethodDescriptor<SeekRequest, SeekResponse> seekDescriptor = MethodDescriptor.<SeekRequest, SeekResponse>newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("google.pubsub.v1.Subscriber", "Seek"))
      .setRequestMarshaller(new ProtoMarshaller<SeekRequest>(Serializers.SeekRequestSerializer))
      .setResponseMarshaller(new ProtoMarshaller<SeekResponse>(Serializers.SeekResponseSerializer))
      .setSampledToLocalTracing( true )
      .build();

    // END per rpc method descriptor fields


    // START OF CLOSING THINGS //
    @Override
    public CompletionStage<Done> close() {
       // Returns clientState.closeCS(); this is also what the constructor's termination hook
       // invokes, so an explicit close from a caller and the close on actor system termination
       // both end up in the same call.
       return clientState.closeCS();
    }

    /**
     * Delegates to clientState.closedCS() rather than closeCS(); callers that need to wait for the
     * client's shutdown use this, while close() goes through closeCS().
     */
    public CompletionStage<Done> closed() {
      return clientState.closedCS();
    }
  }
}
