/*
 * Read access to a QueryResumeToken whose version is a oneof: getVersionCase says which member is
 * set, and each has method says whether that member is present.
 */
package com.google.cloud.datastore.core.rep.proto;

public interface QueryResumeTokenOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasV1();

  QueryResumeToken.V1 getV1();

  QueryResumeToken.V1OrBuilder getV1OrBuilder();

  boolean hasDatastoreLegacyCursor();

  com.google.storage.onestore.v3.proto2api.OnestoreEntity.IndexPostfix getDatastoreLegacyCursor();

  com.google.storage.onestore.v3.proto2api.OnestoreEntity.IndexPostfixOrBuilder
      getDatastoreLegacyCursorOrBuilder();

  QueryResumeToken.VersionCase getVersionCase();
}
