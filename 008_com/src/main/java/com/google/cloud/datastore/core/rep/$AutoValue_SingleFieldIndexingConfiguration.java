/*
 * Wraps an immutable map from field reference to indexing rule as one value object whose equality,
 * hash and text form depend only on that map; the constructor rejects a null map.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.collect.ImmutableMap;

abstract class $AutoValue_SingleFieldIndexingConfiguration extends SingleFieldIndexingConfiguration {

  private final ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> rules;

  $AutoValue_SingleFieldIndexingConfiguration(
      ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> rules) {
    if (rules == null) {
      throw new NullPointerException("Null rules");
    }
    this.rules = rules;
  }

  @Override
  public ImmutableMap<SingleFieldRef, SingleFieldIndexingRule> rules() {
    return rules;
  }

  @Override
  public String toString() {
    String rulesString = String.valueOf(rules);
    // "SingleFieldIndexingConfiguration{rules=" is 39 characters and the closing brace is 1, so 40
    // plus the map's text sizes the builder exactly.
    int length = 40 + String.valueOf(rulesString).length();
    StringBuilder sb = new StringBuilder(length);
    sb
        .append("SingleFieldIndexingConfiguration{rules=")
        .append(rulesString)
        .append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleFieldIndexingConfiguration) {
      SingleFieldIndexingConfiguration that = (SingleFieldIndexingConfiguration) o;
      return this.rules.equals(that.rules());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is (1 * 1000003) ^ rules.hashCode(), so two configurations with equal maps hash
    // alike.
    h *= 1000003;
    h ^= this.rules.hashCode();
    return h;
  }

}
