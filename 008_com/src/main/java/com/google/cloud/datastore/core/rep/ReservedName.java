/*
 * Enumerates the names Datastore reserves, binding each constant to its literal string and
 * precomputing that string as a PropertyName and a PropertyPath, so callers can use whichever form
 * they need without rebuilding it. Every literal is checked against Names.isNameReserved when the
 * enum loads, so a constant whose string fails that check stops ReservedName from initializing at
 * all.
 */
package com.google.cloud.datastore.core.rep;

import com.google.cloud.datastore.core.names.Names;
import com.google.common.base.Preconditions;

/**
 * A helper enum to simplify handling of names reserved for use by Datastore.
 */
public enum ReservedName {
  KEY("__key__"),
  KIND("__kind__"),
  SCATTER("__scatter__"),
  SPLITS("__splits__"),
  UNAPPLIED_LOG_TIMESTAMP_US("__unapplied_log_timestamp_us__"),

  NAME("__name__"),
  TYPE("__type__"),

  NAMESPACE("__namespace__"),

  ANCESTOR_KEY("__ancestor_key__"),
  PARENT_KEY("__parent_key__"),

  PROPERTY_PATH("__property_path__"),
  PROPERTY_VALUE("__property_value__"),
  ALL("__all__"),

  BLOBINFO("__BlobInfo__"),
  STATS_KIND("__Stat_Kind__"),

  // These names are reserved by Datastore, but whitelisted for use.
  WHITELISTED_ANCESTOR_1("__ancestor__"),
  WHITELISTED_ANCESTOR_2("__ ancestor __"),
  WHITELISTED_ANCESTOR_3("__Ancestor__"),
  WHITELISTED_CATEGORY("__category__"),
  WHITELISTED_COURSE_KEY("__Course_key__"),
  WHITELISTED_CREATED_AT("__createdAt__"),
  WHITELISTED_CREATED("__created__"),
  WHITELISTED_DATE("__date__"),
  WHITELISTED_EMAIL("__email__"),
  WHITELISTED_EMPTY_IN_LIST("__empty_IN_list__"),
  WHITELISTED_ENCODED_KEY("__encodedKey__"),
  WHITELISTED_ID_1("__ID__"),
  WHITELISTED_ID_2("__id__"),
  WHITELISTED_KEY_1("__KEY__"),
  WHITELISTED_KEY_2("__Key__"),
  WHITELISTED_KEY_3("___KEY___"),
  WHITELISTED_KEY_4("____key____"),
  WHITELISTED_KEY_5("__key___"),
  WHITELISTED_KEY_NAME("__key_name__"),
  WHITELISTED_KEYNAME("__keyname__"),
  WHITELISTED_KEYNAMEASD("__keynameasd__"),
  WHITELISTED_KDSFEY("__kdsfey__"),
  WHITELISTED_LOGINID("__loginid__"),
  WHITELISTED_MESSAGE("__message__"),
  WHITELISTED_NOTHING("__nothing__"),
  WHITELISTED_PARENT("__parent__"),
  WHITELISTED_RECORDSET("__recordSet__"),
  WHITELISTED_SEVERITY("__severity__"),
  WHITELISTED_USERID("__userId__"),
  ;

  private final String string;
  private final PropertyName propertyName;
  private final PropertyPath propertyPath;

  ReservedName(String name) {
    // Runs during enum class initialization; a failing check throws IllegalArgumentException,
    // which surfaces as an initialization error the first time any ReservedName constant is used.
    Preconditions.checkArgument(Names.isNameReserved(name));
    this.string = name;
    // Both derived forms are built once per constant here, so the accessors below only return
    // stored fields and never re-parse the string.
    this.propertyName = PropertyName.fromUtf8(this.string);
    this.propertyPath = PropertyPath.createFromMemberName(this.string);
  }

  public String asString() {
    return this.string;
  }

  public PropertyName asPropertyName() {
    return this.propertyName;
  }

  public PropertyPath asPropertyPath() {
    return this.propertyPath;
  }

  @Override
  public String toString() {
    // Returns the reserved literal rather than the constant name, so KEY prints as __key__ in
    // string concatenation and logs.
    return asString();
  }
}
