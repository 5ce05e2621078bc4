package com.google.pubsub.v1;

import akka.grpc.javadsl.SingleResponseRequestBuilder;

/**
 * Base for the builder-returning variants. Every default throws, so a subclass that leaves one out
 * compiles but fails only when that method is called.
 */
public abstract class PublisherClientPowerApi {

  /**
   * Creates the given topic with the given name.
   */
  public SingleResponseRequestBuilder<Topic, Topic> createTopic() {
    // Thrown when a subclass does not override this method. The same applies to every method
    // below.
    throw new UnsupportedOperationException();
  }

  /**
   * Updates an existing topic.
   */
  public SingleResponseRequestBuilder<UpdateTopicRequest, Topic> updateTopic() {
    throw new UnsupportedOperationException();
  }

  /**
   * Adds one or more messages to the topic.
   */
  public SingleResponseRequestBuilder<PublishRequest, PublishResponse> publish() {
    throw new UnsupportedOperationException();
  }

  /**
   * Gets the configuration of a topic.
   */
  public SingleResponseRequestBuilder<GetTopicRequest, Topic> getTopic() {
    throw new UnsupportedOperationException();
  }

  /**
   * Lists matching topics.
   */
  public SingleResponseRequestBuilder<ListTopicsRequest, ListTopicsResponse> listTopics() {
    throw new UnsupportedOperationException();
  }

  /**
   * Lists the names of the attached subscriptions on this topic.
   */
  public SingleResponseRequestBuilder<ListTopicSubscriptionsRequest, ListTopicSubscriptionsResponse> listTopicSubscriptions() {
    throw new UnsupportedOperationException();
  }

  /**
   * Lists the names of the snapshots on this topic.
   */
  public SingleResponseRequestBuilder<ListTopicSnapshotsRequest, ListTopicSnapshotsResponse> listTopicSnapshots() {
    throw new UnsupportedOperationException();
  }

  /**
   * Deletes the topic with the given name.
   */
  public SingleResponseRequestBuilder<DeleteTopicRequest, com.google.protobuf.Empty> deleteTopic() {
    throw new UnsupportedOperationException();
  }

}
