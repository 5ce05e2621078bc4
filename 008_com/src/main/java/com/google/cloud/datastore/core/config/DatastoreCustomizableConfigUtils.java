package com.google.cloud.datastore.core.config;

import com.google.apphosting.datastore.shared.Config.DatastoreConfig;
import com.google.cloud.datastore.core.config.proto1api.DatastoreCustomizableConfigPb.DatastoreCustomizableConfig;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.annotation.Nullable;

/** Utilities for working with DatastoreCustomizableConfig */
public final class DatastoreCustomizableConfigUtils {

  /**
   * Static utility holder; not instantiable.
   */
  private DatastoreCustomizableConfigUtils() {}

  /**
   * A permissive valued instance of DatastoreCustomizableConfig. The instance is created lazily
   * when it is first requested.
   */
  public static final Supplier<DatastoreCustomizableConfig> PERMISSIVE_INSTANCE =
      Suppliers.memoize(
          new Supplier<DatastoreCustomizableConfig>() {
            @Override
            public DatastoreCustomizableConfig get() {
              return createPermissiveInstance();
            }
          });

  /**
   * Returns the DatastoreCustomizableConfig instance that should be used. If provider is present it
   * is merged over the value set in datastoreConfig.
   */
  public static DatastoreCustomizableConfig getCustomizableConfig(
      DatastoreConfig datastoreConfig,
      @Nullable DatastoreCustomizableConfig provider) {

    // Without a provider the config embedded in datastoreConfig is returned as is. Otherwise
    // provider fields that are set override the base, while fields the provider leaves unset keep
    // the base value.
    return provider == null
        ? datastoreConfig.getCustomizableConfig()
        : datastoreConfig.getCustomizableConfig().toBuilder().mergeFrom(provider).build();
  }

  /**
   * Creates and returns a permissive settings instance.
   */
  private static DatastoreCustomizableConfig createPermissiveInstance() {
    // Every validation switch is explicitly false and the key size limit is 0, which the field's
    // own description treats as no limit, since the limit applies only when it is greater than 0.
    // The memoized supplier builds this once and returns the same instance on every call.
    return DatastoreCustomizableConfig.newBuilder()
        .setEnableAppEngV3ValidateEntityRefIntraPartition(false)
        .setEnableAppEngV3ValidateGeoPoint(false)
        .setEnableAppEngV3ValidateKeyNameUtf8(false)
        .setEnableAppEngV3ValidateKindUtf8(false)
        .setEnableAppEngV3ValidateValueStringUtf8(false)
        .setEnableAppEngV3ValidateValueStringUtf8WithMeaning(false)
        .setEnableAppEngV3ValidatorValidateValueMeaningMatchesType(false)
        .setEnableValidateGeoPointSameMeaning(false)
        .setMaxEntityKeySizeBytes(0)
        .build();
  }
}
