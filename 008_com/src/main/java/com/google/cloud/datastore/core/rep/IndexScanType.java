package com.google.cloud.datastore.core.rep;

/**
 * An indication of how an index is scanned.
 */
public enum IndexScanType {
  /**
   * Constant order fixes ordinals, so append new values rather than reorder.
   */
  UNKNOWN,
  SCAN,
  MERGE_JOIN,
  PSEUDO
}
