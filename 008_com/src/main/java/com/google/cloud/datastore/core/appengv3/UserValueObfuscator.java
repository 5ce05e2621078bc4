package com.google.cloud.datastore.core.appengv3;

import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;

/** Fills in the obfuscated or the plain user id of a v3 user value from the other. */
public abstract class UserValueObfuscator {

  /** Leaves user values as they are. */
  public static final UserValueObfuscator IDENTITY =
      new UserValueObfuscator() {
        @Override
        public void obfuscateUserValue(PropertyValue.UserValue userValue) {}

        @Override
        public void unobfuscateUserValue(PropertyValue.UserValue userValue) {}
      };

  /** Sets the obfuscated id from the plain one. */
  public abstract void obfuscateUserValue(PropertyValue.UserValue userValue);

  /** Sets the plain id from the obfuscated one. */
  public abstract void unobfuscateUserValue(PropertyValue.UserValue userValue);
}
