/*
 * Turns the rep reference types (database, partition, entity and other-service references) into
 * slash-separated Firestore v1 resource name text, optionally led by
 * "//firestore.googleapis.com/". Every public converter builds into a fresh StringBuilder and
 * shares the same append helpers. appendEntityRef calls appendPartitionRef, which calls
 * appendDatabaseRef, so an entity name nests its partition and database names, for example
 * "projects/p/databases/(default)/documents@ns/Users/alice". Empty database ids and namespaces are
 * written as "(default)" or left out. Ids are escaped with FirestoreV1ConverterHelper, and missing
 * or numeric resource ids are written as "__none__" and "__id<n>__", the forms
 * FirestoreV1ResourceRefToRepConverter reads back.
 */
package com.google.cloud.datastore.core.firestorev1.converter;

import static com.google.cloud.datastore.core.exception.InvalidConversionException.checkConversion;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.EntityRef.PathElement;
import com.google.cloud.datastore.core.rep.EntityRef.ResourceId;
import com.google.cloud.datastore.core.rep.OtherServiceResourceRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.ResourceRef;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Converts resource references to Firestore v1 resource names.
 */
public class FirestoreV1ResourceRefFromRepConverter {
  /** Instance of the converter. **/
  public static final FirestoreV1ResourceRefFromRepConverter INSTANCE =
      new FirestoreV1ResourceRefFromRepConverter();

  /**
   * The class holds no state, so callers share INSTANCE instead of constructing one.
   */
  private FirestoreV1ResourceRefFromRepConverter() {}

  /**
   * Attempts to convert any resource to Firestore name.
   */
  public String convertResourceRef(ResourceRef resourceRef)
      throws InvalidConversionException {
    // Entity, database and partition references are written service-relative here, without the
    // "//firestore.googleapis.com/" prefix, while an other-service reference always keeps its own
    // "//service" lead.
    if (resourceRef instanceof EntityRef) {
      return convertEntityRefServiceRelative((EntityRef)resourceRef);
    } else if (resourceRef instanceof DatabaseRef) {
      return convertDatabaseRefServiceRelative((DatabaseRef)resourceRef);
    } else if (resourceRef instanceof PartitionRef) {
      return convertPartitionRefServiceRelative((PartitionRef)resourceRef);
    } else if (resourceRef instanceof OtherServiceResourceRef) {
      return convertOtherServiceResourceRef((OtherServiceResourceRef)resourceRef);
    } else {
      throw new InvalidConversionException("Unknown resource reference type.");
    }
  }

  /**
   * Converts a database resource reference to URL including the service and not including version.
   */
  public String convertDatabaseRefWithServicePrefix(DatabaseRef databaseRef) {
    return convertDatabaseRefHelper(true, databaseRef);
  }

  /**
   * Converts a database resource reference to URL without leading slashes.
   */
  public String convertDatabaseRefServiceRelative(DatabaseRef databaseRef) {
    return convertDatabaseRefHelper(false, databaseRef);
  }

  /**
   * With withServicePrefix false, a database with project "p" and empty database id gives
   * "projects/p/databases/(default)"; with it true the same text is preceded by
   * "//firestore.googleapis.com/".
   */
  private String convertDatabaseRefHelper(boolean withServicePrefix,
      DatabaseRef databaseRef) {
    StringBuilder result = makeStringBuilder();
    if (withServicePrefix) {
      result.append("//firestore.googleapis.com/");
    }
    appendDatabaseRef(result, databaseRef);
    return result.toString();
  }

  /**
   * Converts a partition resource reference to URL text including the service and not including
   * version.
   */
  public String convertPartitionRefWithServicePrefix(PartitionRef partitionRef) {
    return convertPartitionRefHelper(true, partitionRef);
  }

  /**
   * Converts a partition resource reference to URL text without the leading slashes.
   */
  public String convertPartitionRefServiceRelative(PartitionRef partitionRef) {
    return convertPartitionRefHelper(false, partitionRef);
  }

  /**
   * Uses the "namespaces/<id>" form, unlike entity names, which carry the namespace as
   * "documents@<ns>"; for example project "p", default database and namespace "ns" give
   * "projects/p/databases/(default)/namespaces/ns".
   */
  private String convertPartitionRefHelper(
      boolean withServicePrefix,
      PartitionRef partitionRef) {
    StringBuilder result = makeStringBuilder();
    if (withServicePrefix) {
      result.append("//firestore.googleapis.com/");
    }
    appendDatabaseRef(result, partitionRef.databaseRef());
    result.append('/');

    result.append("namespaces");
    result.append('/');
    String namespace = partitionRef.namespace();
    // An empty namespace id would leave a trailing slash, so the default namespace is spelled out
    // as "(default)".
    if (namespace.isEmpty()) {
      namespace = "(default)";
    }
    result.append(namespace);
    return result.toString();
  }

  /**
   * @return service-prefixed text for the input entity reference.
   * @throws InvalidConversionException - if the entity reference cannot be converted to Firestore
   *     text.
   */
  public String convertEntityRefWithServicePrefix(EntityRef entityRef)
      throws InvalidConversionException {
    return convertEntityRefHelper(true, entityRef);
  }

  /**
   * @return service-relative text for the input entity reference.
   * @throws IllegalArgumentException - if the entity reference cannot be converted to Firestore
   *     text.
   */
  public String convertEntityRefServiceRelativeUnchecked(EntityRef entityRef)
      throws IllegalArgumentException {
    // Gives callers that cannot declare the checked exception the same result, with any conversion
    // failure rethrown as an unchecked IllegalArgumentException that wraps the original.
    try {
      return convertEntityRefHelper(false, entityRef);
    } catch (InvalidConversionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * @return service-relative text for the input entity reference.
   * @throws InvalidConversionException - if the entity reference cannot be converted to Firestore
   *     text.
   */
  public String convertEntityRefServiceRelative(EntityRef entityRef)
      throws InvalidConversionException {
    return convertEntityRefHelper(false, entityRef);
  }

  private String convertEntityRefHelper(
      boolean withServicePrefix,
      EntityRef entityRef)
      throws InvalidConversionException {
    StringBuilder result = makeStringBuilder();
    if (withServicePrefix) {
      result.append("//firestore.googleapis.com/");
    }
    appendEntityRef(result, true, true, entityRef);
    return result.toString();
  }

  /**
   * Leaves out the database but keeps the documents specifier, for example
   * "documents@ns/Users/alice" or just "documents/Users/alice" in the default namespace.
   */
  public String convertEntityRefDatabaseRelative(EntityRef entityRef)
      throws InvalidConversionException {
    StringBuilder result = makeStringBuilder();
    appendEntityRef(
        result,
        false,
        true,
        entityRef);
    return result.toString();
  }

  /**
   * Leaves out the database and the documents specifier, giving only the collection and id pairs
   * such as "Users/alice/Orders/__id5__".
   */
  public String convertEntityRefNamespaceRelative(EntityRef entityRef)
      throws InvalidConversionException {
    StringBuilder result = makeStringBuilder();
    appendEntityRef(
        result,
        false,
        false,
        entityRef);
    return result.toString();
  }

  private void appendEntityRef(
      StringBuilder result,
      boolean withDatabasePrefix,
      boolean withNamespacePrefix,
      EntityRef entityRef)
      throws InvalidConversionException {
    // Only three prefix combinations are valid: database and namespace, namespace alone, or
    // neither; asking for a database prefix without the namespace prefix is rejected with
    // IllegalArgumentException.
    Preconditions.checkArgument(
        !withDatabasePrefix || withNamespacePrefix,
        "Can't elide the namespace prefix but keep the database prefix");

    if (withNamespacePrefix) {
      appendPartitionRef(
          result,
          withDatabasePrefix,
          entityRef.partitionRef());
      result.append('/');
    }

    ImmutableList<PathElement> entityPath = entityRef.pathElements();
    int entityPathLength = entityRef.pathElements().size();
    // An entity with no path elements has no document name, so it is rejected through
    // checkConversion and not written as a bare "documents" name.
    checkConversion(entityPathLength != 0,
        "Entity reference has empty path.");
    for (int i = 0; i < entityPathLength; i++) {
      PathElement entityPathElement = entityPath.get(i);
      ResourceId resourceId = entityPathElement.resourceId();
      String collectionId = entityPathElement.collectionId();
      result.append(FirestoreV1ConverterHelper.unescapedIdToEscapedId(collectionId));
      result.append('/');
      String stringResourceId = convertEntityResourceId(resourceId);
      result.append(stringResourceId);

      // Each path element is written as "<collection>/<id>", and elements are joined with '/', so
      // no slash follows the last id.
      if (i < entityPathLength - 1) {
        result.append('/');
      }
    }
  }

  /**
   * Returns the user-visible version of a {@code ResourceId}, such as "foo" or "__id5__" or
   * "__none__".
   */
  private String convertEntityResourceId(@Nullable ResourceId entityResourceId) {
    // A null id (an entity whose id is not yet assigned) is written as "__none__"; a string id is
    // escaped; otherwise the numeric id 5 becomes "__id5__".
    if (entityResourceId == null) {
      return "__none__";
    }
    String stringEntityResourceId = entityResourceId.asString();
    if (stringEntityResourceId != null) {
      return FirestoreV1ConverterHelper.unescapedIdToEscapedId(stringEntityResourceId);
    }
    long longEntityResourceId = entityResourceId.asLong();
    return String.format("__id%d__", longEntityResourceId);
  }

  private void appendPartitionRef(
      StringBuilder result,
      boolean withDatabaseRef,
      PartitionRef partitionRef) {
    if (withDatabaseRef) {
      DatabaseRef databaseRef = partitionRef.databaseRef();
      appendDatabaseRef(result, databaseRef);
      result.append('/');
    }
    // The default (empty) namespace gives a plain "documents"; any other namespace is attached
    // after '@', as in "documents@ns".
    String namespace = partitionRef.namespace();
    result.append("documents");
    if (!namespace.isEmpty()) {
      result.append('@');
      result.append(namespace);
    }
  }

  private void appendDatabaseRef(
      StringBuilder result,
      DatabaseRef databaseRef) {
    result.append("projects");
    result.append('/');
    result.append(databaseRef.projectId());
    result.append('/');
    result.append("databases");
    result.append('/');
    String databaseId = databaseRef.databaseId();
    result.append(databaseId.isEmpty() ? "(default)" : databaseId);
  }

  /**
   * Writes "//" + service followed by each id after a slash, so service "storage.googleapis.com"
   * with ids [b, o] gives "//storage.googleapis.com/b/o"; no escaping is applied to these parts.
   */
  public String convertOtherServiceResourceRef(
      OtherServiceResourceRef otherServiceResourceRef) {
    StringBuilder result = makeStringBuilder();
    result.append("//");
    result.append(otherServiceResourceRef.service());
    for (String id : otherServiceResourceRef.ids()) {
      result.append('/');
      result.append(id);
    }
    return result.toString();
  }

  private StringBuilder makeStringBuilder() {
    // Large initial capacity since entity keys tend to be long.
    StringBuilder result = new StringBuilder(128);
    return result;
  }

  /**
   * Converts an entity collection id to its escaped name string.
   */
  public String convertEntityCollectionId(String entityCollectionId) {
    // Exposes the same escaping that appendEntityRef applies to each collection id.
    return FirestoreV1ConverterHelper.unescapedIdToEscapedId(entityCollectionId);
  }
}
