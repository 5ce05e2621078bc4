package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Comparator;

import javax.annotation.Nullable;

/** The definition of an index. */
@AutoValue
public abstract class IndexDef {
  /** The definition of a property within an index. */
  @AutoValue
  public abstract static class PropertyDef {
    /**
     * form() and normalized() recognise trailing key properties by equality with these constants.
     */
    public static final PropertyDef KEY_ASCENDING = IndexDef.PropertyDef.ascending(PropertyPath.KEY);
    public static final PropertyDef KEY_DESCENDING = IndexDef.PropertyDef.descending(PropertyPath.KEY);

    public abstract PropertyPath path();

    public abstract Mode mode();

    @Nullable
    public abstract Direction direction();

    /** The serialization mode of the property. */
    public enum Mode {
      GEOSPATIAL,
      EQUALITY,
      ORDERED
    }

    public static PropertyDef create(
        PropertyPath path, Mode mode, @Nullable Direction direction) {
      // An ORDERED property must have a direction, and EQUALITY and GEOSPATIAL must not. For
      // example, create(p, EQUALITY, ASCENDING) throws IllegalArgumentException.
      Preconditions.checkArgument((mode == IndexDef.PropertyDef.Mode.ORDERED) != (direction == null));
      return new AutoValue_IndexDef_PropertyDef(path, mode, direction);
    }

    public static PropertyDef ascending(PropertyPath path) {
      return create(path, IndexDef.PropertyDef.Mode.ORDERED, Direction.ASCENDING);
    }

    public static PropertyDef descending(PropertyPath path) {
      return create(path, IndexDef.PropertyDef.Mode.ORDERED, Direction.DESCENDING);
    }

    /**
     * Only paths are compared, so two defs on the same path with different modes compare as 0 even
     * though they are not equal.
     */
    public static final Comparator<PropertyDef> PATH_COMPARATOR =
        new Comparator<PropertyDef>() {
          @Override
          public int compare(PropertyDef a, PropertyDef b) {
            return a.path().compareTo(b.path());
          }
        };
  }

  /** Top level classification of a IndexDef. */
  public enum Form {
    KEY_ASCENDING,

    KIND_AND_KEY_ASCENDING,

    SCANNER_BUILTIN_SINGLE_PROPERTY,

    SCANNER_BUILTIN_COLLECTION_SINGLE_PROPERTY,

    SCANNER_BUILTIN_FIRESTORE_COLLECTION_SINGLE_PROPERTY,

    SCANNER_BUILTIN_FIRESTORE_COLLECTION_GROUP_SINGLE_PROPERTY,

    USER_DEFINED,
  }

  /** Used to indicates the type of ancestor field of an index. */
  public enum IndexAncestor {
    /** The index does not contain an ancestor field. */
    NONE,

    /** The index contains an ancestor field. */
    ANCESTOR,

    /** The index contains a parent field. */
    PARENT,
  }

  /** The query semantics this def applies to. */
  public abstract Query.Semantics semantics();

  /** The kind this def applies to. If null, applies to all kinds. */
  @Nullable
  public abstract String kind();

  /** The type of ancestor field of this index. */
  public abstract IndexAncestor indexAncestor();

  /** The list of property definitions. */
  public abstract ImmutableList<PropertyDef> propertyDefs();

  public abstract Builder toBuilder();

  /** Builder for {@link IndexDef}. */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder semantics(Query.Semantics semantics);

    public abstract Builder kind(@Nullable String kind);

    public abstract Builder indexAncestor(IndexAncestor indexAncestor);

    public abstract ImmutableList.Builder<PropertyDef> propertyDefsBuilder();

    public abstract Builder propertyDefs(ImmutableList<PropertyDef> propertyDefs);

    /** AutoBuild, but with additional checks. */
    public IndexDef build() {
      // AutoValue checks required fields first. The namespace rule then runs on the list exactly
      // as given, because its order is what is being validated.
      IndexDef indexDef = autoBuild();

      // Check propertyDefs.  Don't sort them or modify them in any way here!

      checkNoPropertyPathPrecedesNamespace(indexDef.indexAncestor(), indexDef.propertyDefs());

      return indexDef;
    }

    abstract IndexDef autoBuild();
  }

  public static Builder builder() {
    return new $AutoValue_IndexDef.Builder();
  }

  /** Checks that the namespace property, if present, is not preceded by a keyspace property. */
  private static void checkNoPropertyPathPrecedesNamespace(
      IndexAncestor indexAncestor, ImmutableList<PropertyDef> propertyDefs) {
    // An ancestor or parent field counts as a keyspace component ahead of every property, so with
    // one present any namespace property fails.
    boolean propertyPathMayPrecedeNamespace = (indexAncestor != IndexAncestor.NONE);
    for (PropertyDef propertyDef : propertyDefs) {
      PropertyPath propertyPath = propertyDef.path();
      if (propertyPath.equals(ReservedName.KIND.asPropertyPath())) {
        // Not keyspace.  Don't care.
      } else if (propertyPath.equals(ReservedName.PROPERTY_PATH.asPropertyPath())) {
        // Not keyspace.  Don't care.
      } else if (propertyPath.equals(ReservedName.SCATTER.asPropertyPath())) {
        // Not keyspace.  Don't care.
      } else if (propertyPath.equals(ReservedName.NAMESPACE.asPropertyPath())) {
        // Only the first namespace is checked, and the loop stops there. With NONE, [__kind__,
        // namespace] passes and [a, namespace] throws.
        Preconditions.checkArgument(!propertyPathMayPrecedeNamespace);
        break;
      } else {
        // *may* be keyspace.  And at any rate, can't be namespace since namespace must be first.
        propertyPathMayPrecedeNamespace = true;
      }
    }
  }

  /**
   * This is built with the constructor rather than the builder; an empty property list has nothing
   * for build() to check.
   */
  public static final IndexDef KEY_ASCENDING = createKeyAscendingIndex();

  private static IndexDef createKeyAscendingIndex() {

    return new AutoValue_IndexDef(
        Query.Semantics.DATASTORE, null, IndexAncestor.NONE, ImmutableList.of());
  }

  public static IndexDef create(
      @Nullable String kind, boolean isAncestor, ImmutableList<PropertyDef> properties) {
    return create(
        Query.Semantics.DATASTORE,
        kind,
        isAncestor ? IndexAncestor.ANCESTOR : IndexAncestor.NONE,
        properties);
  }

  public static IndexDef create(
      Query.Semantics semantics,
      @Nullable String kind,
      boolean isAncestor,
      ImmutableList<PropertyDef> properties) {
    return create(
        semantics,
        kind,
        isAncestor ? IndexAncestor.ANCESTOR : IndexAncestor.NONE,
        properties);
  }

  public static IndexDef create(
      @Nullable String kind, IndexAncestor indexAncestor, ImmutableList<PropertyDef> properties) {
    return create(Query.Semantics.DATASTORE, kind, indexAncestor, properties);
  }

  public static IndexDef create(
      Query.Semantics semantics,
      @Nullable String kind,
      IndexAncestor indexAncestor,
      ImmutableList<PropertyDef> properties) {
    // Empty, kindless Datastore definitions return the shared constant and discard indexAncestor.
    // So create(null, true, of()) yields an index with NONE.
    if (properties.isEmpty() && kind == null && semantics.equals(Query.Semantics.DATASTORE)) {
      return KEY_ASCENDING;
    } else {
      return builder()
          .semantics(semantics)
          .kind(kind)
          .indexAncestor(indexAncestor)
          .propertyDefs(properties)
          .build();
    }
  }

  public boolean isKeyAscending() {
    return this.form() == Form.KEY_ASCENDING;
  }

  public boolean isKindAndKeyAscending() {
    return this.form() == Form.KIND_AND_KEY_ASCENDING;
  }

  public boolean isScannerBuiltinSingleProperty() {
    return this.form() == Form.SCANNER_BUILTIN_SINGLE_PROPERTY;
  }

  public boolean isScannerBuiltinCollectionSingleProperty() {
    return this.form() == Form.SCANNER_BUILTIN_COLLECTION_SINGLE_PROPERTY;
  }

  public boolean isScannerBuiltinFirestoreCollectionSingleProperty() {
    return this.form() == Form.SCANNER_BUILTIN_FIRESTORE_COLLECTION_SINGLE_PROPERTY;
  }

  public boolean isScannerBuiltinFirestoreCollectionGroupSingleProperty() {
    return this.form() == Form.SCANNER_BUILTIN_FIRESTORE_COLLECTION_GROUP_SINGLE_PROPERTY;
  }

  @Deprecated
  public boolean isUserDefined() {
    return this.form() == Form.USER_DEFINED;
  }

  public boolean isStbti() {
    return !geospatialPropertyPaths().isEmpty();
  }

  /**
   * Checks run in a fixed order: Firestore semantics, then ancestor or multi-property, then empty,
   * geospatial, ascending key, and finally the path's special handling.
   */
  public Form form() {
    int numProperties = propertyDefs().size();

    // Firestore indexes: single-property builtins, otherwise user-defined.
    if (semantics().equals(Query.Semantics.FIRESTORE)) {
      // A single ascending property, or a descending property followed by '__key__ DESC'.
      boolean isSinglePropertyAscending =
          numProperties == 1
              && Direction.ASCENDING.equals(propertyDefs().get(0).direction());
      // [a DESC, __key__ DESC] is a builtin, which is the shape normalized() produces. A lone [a
      // DESC] is user-defined. Equality and geospatial properties have no direction, so they never
      // match either shape.
      boolean isPropertyAndKeyDescending =
          numProperties == 2
              && Direction.DESCENDING.equals(propertyDefs().get(0).direction())
              && IndexDef.PropertyDef.KEY_DESCENDING.equals(propertyDefs().get(1));
      if (isSinglePropertyAscending || isPropertyAndKeyDescending) {
        switch (indexAncestor()) {
          case PARENT:
            return Form.SCANNER_BUILTIN_FIRESTORE_COLLECTION_SINGLE_PROPERTY;
          case NONE:
            return Form.SCANNER_BUILTIN_FIRESTORE_COLLECTION_GROUP_SINGLE_PROPERTY;
          // A Firestore index with an ANCESTOR field is always user-defined.
          default:
            break;
        }
      }

      return Form.USER_DEFINED;
    }

    // Ancestor and multi-property indexes are user-defined.
    if (indexAncestor().equals(IndexAncestor.ANCESTOR) || numProperties > 1) {
      return Form.USER_DEFINED;
    }

    // Edge cases.
    if (numProperties == 0) {
      if (kind() == null) {
        return Form.KEY_ASCENDING;
      } else {
        return Form.KIND_AND_KEY_ASCENDING;
      }
    }
    PropertyDef propertyDef = propertyDefs().get(0);
    if (propertyDef.mode() == IndexDef.PropertyDef.Mode.GEOSPATIAL) {
      return Form.USER_DEFINED;
    }

    PropertyPath propertyPath = propertyDef.path();
    // A single '__key__ DESC' may still be a builtin if its path is indexed normally.
    if (propertyPath.isKey() && propertyDef.direction() == Direction.ASCENDING) {
      // '__key__ ASC' is not a builtin single-property index.
      return Form.USER_DEFINED;
    }

    // Single-property builtins:
    if (!propertyPath.special().legacyIsPropertyIndexedNormally()) {
      return Form.USER_DEFINED;
    } else {
      if (indexAncestor().equals(IndexAncestor.PARENT)) {
        return Form.SCANNER_BUILTIN_COLLECTION_SINGLE_PROPERTY;
      } else {
        return Form.SCANNER_BUILTIN_SINGLE_PROPERTY;
      }
    }
  }

  /** True if this index applies to (has at least a chance of yielding rows in) the given kind. */
  public boolean appliesToKind(String appliesKind) {
    // A null or empty kind matches every kind.
    return Strings.isNullOrEmpty(kind()) || kind().equals(appliesKind);
  }

  /** Returns true if the index has an ancestor field. */
  @Deprecated
  public boolean isAncestor() {
    return this.indexAncestor().equals(IndexAncestor.ANCESTOR);
  }

  public boolean hasParentOrAncestor() {
    return this.indexAncestor().equals(IndexAncestor.PARENT)
        || this.indexAncestor().equals(IndexAncestor.ANCESTOR);
  }

  /**
   * Returns true if this index provides the given query semantics.
   *
   * <p>Key-ascending and kind-and-key-ascending indexes provide all query-semantics, and STBTI
   * indexes provide only Datastore semantics. Otherwise, each index belongs in exactly one
   * semantics-bucket.
   */
  public boolean provides(Query.Semantics desiredQuerySemantics) {
    // This is tested before the key-ascending case, so a geospatial index provides only Datastore
    // semantics, even when its own semantics are Firestore.
    if (isStbti()) {
      return (desiredQuerySemantics == Query.Semantics.DATASTORE);
    }
    if (isKeyAscending() || isKindAndKeyAscending()) {
      return true;
    }
    return semantics() == desiredQuerySemantics;
  }

  public boolean containsNamespace() {
    return containsProperty(ReservedName.NAMESPACE.asPropertyPath());
  }

  public boolean containsKey() {
    return containsProperty(PropertyPath.KEY);
  }

  public boolean containsKind() {
    // A non-empty kind or an explicit __kind__ property both count.
    return !Strings.isNullOrEmpty(kind())
        || containsProperty(PropertyPath.KIND);
  }

  /** Returns true if the index has a parent field or contains the parent key property. */
  public boolean containsParent() {
    return this.indexAncestor().equals(IndexAncestor.PARENT)
        || this.containsProperty(ReservedName.PARENT_KEY.asPropertyPath());
  }

  private boolean containsProperty(PropertyPath propertyPath) {
    for (IndexDef.PropertyDef propertyDef : propertyDefs()) {
      PropertyPath path = propertyDef.path();
      if (path.equals(propertyPath)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A trailing '__key__ ASC' is implicit and gets dropped. For Firestore, a trailing non-key DESC
   * property gets '__key__ DESC' appended, so [a DESC] becomes [a DESC, __key__ DESC]. Calling
   * this again on that result returns it unchanged. Results go through build(), so the namespace
   * check runs again.
   */
  public IndexDef normalized() {
    if (!propertyDefs().isEmpty()) {
      IndexDef.PropertyDef last = Iterables.getLast(propertyDefs());
      if (last.equals(IndexDef.PropertyDef.KEY_ASCENDING)) {
        return builder()
            .semantics(semantics())
            .kind(kind())
            .indexAncestor(indexAncestor())
            .propertyDefs(propertyDefs().subList(0, propertyDefs().size() - 1))
            .build();
      } else if (semantics() == Query.Semantics.FIRESTORE
          && Direction.DESCENDING.equals(last.direction())
          && !last.path().isKey()) {
        return builder()
            .semantics(semantics())
            .kind(kind())
            .indexAncestor(indexAncestor())
            .propertyDefs(
                ImmutableList.<IndexDef.PropertyDef>builder()
                    .addAll(propertyDefs())
                    .add(IndexDef.PropertyDef.KEY_DESCENDING)
                    .build())
            .build();
      } else {
        return this;
      }
    } else {
      return this;
    }
  }

  /**
   * The set drops duplicate paths and keeps first-seen order.
   */
  public ImmutableSet<PropertyPath> equalityPropertyPaths() {
    ImmutableSet.Builder<PropertyPath> equalityPropertyPathsBuilder = ImmutableSet.builder();
    for (IndexDef.PropertyDef propertyDef : propertyDefs()) {
      if (propertyDef.mode() == IndexDef.PropertyDef.Mode.EQUALITY) {
        equalityPropertyPathsBuilder.add(propertyDef.path());
      }
    }
    return equalityPropertyPathsBuilder.build();
  }

  public ImmutableSet<PropertyPath> geospatialPropertyPaths() {
    ImmutableSet.Builder<PropertyPath> geospatialPropertyPathsBuilder = ImmutableSet.builder();
    for (IndexDef.PropertyDef propertyDef : propertyDefs()) {
      if (propertyDef.mode() == IndexDef.PropertyDef.Mode.GEOSPATIAL) {
        geospatialPropertyPathsBuilder.add(propertyDef.path());
      }
    }
    return geospatialPropertyPathsBuilder.build();
  }
}
