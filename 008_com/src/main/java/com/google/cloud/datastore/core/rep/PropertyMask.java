package com.google.cloud.datastore.core.rep;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.auto.value.AutoValue;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Helper class for handling property mask.
 */
public class PropertyMask {

  /** Mask indicating full entity or value (so not filtering out anything). */
  public static final PropertyMask FULL = new PropertyMask(false, Collections.<PropertyName, PropertyMask>emptyMap()) {
    // FULL is matched by identity in equals, so a plain mask with the same fields is never FULL.
    // Each override here short-circuits to selecting everything.
    @Override
    public String toString() {
      return "*";
    }

    @Override
    public EntityProto mask(EntityProto entity) {
      return entity;
    }

    @Override
    public EntityProto maskInto(EntityProto srcEntity, EntityProto oldEntity) {
      return srcEntity;
    }

    // FULL already selects everything, so the union is FULL whatever the other mask is.
    @Override
    public PropertyMask merge(PropertyMask other) {
      return this;
    }

    @Override
    public PropertyMask nestedMask(PropertyName name) {
      // Every nested property of a FULL mask is fully selected, so no containsKey precondition
      // applies here.
      return FULL;
    }

    @Override
    public boolean hasKey() {
      return true;
    }
  };

  private static final ImmutableMap<String, Value> EMPTY_STRING_VALUE_MAP = ImmutableMap.of();

  private final boolean key;
  private final ImmutableMap<PropertyName, PropertyMask> properties;

  public PropertyMask(boolean key, Map<PropertyName, PropertyMask> properties) {
    this.key = key;
    // The mask keeps its own immutable copy, so later changes to the caller's map do not affect
    // it. Guava's copyOf rejects null keys and values.
    this.properties = ImmutableMap.copyOf(properties);
  }

  /**
   * Returns true if this mask selects the key (and possibly entity properties).
   */
  public boolean hasKey() {
    return key;
  }

  /**
   * Returns the entity property names which are selected directly by this mask.
   */
  public Set<PropertyName> propertyNames() {
    return properties.keySet();
  }

  /**
   * Returns the sub-mask selecting nested properties of the given property.
   *
   * <p>This mask must select the given property either fully or by selecting a nested
   * sub-mask.  For example, {@code (foo: true)} selects {@code foo} directly, and
   * {@code (bar: (baz: true))} selects {@code bar} by selecting {@code bar.baz}.
   * A mask for a property not selected by this mask is illegal.
   *
   * @param name the entity property name
   * @return {@link #FULL} if the property is selected fully; otherwise a mask
   *     which is not {@link #FULL}
   * @throws IllegalArgumentException if this mask does not select the given property
   */
  public PropertyMask nestedMask(PropertyName name) {
    checkArgument(properties.containsKey(name));
    return properties.get(name);
  }

  /**
   * Merges (union) this mask with the given other mask.
   *
   * @param other the other mask
   * @return a mask containing the union of properties selected by the two masks
   */
  public PropertyMask merge(PropertyMask other) {
    // FULL on either side absorbs the other side. This branch handles FULL as the argument, and
    // the FULL override handles FULL as the receiver.
    if (FULL.equals(other)) {
      return other;
    }

    Map<PropertyName, PropertyMask> merged = new HashMap<>();
    // A name present on only one side keeps that side's sub-mask unchanged.
    for (PropertyName name : Sets.union(properties.keySet(), other.properties.keySet())) {
      PropertyMask thisNestedMask = properties.get(name);
      PropertyMask otherNestedMask = other.properties.get(name);

      if (thisNestedMask == null) {
        merged.put(name, otherNestedMask);
      } else if (otherNestedMask == null) {
        merged.put(name, thisNestedMask);
      } else {
        merged.put(name, thisNestedMask.merge(otherNestedMask));
      }
    }
    // For example, (key, a: FULL) merged with (b: (c: FULL)) gives key true, a FULL, b (c: FULL).
    return new PropertyMask(key || other.key, merged);
  }

  //
  // Mask functions for the Entity model
  //

  /**
   * Applies the mask to the given entity, returning a new, non-{@code null} entity.
   *
   * <p>Note that an entity can never be made null by masking, since the entity key is always
   * preserved.
   *
   * @param entity the entity to be masked
   * @return the masked entity
   */
  Entity entityMaskCopy(Entity entity) {
    // FULL returns the same instance without copying.
    if (equals(FULL)) {
      return entity;
    }
    ImmutableMap<String, Value> maskedMap = mapMaskCopy(entity.propertyMap());
    if (maskedMap == null) {
      // If everything was filtered out, default to an empty property map. The entity's key will
      // always be present.
      maskedMap = ImmutableMap.of();
    }
    return Entity.create(entity.ref(), maskedMap);
  }

  @Nullable
  private ImmutableMap<String, Value> mapMaskCopy(ImmutableMap<String, Value> map) {
    // Returns null rather than an empty map, so callers can drop nested values that end up with
    // nothing selected.
    boolean isMapEmpty = true;
    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();
    for (Map.Entry<PropertyName, PropertyMask> entry : properties.entrySet()) {
      PropertyName propertyName = entry.getKey();
      PropertyMask subMask = entry.getValue();
      String name = propertyName.string();

      Value value = map.get(name);
      if (value == null) {
        continue;
      }
      // A FULL sub-mask keeps any value, including scalars. A narrower sub-mask drops scalars,
      // because valueMaskCopy returns null for them.
      Value maskCopyValue = subMask.equals(FULL) ? value : subMask.valueMaskCopy(value);
      if (maskCopyValue != null) {
        mapBuilder.put(name, maskCopyValue);
        isMapEmpty = false;
      }
    }
    if (isMapEmpty) {
      return null;
    }
    return mapBuilder.build();
  }

  /**
   * Applies the mask to the given value, returning a new, masked value, or {@code null} if the
   * masked value would be an empty property map (or null entity).
   */
  @Nullable
  private Value valueMaskCopy(Value value) {
    switch (value.type()) {
      case MAP:
        return mapMaskCopyAndWrapInValue(value.asMap());
      case ENTITY:
        Entity entity = value.asEntity();
        // Without the key, a nested entity becomes a plain map value and its ref is dropped. With
        // the key, it stays an entity and is never dropped, even with no properties left.
        if (!key) {
          return mapMaskCopyAndWrapInValue(entity.propertyMap());
        } else {
          return Value.createEntity(entityMaskCopy(entity));
        }
      default:
        // It would be inaccurate to ask for a sub-property of a scalar value, but reasonable to
        // return null, since the scalar is undefined.
        return null;
    }
  }

  @Nullable
  private Value mapMaskCopyAndWrapInValue(ImmutableMap<String, Value> map) {
    ImmutableMap<String, Value> maskedMap = mapMaskCopy(map);
    if (maskedMap == null) {
      return null;
    }
    return Value.createMap(maskedMap);
  }

  /**
   * Returns a new entity where the mask has first been applied to {@code entity} before then
   * replacing every property selected by this mask with {@code mask(maskedOtherEntity)}
   */
  Entity entityCopyAndMaskReplace(Entity entity, Entity maskedOtherEntity) {
    // When the mask selects the key, both refs must match. The result always keeps the ref of
    // entity.
    checkState(!key || entity.ref().equals(maskedOtherEntity.ref()));

    ImmutableMap<String, Value> maskedOtherEntityPropertyMap = maskedOtherEntity.propertyMap();
    // A FULL mask takes all of the other entity's properties and drops all of entity's own
    // properties.
    ImmutableMap<String, Value> resultPropertyMap =
        equals(FULL)
            ? maskedOtherEntityPropertyMap
            : mapCopyAndMaskReplace(entity.propertyMap(), maskedOtherEntityPropertyMap);
    return Entity.create(entity.ref(), resultPropertyMap);
  }

  private ImmutableMap<String, Value> mapCopyAndMaskReplace(ImmutableMap<String, Value> map,
      ImmutableMap<String, Value> maskedOtherMap) {
    if (map.isEmpty() && maskedOtherMap.isEmpty()) {
      return EMPTY_STRING_VALUE_MAP;
    }

    ImmutableMap.Builder<String, Value> mapBuilder = ImmutableMap.builder();

    for (Map.Entry<String, Value> entry : map.entrySet()) {
      String name = entry.getKey();
      Value value = entry.getValue();
      // The first pass keeps properties the mask does not name. The second pass covers only named
      // ones, so the builder never sees a duplicate key.
      if (!properties.containsKey(PropertyName.fromUtf8(name))) {
        mapBuilder.put(name, value);
      }
    }

    for (Map.Entry<PropertyName, PropertyMask> entry : properties.entrySet()) {
      PropertyName propertyName = entry.getKey();
      PropertyMask subMask = entry.getValue();
      String name = propertyName.string();
      Value value = map.get(name);
      Value maskedOtherValue = maskedOtherMap.get(name);

      // Under a FULL sub-mask, a property missing from maskedOtherMap becomes null and is removed
      // from the result.
      Value copyAndMaskReplacedValue =
          subMask.equals(FULL)
              ? maskedOtherValue
              : subMask.valueCopyAndMaskReplace(value, maskedOtherValue);

      if (copyAndMaskReplacedValue != null) {
        mapBuilder.put(name, copyAndMaskReplacedValue);
      }
    }
    return mapBuilder.build();
  }

  @Nullable
  private Value valueCopyAndMaskReplace(@Nullable Value value, @Nullable Value maskedOtherValue) {
    // Gather value: flags for entity, key, and property map.  By starting with likely safe defaults
    // duplicated evaluation of value.type() is avoided.
    boolean disallowEmptyResultMapValue = false;
    // Set only when value is a map or an entity. Only in that case is value's indexing carried
    // over to the result.
    boolean mergeInExistingMapOrEntity = false;
    EntityRef resultRef = null;
    ImmutableMap<String, Value> valuePropertyMap = EMPTY_STRING_VALUE_MAP;
    if (value == null) {
      disallowEmptyResultMapValue = true;
    } else {
      Value.Type valueType = value.type();
      if (valueType == Value.Type.ENTITY) {
        Entity valueEntity = value.asEntity();
        // Without the key, the existing entity's ref is kept. With the key, the ref comes from
        // maskedOtherValue instead.
        if (!key) {
          resultRef = valueEntity.ref();
        }
        valuePropertyMap = valueEntity.propertyMap();
        mergeInExistingMapOrEntity = true;
      } else if (valueType == Value.Type.MAP) {
        valuePropertyMap = value.asMap();
        mergeInExistingMapOrEntity = true;
      } else {
        disallowEmptyResultMapValue = true;
      }
    }

    // Gather maskedOtherValue: flags for entity key and property map.
    ImmutableMap<String, Value> maskedOtherValuePropertyMap = EMPTY_STRING_VALUE_MAP;
    if (maskedOtherValue == null) {
      // Neither side has a map or entity to merge, so the existing value, possibly null, is
      // returned as is.
      if (disallowEmptyResultMapValue) {
        return value;
      }
      // The existing map or entity is still recursed into, but an empty result with no ref then
      // falls back to the existing value.
      disallowEmptyResultMapValue = true;
    } else {
      Value.Type maskedOtherValueType = maskedOtherValue.type();
      if (maskedOtherValueType == Value.Type.ENTITY) {
        Entity maskedOtherValueEntity = maskedOtherValue.asEntity();
        if (key) {
          resultRef = maskedOtherValueEntity.ref();
        }
        maskedOtherValuePropertyMap = maskedOtherValueEntity.propertyMap();
      } else if (maskedOtherValueType == Value.Type.MAP) {
        maskedOtherValuePropertyMap = maskedOtherValue.asMap();
      } else {
        // The maskedOtherValue is neither an entity nor a map: keep the existing value.
        return value;
      }
    }

    ImmutableMap<String, Value> resultValuePropertyMap =
        mapCopyAndMaskReplace(valuePropertyMap, maskedOtherValuePropertyMap);

    // A null value with a ref-less, empty result returns null, which drops the property.
    if (resultRef == null && resultValuePropertyMap.isEmpty() && disallowEmptyResultMapValue) {
      return value;
    }

    Value mergedValue;
    if (resultRef != null) {
      mergedValue = Value.createEntity(Entity.create(resultRef, resultValuePropertyMap));
    } else {
      mergedValue = Value.createMap(resultValuePropertyMap);
    }

    if (mergeInExistingMapOrEntity) {
      mergedValue = mergedValue.withDatastoreIndexing(value.datastoreIndexing());
    }
    return mergedValue;
  }

  //
  // Mask functions for the EntityProto model.
  //

  /**
   * Masks the given entity, removing any properties filtered out by the mask.
   *
   * <p>This is equivalent to {@code maskInto(entity, new EntityProto())}.
   *
   * @param entity the entity to mask
   * @return the filtered entity
   */
  public EntityProto mask(EntityProto entity) {
    // Because the destination is empty, no unselected properties survive. The key is kept only if
    // this mask selects it; otherwise copyKeyInto clears it.
    return maskInto(entity, new EntityProto());
  }


  /**
   * Merges src and dst entities into the result, removing any properties filtered out by
   * the mask.
   *
   * @param srcEntity the entity whose properties selected by the mask are taken.
   * @param dstEntity the existing entity, whose properties not selected by the mask must be
   *     preserved.
   * @return the filtered entity
   */
  public EntityProto maskInto(EntityProto srcEntity, EntityProto dstEntity) {
    // A fresh result is built, so neither input entity is modified.
    EntityProto result = new EntityProto();

    // Copy the key from srcEntity if this mask includes the key and from dst entity if not.
    copyKeyInto(key ? srcEntity : dstEntity, result);

    // Collect any properties from src. They are either added to the output, or in the case of
    // nested entities, merged with the "same" nested entity coming from dst (if present).
    // Properties in src not present in the mask are ignored.
    Map<PropertyName, EntityProperty> srcMerges = new HashMap<>();
    for (EntityProperty srcProperty : allProperties(srcEntity)) {
      PropertyMask nestedMask = properties.get(srcProperty.name());
      // FULL.equals(null) is false, so names absent from the mask fall through safely.
      if (FULL.equals(nestedMask)) {
        srcProperty.addTo(result);
      } else if (nestedMask != null && srcProperty.isNestedEntity()) {
        // If a name repeats, only its last nested entity is kept for merging. Src scalars under a
        // non-FULL mask are dropped.
        srcMerges.put(srcProperty.name(), srcProperty);
      }
    }

    // Collect all properties from dst - either copying them to the result or, in the case of
    // nested entities, merging with the "same" nested entity from src if present.  Properties in
    // dst not present in the mask are preserved.
    Map<PropertyName, EntityProperty> dstMerges = new HashMap<>();
    List<EntityProperty> dstProperties = allProperties(dstEntity);
    for (EntityProperty dstProperty : dstProperties) {
      PropertyMask nestedMask = properties.get(dstProperty.name());
      if (nestedMask == null) {
        dstProperty.addTo(result);
      } else if (!nestedMask.equals(FULL) && dstProperty.isNestedEntity()) {
        dstMerges.put(dstProperty.name(), dstProperty);
      }
    }

    // Perform the nested entity merges from src to dst.
    Set<PropertyName> mergedPropertyNames = new HashSet<>();
    for (PropertyName mergePropertyName : Sets.union(srcMerges.keySet(), dstMerges.keySet())) {
      EntityProperty dstProperty = dstMerges.get(mergePropertyName);
      EntityProperty srcProperty = srcMerges.get(mergePropertyName);
      // If both src and dst contain the property, prefer the dst property.
      EntityProperty targetProperty = MoreObjects.firstNonNull(dstProperty, srcProperty);
      // Nested entity is extracted from the property or will be a new entity if the property is
      // not found.
      EntityProto dstNested =
          (dstProperty != null) ? dstProperty.nestedEntity() : new EntityProto();
      EntityProto srcNested =
          (srcProperty != null) ? srcProperty.nestedEntity() : new EntityProto();

      PropertyMask nestedMask = properties.get(mergePropertyName);
      // The nested mask is applied recursively, and a missing side acts as an empty entity.
      EntityProto merged = nestedMask.maskInto(srcNested, dstNested);
      // Only src-only merges that select nothing are skipped. A property present in dst is always
      // written back, even if it ends up empty.
      if (dstProperty == null
          && !nestedMask.key
          && merged.propertySize() <= 0
          && merged.rawPropertySize() <= 0) {
        // Ignore properties from src that after being masked merged with the nestedMask have no
        // properties or key selected.
        continue;
      }
      // The withNestedEntity precondition holds, because both merge maps contain only
      // nested-entity properties.
      targetProperty.withNestedEntity(merged).addTo(result);
      mergedPropertyNames.add(mergePropertyName);
    }

    // Preserve any remaining props from dst to output.
    for (EntityProperty dstProperty : dstProperties) {
      PropertyMask nestedMask = properties.get(dstProperty.name());
      if (nestedMask != null
          && !nestedMask.equals(FULL)
          && !mergedPropertyNames.contains(dstProperty.name())) {
        dstProperty.addTo(result);
      }
    }
    return result;
  }

  /** Internal representation of properties, for ease of transformation. */
  @AutoValue
  abstract static class EntityProperty {
    /** The name of the property. */
    abstract PropertyName name();

    abstract Property property();
    /** True if the property is indexed. */
    abstract boolean indexed();

    @Nullable
    EntityProto nestedEntity() {
      // Only single-valued ENTITY_PROTO properties count as nested. Unparsable bytes are treated
      // as not nested.
      if (!property().isMultiple()
          && property().getMeaningEnum() == Meaning.ENTITY_PROTO) {
        try {
          return EntityProto.parser()
              .parsePartialFrom(property().getValue().getStringValueAsBytes());
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          return null;
        }
      } else {
        return null;
      }
    }

    boolean isNestedEntity() {
      // This parses the bytes on every call.
      return nestedEntity() != null;
    }

    void addTo(EntityProto entity) {
      // The indexed flag chooses the list, so a property's indexing survives masking.
      if (indexed()) {
        entity.addProperty(property());
      } else {
        entity.addRawProperty(property());
      }
    }

    static EntityProperty fromIndexed(Property property) {
      return new AutoValue_PropertyMask_EntityProperty(
          PropertyName.from(property.getNameAsBytes()), property, true);
    }

    static EntityProperty fromUnindexed(Property property) {
      return new AutoValue_PropertyMask_EntityProperty(
          PropertyName.from(property.getNameAsBytes()), property, false);
    }

    /** Returns a copy of this property with the nested entity replaced with the given entity. */
    EntityProperty withNestedEntity(EntityProto nestedEntity) {
      checkState(isNestedEntity());
      // Clones the property, so the property in the input entity is not changed.
      Property property = property().clone();
      property.getMutableValue().setStringValueAsBytes(nestedEntity.toByteArray());
      return new AutoValue_PropertyMask_EntityProperty(
          name(), property, indexed());
    }
  }

  private List<EntityProperty> allProperties(EntityProto entity) {
    // Indexed properties come first, then raw ones. Merge order depends on this.
    List<EntityProperty> entityProperties = new ArrayList<>();
    for (Property property : entity.propertys()) {
      entityProperties.add(EntityProperty.fromIndexed(property));
    }
    for (Property property : entity.rawPropertys()) {
      entityProperties.add(EntityProperty.fromUnindexed(property));
    }
    return entityProperties;
  }

  /**
   * Each key field is copied or cleared, so the result has exactly src's key fields.
   */
  private static void copyKeyInto(EntityProto src, EntityProto dst) {
    if (src.hasKey()) {
      dst.setKey(src.getKey());
    } else {
      dst.clearKey();
    }
    if (src.hasEntityGroup()) {
      dst.setEntityGroup(src.getEntityGroup());
    } else {
      dst.clearEntityGroup();
    }
    if (src.hasKind()) {
      dst.setKind(src.getKind());
    } else {
      dst.clearKind();
    }
    if (src.hasKindUri()) {
      dst.setKindUri(src.getKindUri());
    } else {
      dst.clearKindUri();
    }
  }

  //
  // Utility methods
  //

  @Override
  public int hashCode() {
    // FULL hashes like a plain mask with key false and no properties, but the two are not equal,
    // which the hashCode contract allows.
    return Objects.hash(key, properties);
  }

  @Override
  public boolean equals(Object obj) {
    // FULL equals only itself.
    if (this == FULL || obj == FULL) {
      return obj == this;
    }
    if (obj instanceof PropertyMask) {
      PropertyMask that = (PropertyMask) obj;
      return this.key == that.key && this.properties.equals(that.properties);
    }
    return false;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("key", key).add("properties", properties).toString();
  }
}
