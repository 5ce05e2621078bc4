package com.google.cloud.datastore.core.rep;

/** A query that needs an index that doesn't exist. */
public class NeedIndexException extends Exception {

  public NeedIndexException(String message) {
    super(message);
  }

  /** A NeedIndexException that recommends the index to add. */
  public static final class Recommend extends NeedIndexException {
    public final IndexDef indexDef;

    public Recommend(String message, IndexDef indexDef) {
      super(message);
      this.indexDef = indexDef;
    }
  }
}
