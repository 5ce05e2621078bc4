/*
 * Converts values from the core representation (Value, EntityRef, ResourceRef, PropertyPath) into
 * IndexValue protos, and decodes property paths and database-relative entity refs back out of
 * them. toIndexValue(Value) first applies the legacy shallow conversion, then switches on the
 * value type and recurses into arrays and maps. Every reference becomes a document resource name:
 * setPartition and setDatabaseRef fill the project, database and namespace, and each path element
 * adds a collection-id segment followed by an optional resource-id segment. In the other
 * direction, toEntityRef checks the resource name, and toPath reads the segments back in pairs,
 * optionally filling a v3 Reference in the same pass. The converter keeps no mutable state; one
 * shared instance and one shared legacy converter are used.
 */
package com.google.cloud.datastore.core.index;

import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.EntityRef.Path;
import com.google.cloud.datastore.core.rep.EntityRef.PathElement;
import com.google.cloud.datastore.core.rep.EntityRef.ResourceId;
import com.google.cloud.datastore.core.rep.JndexValue;
import com.google.cloud.datastore.core.rep.OtherServiceResourceRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.ResourceRef;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.converter.ValueToLegacyMapValueConverter;
import com.google.cloud.datastore.core.rep.proto.IndexValue;
import com.google.common.base.Preconditions;
import com.google.common.math.DoubleMath;
import com.google.protobuf.NullValue;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.Path.Element;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

/** Helper methods for converting between {@link IndexValue} and other Java types. */
public class IndexValueConverter {

  /**
   * The constructor is private, so every caller goes through this one instance.
   */
  public static final IndexValueConverter INSTANCE = new IndexValueConverter();
  /**
   * Only toIndexValue(Value) uses it, to rewrite types that index values cannot hold before the
   * type switch runs.
   */
  private static final ValueToLegacyMapValueConverter LEGACY_CONVERTER =
      new ValueToLegacyMapValueConverter();

  private IndexValueConverter() {}

  /** Converts a {@link Value} to an already truncated {@link IndexValue}. */
  public IndexValue toTruncatedIndexValue(Value value) {
    // Truncation runs once over the finished tree, so nested arrays and maps are first built at
    // full size by toIndexValue.
    return IndexValueSize.truncate(toIndexValue(value));
  }

  /** Converts a {@link Value} to an {@link IndexValue} without applying truncation. */
  public IndexValue toIndexValue(Value value) {
    // Some types, such as entity, are not supported by index-values.
    // By calling 'shallowConvertValue' at this high-level we avoid scattering the implicit
    // conversion across all places where child-lists (like maps) are converted.
    value = LEGACY_CONVERTER.shallowConvertValue(value);

    // Every handled case returns, so control reaches the throw after the switch only for a type
    // the switch does not list.
    switch (value.type()) {
      case NULL:
        return IndexValueHelper.NULL;
      case BOOLEAN:
        return IndexValueHelper.createBoolean(value.asBoolean());
      case LONG:
        return IndexValueHelper.createNumber(value.asLong());
      case DOUBLE:
        double num = value.asDouble();
        // Doubles that hold an exact integer in the long range are stored as longs, so 3.0 indexes
        // the same as 3L. The range is -2^63 inclusive to 2^63 exclusive, because 2^63 does not
        // fit in a long. For example, 2.5 and 1e19 stay doubles. NaN is not an integer, so
        // createNumber(double) turns it into the shared NAN value. Infinities also stay doubles.
        if (num < -0x1.0p63 || num >= 0x1.0p63 || !DoubleMath.isMathematicalInteger(num)) {
          return IndexValueHelper.createNumber(num);
        }
        // The checks above make this cast exact, except that -0.0 passes isMathematicalInteger and
        // becomes 0.
        return IndexValueHelper.createNumber((long) num);
      case TIMESTAMP:
        return IndexValue.newBuilder().setTimestampValue(value.asTimestamp()).build();
      // Entity refs keep the project and database ids; toIndexValueDatabaseRelative is the variant
      // that drops them.
      case ENTITY_REF:
        return IndexValue.newBuilder()
            .setResourceNameValue(
                IndexValue.ResourceName.newBuilder()
                    .setDocumentResourceName(toDocumentResourceName(true, value.asEntityRef())))
            .build();
      case STRING:
        return IndexValue.newBuilder().setStringValue(toStringValue(value.asString())).build();
      case BYTES:
        return IndexValue.newBuilder()
            .setBytesValue(IndexValue.BytesValue.newBuilder().setValue(value.asBytes()))
            .build();
      case GEO_POINT:
        return IndexValue.newBuilder().setGeoPointValue(value.asGeoPoint()).build();
      // Elements are converted recursively and keep their order; none of them is truncated here.
      case ARRAY:
        return IndexValue.newBuilder()
            .setArrayValue(
                IndexValue.ArrayValue.newBuilder()
                    .addAllValues(
                        value.asArray().stream()
                            .map(this::toIndexValue)
                            .collect(Collectors.toList())))
            .build();
      // Keys become untruncated StringValues. createMap re-sorts them with the string comparator,
      // so the unordered map collected here does not affect the output order.
      case MAP:
        return IndexValueHelper.createMap(
            value.asMap().entrySet().stream()
                .collect(
                    Collectors.toMap(
                        e -> toStringValue(e.getKey()),
                        e -> toIndexValue(e.getValue()))),
            /* truncated= */ false);
      // shallowConvertValue is expected to have removed these types, so reaching this case signals
      // an unexpected input rather than a supported conversion.
      case LEGACY_USER:
      case LEGACY_TIMESTAMP_MICROSECONDS:
      case ENTITY:
        throw new IllegalStateException(
            "legacy types should already have been converted.");
      case RESOURCE_REF:
        ResourceRef resourceRef = value.asResourceRef();
        // Of the other-service refs, only EMPTY is accepted. It maps to a default document
        // resource name with no project, database, namespace or segments.
        if (resourceRef instanceof OtherServiceResourceRef) {
          Preconditions.checkArgument(
              resourceRef.equals(OtherServiceResourceRef.EMPTY),
              "only empty other service resource ref are allowed");
          return IndexValue.newBuilder()
              .setResourceNameValue(
                  IndexValue.ResourceName.newBuilder()
                      .setDocumentResourceName(
                          IndexValue.DocumentResourceName.getDefaultInstance()))
              .build();
        } else if (resourceRef instanceof DatabaseRef) {
          // A database ref sets only the project and database ids, while a partition ref also sets
          // the namespace; neither adds any path segments.
          return IndexValue.newBuilder()
              .setResourceNameValue(
                  IndexValue.ResourceName.newBuilder()
                      .setDocumentResourceName(
                          toDocumentResourceName((DatabaseRef) resourceRef)))
              .build();
        } else if (resourceRef instanceof PartitionRef) {
          return IndexValue.newBuilder()
              .setResourceNameValue(
                  IndexValue.ResourceName.newBuilder()
                      .setDocumentResourceName(
                          toDocumentResourceName((PartitionRef) resourceRef)))
              .build();
        } else {
          // Any other ResourceRef subclass is rejected.
          throw new IllegalArgumentException(
              "Unsupported resource ref " + resourceRef.getClass());
        }
    }
    throw new IllegalArgumentException("Unsupported Value type " + value.type());
  }

  /**
   * Wrapping the ref as a Value routes it through the ENTITY_REF case, so the project and database
   * ids are included.
   */
  public IndexValue toIndexValue(EntityRef entityRef) {
    return toIndexValue(Value.createEntityRef(entityRef));
  }

  /**
   * The result matches the ENTITY_REF encoding with the project and database ids cleared, keeping
   * the namespace and path. toEntityRef is the matching decoder and requires both ids to be
   * absent.
   */
  public IndexValue toIndexValueDatabaseRelative(EntityRef ref) {
    IndexValue.Builder builder = IndexValue.newBuilder();
    builder.getResourceNameValueBuilder().setDocumentResourceName(
        toDocumentResourceName(false, ref));
    return builder.build();
  }

  /** Converts a {@link PropertyPath} into an array {@link IndexValue}. */
  public IndexValue toIndexValue(PropertyPath propertyPath) {
    // Walks the linked path from its head through next(), adding one array element per segment. A
    // member name becomes a string, an index becomes a long number, and all-array-elements becomes
    // null; for example, member "a", index 2 and all-elements give ["a", 2, null].
    IndexValue.ArrayValue.Builder builder = IndexValue.ArrayValue.newBuilder();
    while (propertyPath != null) {
      if (propertyPath.segment() instanceof PropertyPathSegment.Member) {
        PropertyPathSegment.Member member =
            (PropertyPathSegment.Member) propertyPath.segment();
        builder.addValuesBuilder().getStringValueBuilder().setValue(member.name().string());
      } else if (propertyPath.segment() instanceof PropertyPathSegment.Index) {
        PropertyPathSegment.Index index = (PropertyPathSegment.Index) propertyPath.segment();
        builder.addValuesBuilder().getNumberValueBuilder().setLongValue(index.index());
      } else {
        // Any segment kind other than the three handled here fails with IllegalArgumentException.
        Preconditions.checkArgument(
            propertyPath.segment() instanceof PropertyPathSegment.AllArrayElements);
        builder.addValuesBuilder().setNullValue(NullValue.NULL_VALUE);
      }
      propertyPath = propertyPath.next();
    }
    return IndexValue.newBuilder().setArrayValue(builder).build();
  }

  /**
   * Decodes the array layout produced by toIndexValue(PropertyPath). Each segment is passed to
   * PropertyPath.create together with the path built so far, starting from null, so the elements
   * are consumed first to last.
   */
  public PropertyPath toPropertyPath(IndexValue value) {
    // property-paths are array indexes using string for map-segments and integers for array
    // segments.
    Preconditions.checkArgument(
        value.getValueTypeCase() == IndexValue.ValueTypeCase.ARRAY_VALUE);
    // Truncated arrays are rejected. Empty arrays are rejected too, since the loop would otherwise
    // return null.
    Preconditions.checkArgument(!value.getArrayValue().getTruncated());
    Preconditions.checkArgument(!value.getArrayValue().getValuesList().isEmpty());

    PropertyPath partialPropertyPath = null;
    for (IndexValue segmentValue : value.getArrayValue().getValuesList()) {
      final PropertyPathSegment segment;
      switch (segmentValue.getValueTypeCase()) {
        case STRING_VALUE:
          // A truncated member name cannot be recovered, so it is rejected.
          Preconditions.checkArgument(!segmentValue.getStringValue().getTruncated());
          segment =
              PropertyPathSegment.Member.create(
                  PropertyName.fromUtf8(segmentValue.getStringValue().getValue()));
          break;
        case NUMBER_VALUE:
          // Only long numbers are accepted as array indexes; doubles fail this check.
          Preconditions.checkArgument(
              segmentValue.getNumberValue().getNumberTypeCase()
                  == IndexValue.NumberValue.NumberTypeCase.LONG_VALUE);
          segment =
              PropertyPathSegment.Index.create(
                  (int) segmentValue.getNumberValue().getLongValue());
          break;
        // A null element maps back to all-array-elements, mirroring the encoding in
        // toIndexValue(PropertyPath).
        case NULL_VALUE:
          segment = PropertyPathSegment.AllArrayElements.create();
          break;
        default:
          // Booleans, maps, nested arrays and other types cannot be path segments.
          throw new IllegalArgumentException();
      }
      partialPropertyPath = PropertyPath.create(partialPropertyPath, segment);
    }
    return partialPropertyPath;
  }

  /**
   * Applies the same decoding rules as the IndexValue overload, but to JndexValue. Truncation is
   * checked both on the array and on each element, and number segments must not be doubles.
   */
  public PropertyPath toPropertyPath(JndexValue value) {
    Preconditions.checkArgument(value.type() == JndexValue.Type.ARRAY);
    Preconditions.checkArgument(!value.isShallowTruncated());
    Preconditions.checkArgument(!value.asArray().isEmpty());

    PropertyPath partialPropertyPath = null;
    for (JndexValue segmentValue : value.asArray()) {
      Preconditions.checkArgument(!segmentValue.isShallowTruncated());
      final PropertyPathSegment segment;
      switch (segmentValue.type()) {
        case STRING:
          segment =
              PropertyPathSegment.Member.create(PropertyName.fromUtf8(segmentValue.asString()));
          break;
        case NUMBER:
          Preconditions.checkArgument(!segmentValue.isNumberDouble());
          segment = PropertyPathSegment.Index.create((int) segmentValue.asNumberLong());
          break;
        case NULL:
          segment = PropertyPathSegment.AllArrayElements.create();
          break;
        default:
          throw new IllegalArgumentException();
      }
      partialPropertyPath = PropertyPath.create(partialPropertyPath, segment);
    }
    return partialPropertyPath;
  }

  /** Converts a kind into the corresponding {@link IndexValue}. */
  public IndexValue convertKindToIndexValue(String kind) {
    // Kinds and namespaces are encoded as plain untruncated strings, with no resource-name
    // wrapping.
    return IndexValue.newBuilder().setStringValue(IndexValue.StringValue.newBuilder().setValue(kind))
        .build();
  }

  public IndexValue convertNamespaceToIndexValue(String namespace) {
    return IndexValue.newBuilder()
        .setStringValue(IndexValue.StringValue.newBuilder().setValue(namespace))
        .build();
  }

  /**
   * The result carries the project, database and namespace, and no path segments.
   */
  public IndexValue.DocumentResourceName toDocumentResourceName(PartitionRef partitionRef) {
    IndexValue.DocumentResourceName.Builder builder =
        IndexValue.DocumentResourceName.newBuilder();
    setPartition(partitionRef, builder);
    return builder.build();
  }

  /**
   * The public entry point always keeps the project and database ids.
   */
  public IndexValue.DocumentResourceName toDocumentResourceName(EntityRef ref) {
    return toDocumentResourceName(true, ref);
  }

  private IndexValue.DocumentResourceName toDocumentResourceName(DatabaseRef databaseRef) {
    IndexValue.DocumentResourceName.Builder builder =
        IndexValue.DocumentResourceName.newBuilder();
    setDatabaseRef(databaseRef, builder);
    return builder.build();
  }

  /**
   * The builder is filled with the project, database and namespace first, and the first two are
   * then cleared when withDatabase is false, leaving the namespace set. For example, collection
   * "A" with id 5 followed by collection "B" without an id gives the segments ["A", 5, "B"].
   */
  private IndexValue.DocumentResourceName toDocumentResourceName(
      boolean withDatabase, EntityRef ref) {
    IndexValue.DocumentResourceName.Builder builder =
        IndexValue.DocumentResourceName.newBuilder();
    setPartition(ref.partitionRef(), builder);
    if (!withDatabase) {
      builder.clearProjectId();
      builder.clearDatabaseId();
    }
    for (PathElement pathElement : ref.pathElements()) {
      builder.addSegments(
          IndexValue.DocumentResourceName.Segment.newBuilder()
              .setStringId(toStringValue(pathElement.collectionId())));
      // A path element without a resource id contributes only its collection segment, so the
      // segment list can have odd length; toPath expects this for the last element.
      if (pathElement.resourceId() != null) {
        builder.addSegments(toSegment(pathElement.resourceId()));
      }
    }
    return builder.build();
  }

  private static void setPartition(
      PartitionRef partitionRef, IndexValue.DocumentResourceName.Builder document) {
    setDatabaseRef(partitionRef.databaseRef(), document);
    document.setNamespaceId(toStringValue(partitionRef.namespace()));
  }

  private static void setDatabaseRef(
      DatabaseRef databaseRef, IndexValue.DocumentResourceName.Builder document) {
    document.setProjectId(toStringValue(databaseRef.projectId()));
    document.setDatabaseId(toStringValue(databaseRef.databaseId()));
  }

  /**
   * A string id takes priority; the long id is used only when asString() returns null.
   */
  private IndexValue.DocumentResourceName.Segment toSegment(ResourceId resourceId) {
    IndexValue.DocumentResourceName.Segment.Builder resultBuilder =
        IndexValue.DocumentResourceName.Segment.newBuilder();
    if (resourceId.asString() != null) {
      resultBuilder.setStringId(toStringValue(resourceId.asString()));
    } else {
      resultBuilder.setIntegerId(resourceId.asLong());
    }
    return resultBuilder.build();
  }

  /**
   * Every string produced by this converter is untruncated; truncation is applied afterwards
   * through IndexValueSize.
   */
  private static IndexValue.StringValue toStringValue(String utf8String) {
    return IndexValue.StringValue.newBuilder().setValue(utf8String).build();
  }

  /**
   * Converts a database-relative {@link IndexValue} into an {@link EntityRef} in the given
   * database.
   *
   * <p>An {@link IllegalArgumentException} is thrown if the {@code indexValue} is not a document
   * resource name, is truncated, or contains a project-id or database-id.
   */
  public EntityRef toEntityRef(DatabaseRef database, IndexValue indexValue) {
    // Only document resource names are accepted, not other value or resource types.
    Preconditions.checkArgument(
        indexValue.getValueTypeCase() == IndexValue.ValueTypeCase.RESOURCE_NAME_VALUE);
    IndexValue.ResourceName resourceName = indexValue.getResourceNameValue();
    Preconditions.checkArgument(
        resourceName.getResourceTypeCase()
            == IndexValue.ResourceName.ResourceTypeCase.DOCUMENT_RESOURCE_NAME);

    IndexValue.DocumentResourceName documentResourceName =
        resourceName.getDocumentResourceName();
    Preconditions.checkArgument(!documentResourceName.getTruncated());
    // The value must be database-relative, because the database argument supplies the project and
    // database instead.
    Preconditions.checkArgument(!documentResourceName.hasProjectId());
    Preconditions.checkArgument(!documentResourceName.hasDatabaseId());
    IndexValue.StringValue namespaceStringValue = documentResourceName.getNamespaceId();
    Preconditions.checkArgument(!namespaceStringValue.getTruncated());
    PartitionRef partitionRef =
        PartitionRef.createFromDatabaseRefAndNamespace(
            database, namespaceStringValue.getValue());

    // A v3 Reference is built alongside the EntityRef: the app, database id and namespace come
    // from the partition here, and toPath appends the path elements.
    OnestoreEntity.Reference v3Ref = new OnestoreEntity.Reference();

    v3Ref.setApp(partitionRef.databaseRef().appId());
    v3Ref.setDatabaseId(partitionRef.databaseRef().databaseId());
    v3Ref.setNameSpace(partitionRef.namespace());
    EntityRef entityRef =
        EntityRef.create(partitionRef, toPath(documentResourceName, v3Ref).elements());
    // The returned ref carries the v3 reference filled in during the same pass over the segments.
    return entityRef.withV3Reference(v3Ref);
  }

  /**
   * Converts a {@link DocumentResourceName} into a {@link Path}.
   *
   * @param documentResourceName source value
   * @return an equal entity-ref path.
   */
  public Path toPath(IndexValue.DocumentResourceName documentResourceName) {
    // Passing null skips building the v3 path.
    return toPath(documentResourceName, null);
  }

  /**
   * Converts a {@link DocumentResourceName} into a {@link Path} and simultaneously populates a
   * {@link Reference}, if provided.
   */
  private Path toPath(
      IndexValue.DocumentResourceName documentResourceName, @Nullable Reference v3Ref) {
    List<IndexValue.DocumentResourceName.Segment> segments = documentResourceName.getSegmentsList();
    int numSegments = segments.size();

    List<PathElement> entityRefPathElements = new ArrayList<>();
    // Segments are consumed in pairs, with the collection id first and the resource id next. The
    // extra increment inside the loop skips the id segment. For example, ["A", 5, "B"] yields (A,
    // 5) and then (B, null).
    for (int segmentIndex = 0; segmentIndex < numSegments; segmentIndex++) {
      IndexValue.DocumentResourceName.Segment collectionIdSegment = segments.get(segmentIndex);

      // A collection segment must hold a string id; an integer id in this position is rejected.
      Preconditions.checkArgument(
          collectionIdSegment.getIdTypeCase()
              == IndexValue.DocumentResourceName.Segment.IdTypeCase.STRING_ID);
      IndexValue.StringValue collectionIdStringValue = collectionIdSegment.getStringId();
      Preconditions.checkArgument(!collectionIdStringValue.getTruncated());
      String collectionId = collectionIdStringValue.getValue();

      Element v3PathElement = null;
      if (v3Ref != null) {
        // The v3 element is added before its id is known; the switch below then sets either its
        // name or its id.
        v3PathElement = v3Ref.getMutablePath().addElement();
        v3PathElement.setType(collectionId);
      }

      segmentIndex++;

      ResourceId resourceId = null;

      // When the list has odd length, the last collection has no resource id, and its v3 element
      // keeps only its type.
      if (segmentIndex < numSegments) {
        IndexValue.DocumentResourceName.Segment resourceIdSegment = segments.get(segmentIndex);
        switch (resourceIdSegment.getIdTypeCase()) {
          case STRING_ID:
            IndexValue.StringValue nameResourceIdStringValue = resourceIdSegment.getStringId();
            Preconditions.checkArgument(!nameResourceIdStringValue.getTruncated());
            resourceId = ResourceId.createString(nameResourceIdStringValue.getValue());
            if (v3PathElement != null) {
              v3PathElement.setName(resourceId.asString());
            }
            break;
          case INTEGER_ID:
            resourceId = ResourceId.createLong(resourceIdSegment.getIntegerId());
            if (v3PathElement != null) {
              v3PathElement.setId(resourceId.asLong());
            }
            break;
          default:
            // An id segment with no id type set fails here through checkArgument(false).
            Preconditions.checkArgument(false);
            break;
        }
      }

      // resourceId is null only for a trailing collection segment with no id after it.
      PathElement entityRefPathElement = PathElement.create(collectionId, resourceId);
      entityRefPathElements.add(entityRefPathElement);
    }
    return Path.create(entityRefPathElements);
  }
}
