package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * A Datastore representation of Entity Path (a sequence of segments).
 *
 * <p>
 * A path is always associated with a {@link PartitionRef}.
 */
@AutoValue public abstract class EntityRef implements ResourceRef {

  /**
   * Has an empty path, so parent(), lastPathElement(), collectionId() and resourceId() throw on
   * it.
   */
  public static final EntityRef EMPTY = create(PartitionRef.EMPTY);
  public static final int MAX_KEY_PATH_LENGTH = 100;

  @AutoValue
  public static abstract class ResourceId {

    /**
     * The string ID an entity in a resource collection.
     */
    @Nullable public abstract String asString();

    /**
     * The long ID of an entity in a resource collection, or 0.
     *
     * <p>
     * A long ID cannot be zero.
     */
    public abstract long asLong();

    /**
     * Zero is reserved to mean "no long ID", which is why createLong rejects it.
     */
    public boolean isLong() {
      return asLong() != 0;
    }

    public boolean isString() {
      return asString() != null;
    }

    /**
     * Instantiates an ID with the given string ID.
     */
    public static ResourceId createString(String stringId) {
      // Empty strings are rejected as well as null, so a string ID always has content.
      Preconditions.checkArgument(!Strings.isNullOrEmpty(stringId)); // nulls not allowed
      // A long of 0 marks the ID as string-only; exactly one of isLong and isString is true.
      return new AutoValue_EntityRef_ResourceId(stringId, 0);
    }

    /**
     * Instantiates an ID with the given long ID.
     */
    public static ResourceId createLong(long longId) {
      Preconditions.checkArgument(longId != 0);
      return new AutoValue_EntityRef_ResourceId(null, longId);
    }
  }

  @AutoValue
  public static abstract class PathElement {

    /**
     * The collection to which this element belongs.
     */
    public abstract String collectionId();

    /**
     * The resource ID, if present - this contains either a long or a string, but not both.
     *
     * <p>If the resource ID is absent, this path element is considered an INCOMPLETE element.
     */
    @Nullable public abstract ResourceId resourceId();

    public static PathElement create(String collectionId, @Nullable ResourceId resourceId) {
      return new AutoValue_EntityRef_PathElement(collectionId, resourceId);
    }
  }

  @AutoValue
  public static abstract class Path {

    public abstract ImmutableList<PathElement> elements();

    public static Path create(List<PathElement> elements) {
      return new AutoValue_EntityRef_Path(ImmutableList.copyOf(elements));
    }

    /**
     * Returns whether this is an empty path, representing "no path".
     */
    public boolean isEmpty() {
      return elements().isEmpty();
    }

    /**
     * The number of elements in this path.
     */
    public int size() {
      return elements().size();
    }

    /**
     * The last element in the path.
     */
    public PathElement lastElement() {
      // Throws NoSuchElementException on an empty path.
      return Iterables.getLast(elements());
    }

    /**
     * The element's collection ID.
     *
     * <p>Equivalent to: lastElement().collectionId().
     */
    public String collectionId() {
      return lastElement().collectionId();
    }

    /**
     * The element's resource ID, or null if not a complete path.
     *
     * <p>Equivalent to: lastElement().resourceId().
     */
    @Nullable
    public ResourceId resourceId() {
      return lastElement().resourceId();
    }

    @CheckReturnValue
    public Path append(PathElement element) {
      return create(ImmutableList.<PathElement>builder().addAll(elements()).add(element).build());
    }

    @CheckReturnValue
    public Path concat(Path other) {
      return create(
          ImmutableList.<PathElement>builder().addAll(elements()).addAll(other.elements()).build());
    }

    public Path parent() {
      // Throws on an empty path. A one-element path yields the empty path.
      return create(elements().subList(0, elements().size() - 1));
    }

    @CheckReturnValue
    public Path truncate(int numElements) {
      // A 3-element path truncated to 5 returns itself; truncated to 1, it keeps only the first
      // element. A negative count throws from subList.
      if (numElements >= size()) {
        return this;
      }
      return create(elements().subList(0, numElements));
    }
  }

  /** The {@link PartitionRef} */
  public abstract PartitionRef partitionRef();

  /** Path elements */
  public abstract ImmutableList<PathElement> pathElements();

  /**
   * Returns an immutable Path for this reference.
   */
  public Path path() {
    return Path.create(pathElements());
  }

  /**
   * Gets the parent entity path.
   *
   * <p>The path cannot be empty.
   */
  public EntityRef parent() {
    Preconditions.checkState(!pathElements().isEmpty());
    int pathSize = pathElements().size();

    OnestoreEntity.Reference v3Ref = v3Reference();
    if (v3Ref != null) {
      // The cached proto is cloned before its last element is removed, so this ref's proto is left
      // unchanged. The removal assumes the proto has as many elements as pathElements.
      v3Ref = v3Ref.clone();
      v3Ref.getPath().mutableElements().remove(pathSize - 1);
    }

    // A null proto is passed through, so the parent also has none.
    return create(partitionRef(), pathElements().subList(0, pathSize - 1)).withV3Reference(v3Ref);
  }

  /**
   * The last path element.
   */
  public PathElement lastPathElement() {
    Preconditions.checkState(!pathElements().isEmpty());
    return Iterables.getLast(pathElements());
  }

  /**
   * The last element's collection ID.
   */
  public String collectionId() {
    return lastPathElement().collectionId();
  }

  /**
   * The last element's resource ID or null.
   */
  @Nullable
  public ResourceId resourceId() {
    return lastPathElement().resourceId();
  }

  public static EntityRef create(PartitionRef partitionRef, List<PathElement> path) {
    return new AutoValue_EntityRef(partitionRef, ImmutableList.copyOf(path));
  }

  public static EntityRef create(PartitionRef partitionRef, Path path) {
    return new AutoValue_EntityRef(partitionRef, path.elements());
  }

  public static EntityRef create(PartitionRef partitionRef, PathElement... pathElements) {
    return create(partitionRef, ImmutableList.copyOf(pathElements));
  }

  /**
   * This is not an AutoValue property, so it is excluded from equals and hashCode: refs differing
   * only here compare equal. It is assigned only in withV3Reference.
   */
  private @Nullable OnestoreEntity.Reference v3Reference = null;

  /**
   * A copy of the origin data if converted from a {@link OnestoreEntity.Reference} proto, or null.
   */
  @Deprecated
  @Nullable
  public OnestoreEntity.Reference v3Reference() {
    return v3Reference;
  }

  /**
   * An EntityReference which can return an equivalent {@link OnestoreEntity.Reference} proto if
   * requested.
   */
  @Deprecated
  public EntityRef withV3Reference(OnestoreEntity.Reference v3Reference) {
    // Builds a fresh instance so the receiver's proto field is never modified.
    EntityRef result = new AutoValue_EntityRef(partitionRef(), pathElements());
    result.v3Reference = v3Reference;
    return result;
  }
}
