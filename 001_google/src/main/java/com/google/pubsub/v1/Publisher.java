/*
 * Declares eight unary calls on topics, each taking one protobuf request and returning a
 * CompletionStage that will hold one protobuf reply. It also keeps a serializer for every message
 * type those calls send or receive. The serializers are kept per message type, not per call, so
 * one field serves each call whose request or reply has that type; Topic, for example, is both a
 * request and a reply. Akka gRPC's GoogleProtobufSerializer converts between a message and its
 * wire bytes using the class given to it.
 */
package com.google.pubsub.v1;

import akka.grpc.ProtobufSerializer;
import akka.grpc.javadsl.GoogleProtobufSerializer;

import com.google.protobuf.Empty;

import java.util.concurrent.CompletionStage;

/**
 * The publisher service's calls as PublisherClient implements them: each unary call completes its
 * stage with exactly one reply, or fails it with the call's error.
 */
public interface Publisher {
  /**
   * The request is a whole Topic and so is the reply, so both directions of this call use
   * TopicSerializer.
   */
  CompletionStage<Topic> createTopic(Topic in);
  CompletionStage<Topic> updateTopic(UpdateTopicRequest in);
  CompletionStage<PublishResponse> publish(PublishRequest in);
  CompletionStage<Topic> getTopic(GetTopicRequest in);
  CompletionStage<ListTopicsResponse> listTopics(ListTopicsRequest in);
  CompletionStage<ListTopicSubscriptionsResponse> listTopicSubscriptions(ListTopicSubscriptionsRequest in);
  CompletionStage<ListTopicSnapshotsResponse> listTopicSnapshots(ListTopicSnapshotsRequest in);
  /**
   * Empty has no fields, so the completed stage signals only that the call finished.
   */
  CompletionStage<Empty> deleteTopic(DeleteTopicRequest in);

  /**
   * One serializer per message type that appears as a request or a response of these calls.
   */
  static class Serializers {
    /**
     * Covers createTopic's request and the replies of createTopic, updateTopic and getTopic.
     */
    public static ProtobufSerializer<Topic> TopicSerializer =
      new GoogleProtobufSerializer<Topic>(Topic.class);
    public static ProtobufSerializer<UpdateTopicRequest> UpdateTopicRequestSerializer =
      new GoogleProtobufSerializer<UpdateTopicRequest>(UpdateTopicRequest.class);
    public static ProtobufSerializer<PublishRequest> PublishRequestSerializer =
      new GoogleProtobufSerializer<PublishRequest>(PublishRequest.class);
    public static ProtobufSerializer<PublishResponse> PublishResponseSerializer =
      new GoogleProtobufSerializer<PublishResponse>(PublishResponse.class);
    public static ProtobufSerializer<GetTopicRequest> GetTopicRequestSerializer =
      new GoogleProtobufSerializer<GetTopicRequest>(GetTopicRequest.class);
    public static ProtobufSerializer<ListTopicsRequest> ListTopicsRequestSerializer =
      new GoogleProtobufSerializer<ListTopicsRequest>(ListTopicsRequest.class);
    public static ProtobufSerializer<ListTopicsResponse> ListTopicsResponseSerializer =
      new GoogleProtobufSerializer<ListTopicsResponse>(ListTopicsResponse.class);
    public static ProtobufSerializer<ListTopicSubscriptionsRequest> ListTopicSubscriptionsRequestSerializer =
      new GoogleProtobufSerializer<ListTopicSubscriptionsRequest>(ListTopicSubscriptionsRequest.class);
    public static ProtobufSerializer<ListTopicSubscriptionsResponse> ListTopicSubscriptionsResponseSerializer =
      new GoogleProtobufSerializer<ListTopicSubscriptionsResponse>(ListTopicSubscriptionsResponse.class);
    public static ProtobufSerializer<ListTopicSnapshotsRequest> ListTopicSnapshotsRequestSerializer =
      new GoogleProtobufSerializer<ListTopicSnapshotsRequest>(ListTopicSnapshotsRequest.class);
    public static ProtobufSerializer<ListTopicSnapshotsResponse> ListTopicSnapshotsResponseSerializer =
      new GoogleProtobufSerializer<ListTopicSnapshotsResponse>(ListTopicSnapshotsResponse.class);
    public static ProtobufSerializer<DeleteTopicRequest> DeleteTopicRequestSerializer =
      new GoogleProtobufSerializer<DeleteTopicRequest>(DeleteTopicRequest.class);
    /**
     * Empty is the protobuf well-known type, imported from outside this package.
     */
    public static ProtobufSerializer<Empty> EmptySerializer =
      new GoogleProtobufSerializer<Empty>(Empty.class);
  }
}
