/*
 * Converts App Engine v3 entity references, either a key Reference or a property ReferenceValue,
 * into EntityRef values. Each conversion first builds a PartitionRef from the app, database and
 * namespace bytes. It then walks the path elements in order, turning each kind into a collection
 * id and each name or id into a ResourceId, and rejects any element before the last that has
 * neither. UTF-8 checks on kinds and key names are switched by flags read from the instance's
 * DatastoreConfig together with the per-call overrides. A shared instance with key-name UTF-8
 * checking turned off backs the static convertValidEntityRef.
 */
package com.google.cloud.datastore.core.appengv3.converter;

import com.google.apphosting.datastore.shared.Config;
import com.google.cloud.datastore.core.config.DatastoreCustomizableConfigUtils;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.rep.DatabaseRef;
import com.google.cloud.datastore.core.rep.EntityRef;
import com.google.cloud.datastore.core.rep.PartitionRef;
import com.google.cloud.datastore.core.rep.V3Paths;
import com.google.cloud.datastore.core.rep.converter.ConverterHelper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.List;

import javax.annotation.Nullable;

public class AppEngV3ResourceRefToRepConverter {
  /**
   * Built once when the class loads and used only by convertValidEntityRef.
   */
  private static final AppEngV3ResourceRefToRepConverter LIBERAL_CONFIG_INSTANCE =
      createLiberalConfigInstance();

  private static AppEngV3ResourceRefToRepConverter createLiberalConfigInstance() {
    // Only the key-name UTF-8 flag is set here, to false. The kind flag keeps its proto default,
    // and each call's overrides are still passed along with this config whenever a flag is read.
    Config.DatastoreConfig config =
        Config.DatastoreConfig.newBuilder()
            .setCustomizableConfig(
                DatastoreCustomizableConfigPb.DatastoreCustomizableConfig.newBuilder()
                    .setEnableAppEngV3ValidateKeyNameUtf8(false))
            .build();
    return new AppEngV3ResourceRefToRepConverter(config);
  }

  /**
   * For references expected to be valid: an empty path is accepted, and any
   * InvalidConversionException is rethrown unchecked as an IllegalArgumentException with the
   * original as its cause.
   */
  public static EntityRef convertValidEntityRef(
      OnestoreEntity.Reference v3EntityRef,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides) {
    try {
      return LIBERAL_CONFIG_INSTANCE.convertEntityRef(v3EntityRef, true, configOverrides);
    } catch (InvalidConversionException e) {
      throw new IllegalArgumentException(e);
    }
  }

  private final Config.DatastoreConfig config;

  public AppEngV3ResourceRefToRepConverter(Config.DatastoreConfig config) {
    // The config is fixed for the instance's lifetime; a null config fails here with a
    // NullPointerException rather than later during conversion.
    this.config = Preconditions.checkNotNull(config);
  }

  public EntityRef convertEntityRef(
      OnestoreEntity.Reference v3EntityRef,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    // The public form without the flag always demands at least one path element.
    return convertEntityRef(v3EntityRef, false, configOverrides);
  }

  /**
   * When allowEmptyPath is true, a reference with no elements yields an EntityRef whose path is
   * empty and holds only the partition.
   */
  public EntityRef convertEntityRef(
      OnestoreEntity.Reference v3EntityRef,
      boolean allowEmptyPath,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    PartitionRef partitionRef =
        convertPartition(
            "OnestoreEntity.Reference",
            v3EntityRef.getAppAsBytes(),
            v3EntityRef.getDatabaseIdAsBytes(),
            v3EntityRef.getNameSpaceAsBytes());
    List<OnestoreEntity.Path.Element> v3PathElements = v3EntityRef.getPath().elements();
    InvalidConversionException.checkConversion(
        !v3PathElements.isEmpty() || allowEmptyPath,
        "A OnestoreEntity.Path must have at least one Element.");
    ImmutableList.Builder<EntityRef.PathElement> pathBuilder = ImmutableList.builder();

    // Holds the element added in the previous iteration, so the check below runs only for elements
    // that have a successor; the last element may keep a null ResourceId. Example: A:1 then B
    // passes, while A then B:2 fails on reaching B because A has no id.
    EntityRef.PathElement previousPathElement = null;
    for (OnestoreEntity.Path.Element v3PathElement : v3PathElements) {
      if (previousPathElement != null) {
        InvalidConversionException.checkConversion(
            previousPathElement.resourceId() != null,
            "A OnestoreEntity.Path.Element must set either id or name unless it is the last element (in certain contexts).");
      }

      byte[] collectionIdAsBytes = v3PathElement.getTypeAsBytes();
      // The flag is looked up again for every element, so the config and overrides are consulted
      // once per path element.
      if (DatastoreCustomizableConfigUtils.getCustomizableConfig(config, configOverrides)
          .getEnableAppEngV3ValidateKindUtf8()) {
        InvalidConversionException.checkConversion(
            ByteString.copyFrom(collectionIdAsBytes).isValidUtf8(),
            "OnestoreEntity.Path.Element.kind is not valid UTF-8.");
      }
      String collectionId =
          ConverterHelper.convertBytesToString(
              "OnestoreEntity.Path.Element.kind", collectionIdAsBytes);
      EntityRef.ResourceId resourceId =
          convertResourceId(
              "OnestoreEntity.Path.Element",
              v3PathElement.hasName(),
              v3PathElement.getNameAsBytes(),
              v3PathElement.hasId(),
              v3PathElement.getId(),
              configOverrides);
      previousPathElement = EntityRef.PathElement.create(collectionId, resourceId);
      pathBuilder.add(previousPathElement);
    }
    // The original v3 Reference is attached to the result alongside the converted path.
    return EntityRef.create(partitionRef, pathBuilder.build()).withV3Reference(v3EntityRef);
  }

  /**
   * Mirrors convertEntityRef for the property-value form, but has no allowEmptyPath switch, so an
   * empty path is always rejected.
   */
  public EntityRef convertEntityRefForValue(
      OnestoreEntity.PropertyValue.ReferenceValue v3EntityRef,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    PartitionRef partitionRef =
        convertPartition(
            "OnestoreEntity.PropertyValue.ReferenceValue",
            v3EntityRef.getAppAsBytes(),
            v3EntityRef.getDatabaseIdAsBytes(),
            v3EntityRef.getNameSpaceAsBytes());
    List<OnestoreEntity.PropertyValue.ReferenceValuePathElement> v3PathElements =
        v3EntityRef.pathElements();
    InvalidConversionException.checkConversion(
        !v3PathElements.isEmpty(),
        "A OnestoreEntity.PropertyValue.ReferenceValue must have at least one PathElement.");
    ImmutableList.Builder<EntityRef.PathElement> pathBuilder = ImmutableList.builder();

    EntityRef.PathElement previousPathElement = null;
    for (OnestoreEntity.PropertyValue.ReferenceValuePathElement v3PathElement : v3PathElements) {
      if (previousPathElement != null) {
        InvalidConversionException.checkConversion(
            previousPathElement.resourceId() != null,
            "A OnestoreEntity.PropertyValue.ReferenceValue.PathElement must set either id or name"
                + " unless it is the last element.");
      }

      byte[] collectionIdAsBytes = v3PathElement.getTypeAsBytes();
      if (DatastoreCustomizableConfigUtils.getCustomizableConfig(config, configOverrides)
          .getEnableAppEngV3ValidateKindUtf8()) {
        InvalidConversionException.checkConversion(
            ByteString.copyFrom(collectionIdAsBytes).isValidUtf8(),
            "OnestoreEntity.PropertyValue.ReferenceValue.PathElement.kind is not valid UTF-8.");
      }
      String collectionId =
          ConverterHelper.convertBytesToString(
              "OnestoreEntity.PropertyValue.ReferenceValue.PathElement", collectionIdAsBytes);
      EntityRef.ResourceId resourceId =
          convertResourceId(
              "OnestoreEntity.PropertyValue.ReferenceValuePathElement",
              v3PathElement.hasName(),
              v3PathElement.getNameAsBytes(),
              v3PathElement.hasId(),
              v3PathElement.getId(),
              configOverrides);
      previousPathElement = EntityRef.PathElement.create(collectionId, resourceId);
      pathBuilder.add(previousPathElement);
    }
    // Unlike the key form, there is no Reference to attach directly, so V3Paths.toReference builds
    // one from the value before it is attached.
    return EntityRef.create(partitionRef, pathBuilder.build()).withV3Reference(V3Paths
        .toReference(v3EntityRef));
  }

  /**
   * Shared by both conversions; v3MessageName only labels error messages. All three fields are
   * decoded with convertUtf8, but only the app id must be non-empty. An empty database id or
   * namespace is passed on as-is to DatabaseRef and PartitionRef.
   */
  private PartitionRef convertPartition(
      String v3MessageName, byte[] appIdBytes, byte[] databaseIdBytes, byte[] namespaceIdBytes)
      throws InvalidConversionException {
    String appId = ConverterHelper.convertUtf8(v3MessageName, ".appId", appIdBytes);
    String databaseId = ConverterHelper.convertUtf8(v3MessageName, ".databaseId", databaseIdBytes);
    String namespaceId =
        ConverterHelper.convertUtf8(v3MessageName, ".namespaceId", namespaceIdBytes);
    InvalidConversionException.checkConversion(
        !appId.isEmpty(), "A %s must set app.", v3MessageName);
    DatabaseRef databaseRef = DatabaseRef.createForApp(appId, databaseId);
    PartitionRef partitionRef =
        PartitionRef.createFromDatabaseRefAndNamespace(databaseRef, namespaceId);
    return partitionRef;
  }

  /**
   * Returns null when neither name nor id is set, or when the id is 0. The callers then reject
   * that null unless the element is the last in the path.
   */
  private @Nullable EntityRef.ResourceId convertResourceId(
      String v3MessageName,
      boolean hasStringResourceId,
      byte[] stringResourceIdAsBytes,
      boolean hasIntResourceId,
      long intResourceId,
      @Nullable DatastoreCustomizableConfigPb.DatastoreCustomizableConfig configOverrides)
      throws InvalidConversionException {
    if (hasStringResourceId) {
      // A name and an id together are rejected before any UTF-8 check is made on the name.
      InvalidConversionException.checkConversion(
          !hasIntResourceId, "A %s must not set both id and name.", v3MessageName);
      // Validate key name.
      if (DatastoreCustomizableConfigUtils.getCustomizableConfig(config, configOverrides)
          .getEnableAppEngV3ValidateKeyNameUtf8()) {
        InvalidConversionException.checkConversion(
            ByteString.copyFrom(stringResourceIdAsBytes).isValidUtf8(),
            "%s.name is not valid UTF-8.",
            v3MessageName);
      }

      String stringResourceId =
          ConverterHelper.convertBytesToString(v3MessageName, stringResourceIdAsBytes);
      // Allow setting name=empty.
      return EntityRef.ResourceId.createString(stringResourceId);
    } else if (hasIntResourceId) {
      // Because an id of 0 is returned as null, an element with id 0 is only accepted as the last
      // one; anywhere earlier it fails the previous-element check in the callers.
      if (intResourceId == 0) {
        // An id of 0 counts as unset.
        return null;
      } else {
        return EntityRef.ResourceId.createLong(intResourceId);
      }
    } else {
      // With neither field set, the element refers to an incomplete key.
      return null;
    }
  }
}
