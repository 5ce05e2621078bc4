/*
 * Memoizes Value-to-JndexValue conversions in one unsynchronized map shared by every call on this
 * instance. A top-level call checks the map first; on a miss, a fresh CachingConverter runs the
 * conversion and stores each result that is not deep-truncated, plus the deep-truncated result of
 * the top-level value itself.
 */
package com.google.cloud.datastore.core.index.firestore;

import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.Value;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.NotThreadSafe;

/**
 * A wrapper for DIV converter that caches its results.
 *
 * <p>This class is not thread-safe, and should only be used when it is known to be used only by one
 * thread.
 */
@NotThreadSafe
public class CachingValueToFirestoreIndexValueConverter
    extends ValueToFirestoreIndexValueConverter {
  /**
   * Nothing in this class ever removes entries, so the map grows with each distinct value
   * converted.
   */
  private final Map<Value, JndexValue> cache = new HashMap<>();

  public CachingValueToFirestoreIndexValueConverter(int truncationThreshold) {
    super(truncationThreshold);
  }

  @Override
  public JndexValue convertValueTruncateIfThresholdExceeded(Value value) {
    JndexValue result = cache.get(value);
    if (result != null) {
      return result;
    }
    return new CachingConverter(truncationThreshold).convertTopLevelValue(value);
  }

  private class CachingConverter extends Converter {

    public CachingConverter(int truncationThreshold) {
      super(truncationThreshold);
    }

    public JndexValue convertTopLevelValue(Value value) {
      JndexValue result = convertValue(value);
      // Deep-truncated results reach the cache only here, for the value passed in at the top;
      // convertValue below never stores them.
      if (result.isDeepTruncated()) {
        CachingValueToFirestoreIndexValueConverter.this.cache.put(value, result);
      }
      return result;
    }

    @Override
    public JndexValue convertValue(Value value) {
      JndexValue result = super.convertValue(value);
      // When an equal value is already cached, the stored instance is returned in place of the one
      // just computed.
      if (!result.isDeepTruncated()) {
        JndexValue cachedValue = cache.get(value);
        if (cachedValue != null) {
          return cachedValue;
        }
        CachingValueToFirestoreIndexValueConverter.this.cache.put(value, result);
      }
      return result;
    }
  }
}
