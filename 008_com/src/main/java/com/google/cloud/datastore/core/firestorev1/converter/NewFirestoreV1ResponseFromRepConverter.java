/*
 * Builds one BatchGetDocumentsResponse for each read result. A row that exists is turned into a
 * found document by the entity converter. Otherwise the row's reference becomes the missing
 * document's name through the v3 converter and the resource-ref converter. The row's read time is
 * copied when it has one.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import com.google.cloud.datastore.core.appengv3.converter.AppEngV3ResourceRefToRepConverter;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb.DatastoreCustomizableConfig;
import com.google.cloud.datastore.core.exception.DatastoreException;
import com.google.cloud.datastore.core.rep.ReadResult;
import com.google.common.base.Preconditions;
import com.google.firestore.v1.BatchGetDocumentsResponse;
import com.google.firestore.v1.Document;
import com.google.protobuf.util.Timestamps;
import javax.annotation.Nullable;

/** Builds Firestore v1 responses from rep results. */
public class NewFirestoreV1ResponseFromRepConverter {

  private final FirestoreV1EntityFromRepConverter entityFromRepConverter;
  private final FirestoreV1ResourceRefFromRepConverter resourceRefFromRepConverter;
  private final FirestoreV1KeystoreClient keystoreClient;

  public NewFirestoreV1ResponseFromRepConverter(
      FirestoreV1EntityFromRepConverter entityFromRepConverter,
      FirestoreV1ResourceRefFromRepConverter resourceRefFromRepConverter,
      FirestoreV1KeystoreClient keystoreClient) {
    this.entityFromRepConverter = Preconditions.checkNotNull(entityFromRepConverter);
    this.resourceRefFromRepConverter = Preconditions.checkNotNull(resourceRefFromRepConverter);
    this.keystoreClient = Preconditions.checkNotNull(keystoreClient);
  }

  /**
   * One result of a batch get: the document found, or the name of the missing one, with the time
   * of the read when known.
   */
  public BatchGetDocumentsResponse toBatchGetDocumentsResponse(
      ReadResult row, @Nullable DatastoreCustomizableConfig configOverrides)
      throws DatastoreException {
    BatchGetDocumentsResponse.Builder response = BatchGetDocumentsResponse.newBuilder();
    // The branch tests the converted document rather than exists(), so a row that exists but
    // converts to null is also reported as missing.
    Document document =
        row.exists() ? entityFromRepConverter.convertReadResultToDocument(row, configOverrides) : null;
    if (document != null) {
      response.setFound(document);
    } else {
      // The reference passes through the v3 converter with the config overrides and then becomes a
      // service-relative resource name.
      response.setMissing(
          resourceRefFromRepConverter.convertEntityRefServiceRelative(
              AppEngV3ResourceRefToRepConverter.convertValidEntityRef(
                  row.reference(), configOverrides)));
    }
    // readTimestamp is in microseconds. For example, 1500000 gives 1 second and 500000000 nanos,
    // and the read time is left unset when the row has none.
    if (row.readTimestamp() != null) {
      response.setReadTime(Timestamps.fromMicros(row.readTimestamp()));
    }
    return response.build();
  }
}
