/*
 * Read access to a PropertyPath's segments from either the message or its builder; indexed getters
 * take 0 through getSegmentsCount() minus one.
 */
package com.google.cloud.datastore.core.rep.proto;

public interface PropertyPathOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<PropertyPath.Segment>
      getSegmentsList();

  PropertyPath.Segment
      getSegments(int index);

  int getSegmentsCount();

  java.util.List<? extends PropertyPath.SegmentOrBuilder>
      getSegmentsOrBuilderList();

  PropertyPath.SegmentOrBuilder getSegmentsOrBuilder(
      int index);
}
