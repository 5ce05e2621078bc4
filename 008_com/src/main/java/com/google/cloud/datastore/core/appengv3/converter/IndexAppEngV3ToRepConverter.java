/*
 * Converts App Engine v3 CompositeIndex messages and admin indexing requests into internal rep
 * types. Every index entry point goes to internalConvertIndex, which checks the database when one
 * is given and requires a state, then builds the IndexDef with convertIndexDef and
 * convertIndexPropertyDef. Definition version V2 selects FIRESTORE semantics, which change how
 * property names are parsed and permit ARRAY_CONTAINS. Properties with an unspecified mode get a
 * per-index default: EQUALITY if any property in the index is geospatial, ORDERED otherwise.
 * Invalid input raises InvalidConversionException, and timestamp conversion errors in the request
 * converters are wrapped the same way.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.cloud.datastore.admininternal.FinalizeIndexingRequest;
import com.google.cloud.datastore.admininternal.InitializeIndexingRequest;
import com.google.cloud.datastore.admininternal.InitializeIndexingViaUpdateIndexRequest;
import com.google.cloud.datastore.core.appengv3.AppEngV3DatabaseRefExtractor;
import com.google.cloud.datastore.core.common.DatastoreCoreConfig;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.DatabaseIndexGroup;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.Direction;
import com.google.cloud.datastore.core.rep.Index;
import com.google.cloud.datastore.core.rep.IndexConfiguration;
import com.google.cloud.datastore.core.rep.IndexDef;
import com.google.cloud.datastore.core.rep.IndexDef.IndexAncestor;
import com.google.cloud.datastore.core.rep.IndexDef.PropertyDef;
import com.google.cloud.datastore.core.rep.IndexFinalizationRequest;
import com.google.cloud.datastore.core.rep.IndexInitializationRequest;
import com.google.cloud.datastore.core.rep.IndexState;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.Query;
import com.google.cloud.datastore.core.rep.WorkflowState;
import com.google.cloud.datastore.core.rep.converter.EquivalentMessageConverter;
import com.google.cloud.datastore.core.rep.converter.GoogleSqlPropertyPathToRepConverter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Utf8;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.google.storage.onestore.v3.OnestoreEntity;
import com.google.storage.onestore.v3.OnestoreEntity.CompositeIndex;

import java.util.List;

import javax.annotation.Nullable;

/** Responsible for Converting Index objects from AppEngV3 index objects to internal representation. */
public class IndexAppEngV3ToRepConverter {

  public static final IndexAppEngV3ToRepConverter INSTANCE = new IndexAppEngV3ToRepConverter();

  private IndexAppEngV3ToRepConverter() {}

  /**
   * Returns null for DIRECTION_UNSPECIFIED so that each caller picks its own default. Any other
   * unlisted value throws a plain IllegalArgumentException, not an InvalidConversionException.
   */
  @Nullable
  public static Direction convertV3IndexDirectionToRep(OnestoreEntity.Index.Property.Direction direction) {
    switch (direction) {
      case ASCENDING:
        return Direction.ASCENDING;
      case DESCENDING:
        return Direction.DESCENDING;
      case DIRECTION_UNSPECIFIED:
        return null;
      default:
        throw new IllegalArgumentException();
    }
  }

  public DatabaseIndexGroup convertDatabaseIndexes(
      DatabaseRef database, List<CompositeIndex> v3Indexes, IndexConfiguration indexConfiguration)
      throws InvalidConversionException {

    ImmutableList<Index> indexes = convertIndexes(database, v3Indexes);

    // Groups the converted indexes with the built-in indexes and the normalized single-field flag
    // taken from indexConfiguration.
    return DatabaseIndexGroup.create(
        indexes,
        indexConfiguration.datastoreBuiltinIndexes(),
        indexConfiguration.normalizedSingleFieldIndexing());
  }

  /** Returns a rep.Index of a v3 CompositeIndex that is part of a specific Database. */
  public ImmutableList<Index> convertIndexes(DatabaseRef database, List<CompositeIndex> v3CompositeIndexes)
      throws InvalidConversionException {
    return internalConvertIndexes(database, v3CompositeIndexes);
  }

  /** Converts indexes without validating which database they belong to. */
  public ImmutableList<Index> convertIndexes(List<CompositeIndex> v3CompositeIndexes)
      throws InvalidConversionException {
    // A null database skips only the equality check in internalConvertIndex; the database
    // reference is still extracted from each message.
    return internalConvertIndexes(null, v3CompositeIndexes);
  }

  private ImmutableList<Index> internalConvertIndexes(
      @Nullable DatabaseRef database, List<CompositeIndex> v3CompositeIndexes)
      throws InvalidConversionException {

    ImmutableList.Builder<Index> compositeIndexesBuilder = ImmutableList.builder();

    // Order is kept, and the first invalid index throws and ends the conversion.
    for (CompositeIndex v3CompositeIndex : v3CompositeIndexes) {
      Index index = internalConvertIndex(database, v3CompositeIndex);
      compositeIndexesBuilder.add(index);
    }

    return compositeIndexesBuilder.build();
  }

  /**
   * Returns a rep.Index of a v3 CompositeIndex that is part of a specific Database.
   *
   * @throws InvalidConversionException if the v3 CompositeIndex is invalid
   */
  public Index convertIndex(DatabaseRef database, CompositeIndex v3CompositeIndex)
      throws InvalidConversionException {
    return internalConvertIndex(database, v3CompositeIndex);
  }

  /**
   * Returns a new index with values set from a Proto2 API composite index.
   *
   * @throws InvalidConversionException if the composite index is invalid
   */
  public Index convertIndexFromProto2CompositeIndex(
      com.google.storage.onestore.v3.proto2api.OnestoreEntity.CompositeIndex v3CompositeIndex)
      throws InvalidConversionException {
    // Converts the Proto2 message to the v3 type, then converts without any database check.
    return convertIndex(
        EquivalentMessageConverter.create(CompositeIndex.parser()).apply(v3CompositeIndex));
  }

  /**
   * Returns a rep.Index of a v3 CompositeIndex, database validation skipped
   *
   * @throws InvalidConversionException if the v3 CompositeIndex is invalid
   */
  public Index convertIndex(CompositeIndex v3CompositeIndex) throws InvalidConversionException {
    return internalConvertIndex(null, v3CompositeIndex);
  }

  /**
   * Returns a rep.Index of a v3 CompositeIndex using the given default property mode, database
   * validation skipped
   *
   * @throws InvalidConversionException if the v3 CompositeIndex is invalid
   */
  @Deprecated
  @VisibleForTesting
  public Index convertIndex(CompositeIndex v3CompositeIndex, PropertyDef.Mode defaultPropertyMode)
      throws InvalidConversionException {
    // The caller's mode replaces the computed default, and only properties whose v3 mode is
    // MODE_UNSPECIFIED use it.
    return internalConvertIndex(null, v3CompositeIndex, defaultPropertyMode);
  }

  private Index internalConvertIndex(
      @Nullable DatabaseRef database, CompositeIndex v3CompositeIndex)
      throws InvalidConversionException {
    // A null mode makes convertIndexDef compute the default from the index's own properties.
    return internalConvertIndex(database, v3CompositeIndex, null);
  }

  private Index internalConvertIndex(
      @Nullable DatabaseRef database,
      CompositeIndex v3CompositeIndex,
      @Nullable PropertyDef.Mode defaultPropertyMode)
      throws InvalidConversionException {
    // The database is always extracted from the message, and it is compared only when the caller
    // passed one in.
    DatabaseRef actualDatabase =
        AppEngV3DatabaseRefExtractor.INSTANCE.extractValidated(v3CompositeIndex);
    InvalidConversionException.checkConversion(
        database == null || actualDatabase.equals(database),
        "the composite index specifies the wrong database");

    InvalidConversionException.checkConversion(
        v3CompositeIndex.getStateEnum() != null, "a composite index must specify a state");

    // The id and state come straight from the message, and the state is checked for null first so
    // that convertIndexState never receives null.
    Index.Builder indexBuilder =
        Index.builder()
            .definition(convertIndexDef(v3CompositeIndex, defaultPropertyMode))
            .id(v3CompositeIndex.getId())
            .indexState(convertIndexState(v3CompositeIndex.getStateEnum()));
    return indexBuilder.build();
  }

  /** Converts a V3 CompositeIndex to a IndexDef for CreateIndex Request. */
  public IndexDef convertCreateIndexRequest(CompositeIndex v3IndexDef)
      throws InvalidConversionException {
    // Entry point for index creation request.
    return convertIndexDef(v3IndexDef, null);
  }

  private IndexDef convertIndexDef(
      CompositeIndex v3IndexDef, @Nullable PropertyDef.Mode defaultPropertyMode)
      throws InvalidConversionException {
    Query.Semantics version = Query.Semantics.DATASTORE;
    // Only version V2 means FIRESTORE, and every other version value stays DATASTORE.
    if (v3IndexDef.getDefinition().getVersionEnum().equals(OnestoreEntity.Index.Version.V2)) {
      version = Query.Semantics.FIRESTORE;
    }
    // Computed once for the whole index, so every unspecified property in it shares the same
    // default.
    if (defaultPropertyMode == null) {
      defaultPropertyMode = computeDefaultPropertyMode(v3IndexDef);
    }
    ImmutableList.Builder<PropertyDef> propertiesBuilder = ImmutableList.builder();
    for (OnestoreEntity.Index.Property v3PropertyDef : v3IndexDef.getDefinition().propertys()) {
      propertiesBuilder.add(
          convertIndexPropertyDef(
              defaultPropertyMode, v3PropertyDef, version.equals(Query.Semantics.FIRESTORE)));
    }
    ImmutableList<PropertyDef> properties = propertiesBuilder.build();
    // Mapping empty v3 entity type to null in rep.
    String kind = v3IndexDef.getDefinition().getEntityType();
    // The inverse of the key-ascending built-in case, which writes an empty entity type.
    if (kind.isEmpty()) {
      kind = null;
    }
    IndexAncestor indexAncestor = IndexAncestor.NONE;
    // If both flags are set, ancestor takes precedence and parent is ignored.
    if (v3IndexDef.getDefinition().isAncestor()) {
      indexAncestor = IndexAncestor.ANCESTOR;
    } else if (v3IndexDef.getDefinition().isParent()) {
      indexAncestor = IndexAncestor.PARENT;
    }
    return IndexDef.create(version, kind, indexAncestor, properties);
  }

  private PropertyDef.Mode computeDefaultPropertyMode(CompositeIndex v3IndexDef)
      throws InvalidConversionException {
    // Example: properties [name unspecified, location GEOSPATIAL] give EQUALITY, so name becomes
    // an equality property; with no geospatial property the result is ORDERED.
    for (OnestoreEntity.Index.Property v3PropertyDef : v3IndexDef.getDefinition().propertys()) {
      // A geospatial property makes unspecified properties equality properties.
      if (v3PropertyDef.getModeEnum() == OnestoreEntity.Index.Property.Mode.GEOSPATIAL) {
        return PropertyDef.Mode.EQUALITY;
      }
    }
    return PropertyDef.Mode.ORDERED;
  }

  private PropertyDef convertIndexPropertyDef(
      PropertyDef.Mode defaultPropertyMode, OnestoreEntity.Index.Property v3PropertyDef, boolean isFirestore)
      throws InvalidConversionException {
    PropertyDef.Mode propertyMode;
    // ARRAY_CONTAINS becomes ORDERED here, and its array meaning comes back as an AllArrayElements
    // path segment added below. Unlisted modes throw IllegalStateException.
    switch (v3PropertyDef.getModeEnum()) {
      case MODE_UNSPECIFIED:
        // If the mode is unspecified, use the default value.
        propertyMode = defaultPropertyMode;
        break;
      case GEOSPATIAL:
        propertyMode = PropertyDef.Mode.GEOSPATIAL;
        break;
      case ARRAY_CONTAINS:
        InvalidConversionException.checkConversion(
            isFirestore, "ARRAY_CONTAINS is not allowed in Cloud Datastore.");
        propertyMode = PropertyDef.Mode.ORDERED;
        break;
      default:
        throw new IllegalStateException();
    }

    Direction direction = convertV3IndexDirectionToRep(v3PropertyDef.getDirectionEnum());
    // An ordered property with no direction defaults to ascending, so after this line ORDERED
    // always has a direction.
    if (direction == null && propertyMode == PropertyDef.Mode.ORDERED) {
      direction = Direction.ASCENDING;
    }
    // Requires a direction exactly when the mode is ORDERED. For example, a GEOSPATIAL property
    // sent with DESCENDING fails this check, because neither side of the comparison is true.
    InvalidConversionException.checkConversion(
        (propertyMode == PropertyDef.Mode.ORDERED) != (direction == null),
        "direction required");
    // The UTF-8 check runs only when the DatastoreCoreConfig flag requires it.
    InvalidConversionException.checkConversion(
        !DatastoreCoreConfig.validationRequiresUtf8PropertyName
            || Utf8.isWellFormed(v3PropertyDef.getNameAsBytes()),
        "non-Utf-8 property path");
    // Firestore names are parsed as GoogleSql paths, while Datastore names are split from the raw
    // bytes with the ambiguous delimiter.
    PropertyPath path =
        isFirestore
            ? GoogleSqlPropertyPathToRepConverter.NAME_INSTANCE.convertPropertyPath(v3PropertyDef.getName())
            : PropertyPath.createFromAmbiguousPathByteArray(v3PropertyDef.getNameAsBytes());
    if (isFirestore
        && OnestoreEntity.Index.Property.Mode.ARRAY_CONTAINS.equals(v3PropertyDef.getModeEnum())) {
      // Puts back the trailing AllArrayElements segment that the FromRep converter removes when it
      // writes ARRAY_CONTAINS.
      path = PropertyPath.create(path, PropertyPathSegment.AllArrayElements.create());
    }
    return PropertyDef.create(path, propertyMode, direction);
  }

  /**
   * Converts a CompositeIndex.State enum in a rep.IndexState.
   *
   * @throws InvalidConversionException if an invalid/unknown state value happens
   */
  public IndexState convertIndexState(CompositeIndex.State v3IndexState)
      throws InvalidConversionException {
    // ERROR maps to DISABLING with the error flag set. Round trips are lossy: rep NON_SERVING
    // becomes WRITE_ONLY, which converts back as ENABLING.
    switch (v3IndexState) {
      case WRITE_ONLY:
        return IndexState.of(WorkflowState.ENABLING);
      case READ_WRITE:
        return IndexState.of(WorkflowState.SERVING);
      case DELETED:
        return IndexState.of(WorkflowState.DISABLING);
      case ERROR:
        return IndexState.create(WorkflowState.DISABLING, true);
    }

    throw new InvalidConversionException("unknown v3 composite index state");
  }

  /** Converts an initialize indexing request into its rep form. */
  public IndexInitializationRequest convertInitializeIndexingRequest(
      InitializeIndexingViaUpdateIndexRequest envelope) throws InvalidConversionException {
    // The actual request sits inside the envelope, and both can carry a minimum initialize time.
    InitializeIndexingRequest request = envelope.getInitializeIndexingRequest();

    InvalidConversionException.checkConversion(
        !request.getCollectionId().isEmpty(), ERROR_COLLECTION_ID_IS_REQUIRED);

    // At least one of the two times must be present. If both are, the inner request's time wins,
    // as chosen below.
    InvalidConversionException.checkConversion(
        request.hasMinInitializeTime() || envelope.hasMinInitializeTime(),
        ERROR_MIN_INITIALIZE_TIME_IS_REQUIRED);

    Timestamp initializeTime = envelope.getMinInitializeTime();
    if (request.hasMinInitializeTime()) {
      initializeTime = request.getMinInitializeTime();
    }

    // Timestamps.toMicros rejects invalid timestamps with IllegalArgumentException, and create may
    // also throw it; both are reported as InvalidConversionException.
    try {
      return IndexInitializationRequest.create(
          request.getCollectionId(), Timestamps.toMicros(initializeTime));
    } catch (IllegalArgumentException e) {
      throw new InvalidConversionException(e);
    }
  }

  /** Converts a finalize indexing request into its rep form. */
  public IndexFinalizationRequest convertFinalizeIndexingRequest(FinalizeIndexingRequest request)
      throws InvalidConversionException {
    try {
      // No presence checks are made here; the collection id becomes the kind, and an unset min
      // start time converts from the default timestamp.
      return IndexFinalizationRequest.builder()
          .kind(request.getCollectionId())
          .isError(request.getError())
          .minStartTimeMicros(Timestamps.toMicros(request.getMinStartTime()))
          .build();
    } catch (IllegalArgumentException e) {
      throw new InvalidConversionException(e);
    }
  }

  /**
   * Failure messages for the checks in convertInitializeIndexingRequest.
   */
  static final String ERROR_COLLECTION_ID_IS_REQUIRED = "collection id is required";
  static final String ERROR_MIN_INITIALIZE_TIME_IS_REQUIRED = "min initialize time is required";
}
