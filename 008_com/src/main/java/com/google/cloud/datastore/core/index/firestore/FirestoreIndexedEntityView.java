/*
 * Wraps one entity for index building and memoizes work on it: the shallowly converted value at
 * each property path, the index values per path, and the parent and ancestor refs. A path lookup
 * starts from the longest prefix already cached and descends through nested maps, caching each
 * level it passes. The nested iterator walks all property paths depth first, yielding the key as
 * an extra root property, and fills the same value cache as it goes. All caches are plain fields
 * with no locking.
 */
package com.google.cloud.datastore.core.index.firestore;

import com.google.cloud.datastore.core.index.common.IndexedEntityView;
import com.google.cloud.datastore.core.rep.Entity;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.IndexValueAndRemainder;
import com.google.cloud.datastore.core.rep.PropertyName;
import com.google.cloud.datastore.core.rep.PropertyPath;
import com.google.cloud.datastore.core.rep.PropertyPathSegment;
import com.google.cloud.datastore.core.rep.ReservedName;
import com.google.cloud.datastore.core.rep.Value;
import com.google.cloud.datastore.core.rep.converter.ValueToLegacyMapValueConverter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;
import com.google.common.collect.UnmodifiableIterator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Simple wrapper around an {@link com.google.cloud.datastore.core.rep.Entity} that caches
 * intermediate state about the entity.
 */
@NotThreadSafe
public class FirestoreIndexedEntityView implements IndexedEntityView {

  /**
   * Sentinel entry used in PropertyPathIterator to mark the all-array-elements path of its level's
   * prefix.
   */
  private static final Map.Entry<String, Value> ARRAY_CONTAINS_ENTRY =
      Maps.immutableEntry(null, null);

  private final Entity entity;

  /** Cache of shallowly converted values by property path. */
  private final Map<PropertyPath, Value> pathToShallowConvertedValueCache = new HashMap<>();

  /**
   * Memo for indexValues, keyed by the full path including any all-elements segment. Empty result
   * sets are stored too, so a missing path is looked up only once.
   */
  private final Map<PropertyPath, ImmutableSet<IndexValueAndRemainder>> pathToIndexValue =
      new HashMap<>();
  /**
   * parent and ancestors stay null until first requested, then hold the computed result.
   */
  private IndexValueAndRemainder parent;
  private ImmutableSet<IndexValueAndRemainder> ancestors;
  private final ValueToLegacyMapValueConverter legacyValueConverter;
  private final ValueToFirestoreIndexValueConverter indexValueConverter;

  /**
   * Holds only the key entry; the root iterator yields it before the entity's own properties.
   */
  private final ImmutableList<Map.Entry<String, Value>> specialProperties;

  public FirestoreIndexedEntityView(Entity entity,
      ValueToLegacyMapValueConverter legacyValueConverter,
      ValueToFirestoreIndexValueConverter indexValueConverter) {
    this.entity = entity;
    this.legacyValueConverter = Preconditions.checkNotNull(legacyValueConverter);
    this.indexValueConverter = Preconditions.checkNotNull(indexValueConverter);

    // There's no legacy value for this special property, so we have to add it directly.
    Value keyValue = Value.createEntityRef(entity.ref());
    // Seeding both caches means lookups and indexValues for the key path are answered from these
    // caches without searching the property map.
    pathToShallowConvertedValueCache.put(PropertyPath.KEY, keyValue);
    pathToIndexValue.put(
        PropertyPath.KEY,
        ImmutableSet.of(IndexValueAndRemainder.createForFirestore(
            indexValueConverter.convertEntityRefIgnoreThreshold(entity.ref()))));
    specialProperties =
        ImmutableList.of(Maps.immutableEntry(ReservedName.KEY.asString(), keyValue));
  }

  @Override
  public EntityRef ref() {
    return entity.ref();
  }

  @Override
  public boolean exists(PropertyPath propertyPath) {
    // A path ending in the all-elements segment exists only when the path before it holds a
    // non-empty array; an empty array or a non-array value gives false.
    boolean isArrayElements = propertyPath.isArrayElements();
    PropertyPath lookupPath = isArrayElements ? propertyPath.dropLastPathSegment() : propertyPath;
    Value value = lookupFromCache(lookupPath);
    return value != null && (!isArrayElements || isNonEmptyArray(value));
  }

  @Override
  public ImmutableSet<IndexValueAndRemainder> indexValues(PropertyPath propertyPath) {
    return pathToIndexValue.computeIfAbsent(propertyPath, this::lookupAndCreateIndexValues);
  }

  @Override
  public IndexValueAndRemainder parent() {
    if (parent != null) {
      return parent;
    }
    return parent =
        IndexValueAndRemainder.createForFirestore(
            indexValueConverter.convertEntityRefIgnoreThreshold(entity.ref().parent()));
  }

  @Override
  public ImmutableSet<IndexValueAndRemainder> ancestors() {
    if (ancestors != null) {
      return ancestors;
    }
    ImmutableSet.Builder<IndexValueAndRemainder> result = ImmutableSet.builder();
    EntityRef ref = entity.ref();
    // Each step replaces ref with its parent and records it, stopping once the recorded ref has an
    // empty path, so that empty-path ref is the last entry. An entity whose own path is already
    // empty gets an empty set.
    while (!ref.path().isEmpty()) {
      ref = ref.parent();
      result.add(
          IndexValueAndRemainder.createForFirestore(
              indexValueConverter.convertEntityRefIgnoreThreshold(ref)));
    }
    return ancestors = result.build();
  }

  @Override
  public boolean hasNormallyIndexedProperty() {
    // Only the entity's property map counts; the key entry in specialProperties is not considered.
    return !entity.propertyMap().isEmpty();
  }

  @Override
  public IndexedEntityView.PropertyPathIterator iterator() {
    return iterator(null);
  }

  /**
   * With no root, iteration covers the key plus every property. With a root, an unknown path, or
   * an all-elements path over a missing, empty or non-array value, gives an empty iterator. A
   * valid all-elements root yields only itself, and any other root yields itself and then its
   * subpaths.
   */
  public IndexedEntityView.PropertyPathIterator iterator(@Nullable PropertyPath rootPath) {
    if (rootPath == null) {
      return new PropertyPathIterator(null, entity.propertyMap(), specialProperties.iterator());
    }
    boolean isArrayElements = rootPath.isArrayElements();
    PropertyPath lookupPath = isArrayElements ? rootPath.dropLastPathSegment() : rootPath;
    Value value = lookupFromCache(lookupPath);
    if (value == null) {
      return IndexedEntityView.PropertyPathIterator.emptyIterator();
    }
    if (isArrayElements && isNonEmptyArray(value)) {
      return new PropertyPathIterator(
          rootPath, ImmutableMap.of(), Iterators.singletonIterator(ARRAY_CONTAINS_ENTRY));
    }
    if (isArrayElements) {
      return IndexedEntityView.PropertyPathIterator.emptyIterator();
    }
    // The root's last segment is cast to a member name, so at this point the root must end in a
    // named property.
    String propertyName = ((PropertyPathSegment.Member) rootPath.lastSegment()).name().string();
    return new PropertyPathIterator(
        rootPath.dropLastPathSegment(), ImmutableMap.of(propertyName, value), null);
  }

  @Nullable
  private Value lookupFromCache(PropertyPath path) {
    Preconditions.checkArgument(!path.isArrayElements());
    return lookupFromCacheHelper(path, null);
  }

  @Nullable
  private Value lookupFromCacheHelper(PropertyPath current, PropertyPath tail) {
    if (current == null) {
      return lookupFromIntermediateValue(null, tail, entity.propertyMap());
    }
    Value cachedValue = pathToShallowConvertedValueCache.get(current);
    if (cachedValue == null) {
      return lookupFromCacheHelper(
          current.dropLastPathSegment(), PropertyPath.create(current.lastSegment(), tail));
    }
    if (tail == null) {
      return cachedValue;
    }
    // A cached prefix that is not a map cannot contain the remaining tail, so the lookup fails.
    if (Value.Type.MAP.equals(cachedValue.type())) {
      return lookupFromIntermediateValue(current, tail, cachedValue.asMap());
    }
    return null;
  }

  @Nullable
  private Value lookupFromIntermediateValue(
      PropertyPath current, PropertyPath tail, ImmutableMap<String, Value> propertyMap) {
    // Consumes one tail segment per call and stores the shallow-converted value under its full
    // path, so later lookups can start deeper.
    String key = ((PropertyPathSegment.Member) tail.segment()).name().string();
    Value currentValue = propertyMap.get(key);
    if (currentValue == null) {
      return null;
    }
    current = PropertyPath.create(current, tail.segment());
    tail = tail.next();
    currentValue = legacyValueConverter.shallowConvertValue(currentValue);
    pathToShallowConvertedValueCache.put(current, currentValue);
    if (tail == null) {
      return currentValue;
    }
    // Descent continues only through a non-empty map or a legacy value; anything else means the
    // rest of the path is absent.
    if (!isNonEmptyMap(currentValue)) {
      return null;
    }
    return lookupFromIntermediateValue(current, tail, currentValue.asMap());
  }

  /**
   * An all-elements path gives one index value per array element, and equal results collapse in
   * the set; any other path gives a single value. Both cases use the threshold-truncating
   * conversion.
   */
  private ImmutableSet<IndexValueAndRemainder> lookupAndCreateIndexValues(
      PropertyPath propertyPath) {
    boolean isArrayElements = propertyPath.isArrayElements();
    PropertyPath lookupPath = isArrayElements ? propertyPath.dropLastPathSegment() : propertyPath;
    Value value = lookupFromCache(lookupPath);
    if (value == null || (isArrayElements && !isNonEmptyArray(value))) {
      return ImmutableSet.of();
    }
    if (isArrayElements) {
      ImmutableSet.Builder<IndexValueAndRemainder> elements = ImmutableSet.builder();
      for (Value element : value.asArray()) {
        elements.add(
            IndexValueAndRemainder.createForFirestore(
                indexValueConverter.convertValueTruncateIfThresholdExceeded(element)));
      }
      return elements.build();
    }
    return ImmutableSet.of(
        IndexValueAndRemainder.createForFirestore(
            indexValueConverter.convertValueTruncateIfThresholdExceeded(value)));
  }

  /**
   * The iterator descends only into these values; empty maps and empty arrays are treated as
   * leaves.
   */
  private boolean isRecursiveValue(Value value) {
    return isNonEmptyMap(value) || isNonEmptyArray(value);
  }

  private boolean isNonEmptyMap(Value value) {
    // Parsed as (non-empty MAP) or legacy value, so a legacy value counts whatever its type.
    return Value.Type.MAP.equals(value.type()) && !value.asMap().isEmpty()
        || legacyValueConverter.isLegacyValue(value);
  }

  private static boolean isNonEmptyArray(Value value) {
    return Value.Type.ARRAY.equals(value.type()) && !value.asArray().isEmpty();
  }

  /**
   * Pre-order, depth-first walk over property paths, kept as a chain of LevelIterators linked
   * through parent. Children of the last returned path are not expanded at once but parked in
   * previousPath and previousValue. next then descends into them, while nextSkippingSubPaths drops
   * them.
   */
  public class PropertyPathIterator extends IndexedEntityView.PropertyPathIterator {

    /**
     * Null once exhausted; otherwise every level up the parent chain still has an entry, as
     * recurseUp maintains.
     */
    private LevelIterator currentLevel;

    /**
     * Contains the previous path and value pair, which needs processing during the next call to
     * next().
     */
    private PropertyPath previousPath;

    private Value previousValue;

    private PropertyPathIterator(
        @Nullable PropertyPath prefix,
        ImmutableMap<String, Value> propertyMap,
        @Nullable Iterator<Map.Entry<String, Value>> extraProperties) {
      // Extra properties, when given, must be non-empty. The branches below put them ahead of the
      // map entries and leave currentLevel null when both sources are empty.
      Preconditions.checkArgument(extraProperties == null || extraProperties.hasNext());
      Iterator<Map.Entry<String, Value>> startIterator = null;
      if (!propertyMap.isEmpty() && extraProperties == null) {
        startIterator = propertyMap.entrySet().iterator();
      } else if (!propertyMap.isEmpty() && extraProperties.hasNext()) {
        startIterator = Iterators.concat(extraProperties, propertyMap.entrySet().iterator());
      } else if (extraProperties != null && extraProperties.hasNext()) {
        startIterator = extraProperties;
      }
      if (startIterator != null) {
        this.currentLevel = new LevelIterator(prefix, startIterator);
      }
    }

    @Override
    public boolean hasNext() {
      // Parked children count as remaining elements even after every level is exhausted.
      return previousValue != null || hasNextSkippingSubPaths();
    }

    @Override
    public PropertyPath next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      // Expanding the parked value first makes its children follow their parent directly.
      if (previousValue != null) {
        recurseDownOneLevel(previousPath, previousValue);
      }
      return nextInternal();
    }

    @Override
    public boolean hasNextSkippingSubPaths() {
      return currentLevel != null;
    }

    @Override
    public PropertyPath nextSkippingSubPaths() {
      if (!hasNextSkippingSubPaths()) {
        previousPath = null;
        previousValue = null;
        throw new NoSuchElementException();
      }
      // Assertion: for all inner LevelIterators, hasNext() == true. This is handled by recurseUp()
      // and the constructor.
      return nextInternal();
    }

    private PropertyPath nextInternal() {
      Map.Entry<String, Value> entry = currentLevel.next();
      PropertyPath next;
      // The sentinel stands for the all-elements path, which is returned as the level's prefix and
      // has no children.
      if (entry == ARRAY_CONTAINS_ENTRY) {
        next = currentLevel.prefix();
        previousPath = null;
        previousValue = null;
      } else {
        next =
            PropertyPath.create(
                currentLevel.prefix(),
                PropertyPathSegment.Member.create(PropertyName.fromUtf8(entry.getKey())));
        // Non-empty containers and legacy values are parked for expansion. Leaf values are stored
        // in the shallow value cache as they are, so later lookups of that path skip the walk.
        if (isRecursiveValue(entry.getValue())) {
          previousPath = next;
          previousValue = entry.getValue();
        } else {
          pathToShallowConvertedValueCache.put(next, entry.getValue());
          previousPath = null;
          previousValue = null;
        }
      }
      // Popping exhausted levels now keeps the invariant that currentLevel is either null or has
      // another entry.
      recurseUp();
      return next;
    }

    private void recurseUp() {
      while (!currentLevel.hasNext()) {
        currentLevel = currentLevel.parent;
        if (currentLevel == null) {
          return;
        }
      }
    }

    /**
     * An array at path p gets a level holding only the sentinel, so p is followed by p with the
     * all-elements segment and its elements are never walked. A map reuses or fills the cached
     * shallow conversion, and its entries become the new level.
     */
    private void recurseDownOneLevel(PropertyPath path, Value value) {
      if (Value.Type.ARRAY.equals(value.type())) {
        PropertyPath allArrayElementsPath =
            PropertyPath.create(path, PropertyPathSegment.AllArrayElements.create());
        // Check for empty array already performed in isRecursiveValue(), so the iterator must
        // be non-empty.
        currentLevel =
            new LevelIterator(
                allArrayElementsPath,
                Iterators.singletonIterator(ARRAY_CONTAINS_ENTRY),
                currentLevel);
        return;
      }
      // Assertion: previous is a non-empty map.
      Value convertedLegacyValue = pathToShallowConvertedValueCache.get(path);
      if (convertedLegacyValue == null) {
        convertedLegacyValue = legacyValueConverter.shallowConvertValue(value);
        pathToShallowConvertedValueCache.put(path, convertedLegacyValue);
      }
      ImmutableMap<String, Value> map = convertedLegacyValue.asMap();
      currentLevel = new LevelIterator(path, map.entrySet().iterator(), currentLevel);
    }

    /**
     * One level of the walk: the entries of a single map, or the sentinel for an array, all
     * sharing one prefix path.
     */
    private class LevelIterator extends UnmodifiableIterator<Map.Entry<String, Value>> {

      @Nullable private final PropertyPath prefix;
      private final Iterator<Map.Entry<String, Value>> inner;
      /**
       * The level to resume once this one runs out; null at the root.
       */
      @Nullable private final LevelIterator parent;

      private LevelIterator(
          @Nullable PropertyPath prefix, Iterator<Map.Entry<String, Value>> inner) {
        Preconditions.checkArgument(inner.hasNext());
        this.prefix = prefix;
        this.inner = inner;
        this.parent = null;
      }

      private LevelIterator(
          PropertyPath prefix, Iterator<Map.Entry<String, Value>> inner, LevelIterator parent) {
        Preconditions.checkArgument(inner.hasNext());
        this.prefix = prefix;
        this.inner = inner;
        this.parent = parent;
      }

      @Override
      public boolean hasNext() {
        return inner.hasNext();
      }

      @Nullable
      public PropertyPath prefix() {
        return prefix;
      }

      @Override
      public Map.Entry<String, Value> next() {
        return inner.next();
      }
    }
  }
}
