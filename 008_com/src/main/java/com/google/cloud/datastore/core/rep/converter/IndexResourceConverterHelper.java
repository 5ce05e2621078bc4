package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.admininternal.ExternalIndexResource;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.io.BaseEncoding;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Helper class for converting datastore external index representation to
 * and from representational datastore index resource id.
 */
public class IndexResourceConverterHelper {
  /**
   * Converts a UTF-8 representation of a index resource ID into a numeric
   * index ID.
   *
   * @param stringIndexId a String representing an index_id in the internal representation
   *     of datastore representational API index resource.
   * @return a numeric index_id in the external representation of datastore representational API
   *     index resource.
   * @throws InvalidConversionException when the stringIndexId is unable to be parsed as index
   *     resource.
   */
  public static long indexResourceIdToIndexId(String stringIndexId)
      throws InvalidConversionException {
    // The input is base64url text of a serialized ExternalIndexResource. Only its index id is
    // returned, and any other fields are ignored.
    try {
      ExternalIndexResource indexResource  = ExternalIndexResource.parseFrom(
          BaseEncoding.base64Url().decode(stringIndexId));
      return indexResource.getIndexId();
    } catch (IllegalArgumentException | InvalidProtocolBufferException e) {
      // IllegalArgumentException comes from text the base64url decoder rejects, and
      // InvalidProtocolBufferException from bytes that do not parse. Both keep the original as the
      // cause.
      throw new InvalidConversionException(
          String.format("Invalid index resource id \"%s\".", stringIndexId),
          e);
    }
  }

  /**
   * Converts a numeric index_id in the external representation of datastore representational API
   * index resource into a UTF-8 representation of a index resource ID.
   *
   * @param indexId a numeric index_id in the external representation of datastore representational
   *     API index resource.
   * @return a String representing an index_id in the internal representation
   *     of datastore representational API index resource.
   */
  public static String indexIdToIndexResourceId(long indexId) {
    ExternalIndexResource indexResource = ExternalIndexResource.newBuilder().setIndexId(indexId)
        .build();

    // The output uses the URL-safe alphabet ('-' and '_') and has no trailing '=' padding.
    return BaseEncoding.base64Url().omitPadding().encode(indexResource.toByteArray());
  }
}
