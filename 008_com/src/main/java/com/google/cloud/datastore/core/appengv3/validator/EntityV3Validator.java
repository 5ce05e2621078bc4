package com.google.cloud.datastore.core.appengv3.validator;

import com.google.apphosting.datastore.shared.Config.DatastoreConfig;
import com.google.cloud.datastore.core.appengv3.UserValueObfuscator;
import com.google.cloud.datastore.core.exception.ValidationException;
import com.google.common.base.Preconditions;
import com.google.storage.onestore.v3.OnestoreEntity;

/** Validates v3 entities against the datastore configuration. */
public class EntityV3Validator {

  private final DatastoreConfig config;
  private final UserValueObfuscator userValueObfuscator;

  public EntityV3Validator(DatastoreConfig config, UserValueObfuscator userValueObfuscator) {
    // Both collaborators are required, so a null argument fails here with a NullPointerException
    // rather than later during validation.
    this.config = Preconditions.checkNotNull(config);
    this.userValueObfuscator = Preconditions.checkNotNull(userValueObfuscator);
  }

  public DatastoreConfig config() {
    return config;
  }

  public UserValueObfuscator userValueObfuscator() {
    return userValueObfuscator;
  }

  /**
   * Checks that the entity has a complete key (an app and a path whose elements have kinds) and
   * stays within the configured size limit.
   */
  public void validateEntity(OnestoreEntity.EntityProto entity) throws ValidationException {
    // The assertions run in order and the first failing one throws, so an entity with an empty app
    // reports that even if its path is also empty.
    OnestoreEntity.Reference key = entity.getKey();
    ValidationException.validateAssertion(!key.getApp().isEmpty(), "The app id is the empty string.");
    ValidationException.validateAssertion(
        key.getPath().elementSize() > 0, "The key path is empty.");
    // Every element is checked, not only the last, so an ancestor element with an empty kind also
    // fails.
    for (OnestoreEntity.Path.Element element : key.getPath().elements()) {
      ValidationException.validateAssertion(
          !element.getType().isEmpty(), "The kind is the empty string.");
    }
    // The limit is inclusive: an entity whose encoding is exactly the configured maximum passes.
    // The size is computed again to fill in the message.
    ValidationException.validateAssertion(
        entity.encodingSize() <= config.getMaxEntitySizeBytes(),
        "The entity is too big (%d bytes, the limit is %d).",
        entity.encodingSize(),
        config.getMaxEntitySizeBytes());
  }
}
