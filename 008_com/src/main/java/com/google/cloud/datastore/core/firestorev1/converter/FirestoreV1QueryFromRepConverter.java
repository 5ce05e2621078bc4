/*
 * Packs the state needed to continue a query into a QueryResumeToken V1 proto. The token holds the
 * query fingerprint, the cursor's index values followed by its key as a database-relative entity
 * reference, and the remaining offset. It also holds the remaining limit when one applies. The
 * global DatastoreCoreConfig.useJndexValue flag picks, for both the index values and the key,
 * between the JndexValue converters and the other conversion path.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.index.IndexValueConverter;
import com.google.cloud.datastore.core.index.firestore.ValueToFirestoreIndexValueConverter;
import com.google.cloud.datastore.core.rep.Cursor;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.UnifiedIndexValue;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.cloud.datastore.core.rep.proto.QueryResumeToken;
import com.google.common.base.Preconditions;
import com.google.protobuf.Int32Value;

public class FirestoreV1QueryFromRepConverter {

  public static final FirestoreV1QueryFromRepConverter INSTANCE =
      new FirestoreV1QueryFromRepConverter();

  private FirestoreV1QueryFromRepConverter() {}

  /**
   * Converts the state needed to resume a query to a {@link QueryResumeToken}.
   */
  public QueryResumeToken convertQueryResumeState(
      long queryFingerprint,
      Cursor cursor,
      int offsetRemaining,
      int limitRemaining) throws InvalidConversionException {
    EntityRef keyEntityRef = cursor.key();

    // Only an after-cursor of the regular kind that carries a key can be resumed; these checks
    // throw IllegalArgumentException, not InvalidConversionException.
    Preconditions.checkArgument(cursor.isRegular(), "Expected regular cursor.");
    Preconditions.checkArgument(!cursor.before(), "Expected after cursor.");
    Preconditions.checkArgument(keyEntityRef != null, "Expected cursor with key.");

    QueryResumeToken.V1.Builder apiQrtV1Builder = QueryResumeToken.V1.newBuilder();
    {
      apiQrtV1Builder.setFingerprint(queryFingerprint);

      // Index values keep the cursor's order, and the key is appended after them, so the key is
      // always the last index value in the token.
      for (UnifiedIndexValue indexValue : cursor.indexValues()) {
        final IndexValue apiIndexValue;
        if (DatastoreCoreConfig.useJndexValue) {
          apiIndexValue = FirestoreV1IndexValueFromRepConverter.INSTANCE.convertIndexValue(
              indexValue.firestoreIndexValue());
        } else {
          apiIndexValue = indexValue.firestoreIndexValue().xjProto();
        }
        apiQrtV1Builder.addIndexValues(apiIndexValue);
      }

      final IndexValue apiKeyEntityRefIndexValue;
      if (DatastoreCoreConfig.useJndexValue) {
        // Both branches write the key in database-relative form, the form that
        // FirestoreV1IndexValueToRepConverter.convertEntityRefRelDatabase reads back.
        JndexValue.EntityRef keyEntityRefIndexValue =
            ValueToFirestoreIndexValueConverter.DEFAULT.partConvertEntityRefIgnoreThreshold(
                keyEntityRef);
        apiKeyEntityRefIndexValue =
            FirestoreV1IndexValueFromRepConverter.INSTANCE.convertEntityRefRelDatabase(
                keyEntityRefIndexValue);
      } else {
        apiKeyEntityRefIndexValue =
            IndexValueConverter.INSTANCE.toIndexValueDatabaseRelative(keyEntityRef);
      }
      apiQrtV1Builder.addIndexValues(apiKeyEntityRefIndexValue);

      apiQrtV1Builder.setOffsetRemaining(offsetRemaining);

      // The remaining limit is only stored when a limit is set and no offset remains.
      if (limitRemaining >= 0 && offsetRemaining == 0) {
        // For example, offsetRemaining 2 with limitRemaining 5 stores only the offset, offset 0
        // with limit 5 stores both, and a limit of -1 leaves limit_remaining unset.
        Int32Value limitRemainingInt32Value =
            Int32Value.newBuilder().setValue(limitRemaining).build();
        apiQrtV1Builder.setLimitRemaining(limitRemainingInt32Value);
      }
    }

    return QueryResumeToken.newBuilder().setV1(apiQrtV1Builder.build()).build();
  }
}
