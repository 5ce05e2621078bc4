package com.google.cloud.datastore.core.rep;

/** The stream a write belongs to and the version acknowledged on it. */
public abstract class WriteStreamContext {

  public abstract WriteStreamRef ref();

  public abstract long ackVersion();

  public static WriteStreamContext create(WriteStreamRef ref, long ackVersion) {
    return new AutoValue_WriteStreamContext(ref, ackVersion);
  }
}
