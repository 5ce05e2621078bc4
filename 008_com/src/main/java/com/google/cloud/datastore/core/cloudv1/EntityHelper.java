package com.google.cloud.datastore.core.cloudv1;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.datastore.v1.Value.ValueTypeCase;

/** Entities with a fixed form in the v1 API. */
public final class EntityHelper {

  private EntityHelper() {}

  /** The entity value that holds a legacy user. */
  public static final class PredefinedEntityUserConstants {
    private PredefinedEntityUserConstants() {}

    public static final String EMAIL = "email";
    public static final String AUTH_DOMAIN = "auth_domain";
    public static final String USER_ID = "user_id";
    public static final String FEDERATED_IDENTITY = "federated_identity";
    public static final String FEDERATED_PROVIDER = "federated_provider";

    /** The properties a user entity may have, and the type of each. */
    public static final ImmutableMap<String, ValueTypeCase> PROPERTY_MAP =
        ImmutableMap.of(
            EMAIL, ValueTypeCase.STRING_VALUE,
            AUTH_DOMAIN, ValueTypeCase.STRING_VALUE,
            USER_ID, ValueTypeCase.STRING_VALUE,
            FEDERATED_IDENTITY, ValueTypeCase.STRING_VALUE,
            FEDERATED_PROVIDER, ValueTypeCase.STRING_VALUE);

    /** The properties a user entity must have. */
    public static final ImmutableSet<String> REQUIRED_PROPERTY_NAME_SET =
        ImmutableSet.of(EMAIL, AUTH_DOMAIN);
  }
}
