/*
 * Immutable value for a user record with an email, an auth domain, a long gaiaId, a second string
 * id, a boolean flag, and an optional federated identity and provider. The constructor requires
 * the three strings that carry no Nullable mark and accepts null for the two federated fields.
 * equals, hashCode and toString all cover the seven properties, treating an absent federated field
 * as a value of its own.
 */
package com.google.cloud.datastore.core.rep;

import javax.annotation.Nullable;

final class AutoValue_Value_LegacyUser extends Value.LegacyUser {

  private final String email;

  private final String authDomain;

  private final long gaiaId;

  private final String obfuscatedGaiaId;

  private final boolean isObfuscated;

  private final @Nullable String federatedIdentity;

  private final @Nullable String federatedProvider;

  AutoValue_Value_LegacyUser(
      String email,
      String authDomain,
      long gaiaId,
      String obfuscatedGaiaId,
      boolean isObfuscated,
      @Nullable String federatedIdentity,
      @Nullable String federatedProvider) {
    // The required strings are checked in parameter order, so when several are null the message
    // names only the first one.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (authDomain == null) {
      throw new NullPointerException("Null authDomain");
    }
    this.authDomain = authDomain;
    this.gaiaId = gaiaId;
    if (obfuscatedGaiaId == null) {
      throw new NullPointerException("Null obfuscatedGaiaId");
    }
    this.obfuscatedGaiaId = obfuscatedGaiaId;
    this.isObfuscated = isObfuscated;
    this.federatedIdentity = federatedIdentity;
    this.federatedProvider = federatedProvider;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String authDomain() {
    return authDomain;
  }

  @Override
  public long gaiaId() {
    return gaiaId;
  }

  @Override
  public String obfuscatedGaiaId() {
    return obfuscatedGaiaId;
  }

  @Override
  public boolean isObfuscated() {
    return isObfuscated;
  }

  @Override
  public @Nullable String federatedIdentity() {
    return federatedIdentity;
  }

  @Override
  public @Nullable String federatedProvider() {
    return federatedProvider;
  }

  @Override
  public String toString() {
    // Prints every property, including the nullable federated fields, which appear as the text
    // null when absent.
    return "LegacyUser{"
        + "email=" + email + ", "
        + "authDomain=" + authDomain + ", "
        + "gaiaId=" + gaiaId + ", "
        + "obfuscatedGaiaId=" + obfuscatedGaiaId + ", "
        + "isObfuscated=" + isObfuscated + ", "
        + "federatedIdentity=" + federatedIdentity + ", "
        + "federatedProvider=" + federatedProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Value.LegacyUser through its accessors; the long id and the flag compare
    // by ==, and each federated field matches when both are null or both are equal.
    if (o instanceof Value.LegacyUser) {
      Value.LegacyUser that = (Value.LegacyUser) o;
      return (this.email.equals(that.email()))
           && (this.authDomain.equals(that.authDomain()))
           && (this.gaiaId == that.gaiaId())
           && (this.obfuscatedGaiaId.equals(that.obfuscatedGaiaId()))
           && (this.isObfuscated == that.isObfuscated())
           && ((this.federatedIdentity == null) ? (that.federatedIdentity() == null) : this.federatedIdentity.equals(that.federatedIdentity()))
           && ((this.federatedProvider == null) ? (that.federatedProvider() == null) : this.federatedProvider.equals(that.federatedProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= authDomain.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XOR-ing its high and low halves, as Long.hashCode does;
    // an id of 2^32 + 5 gives 1 ^ 5 = 4.
    h$ ^= (int) ((gaiaId >>> 32) ^ gaiaId);
    h$ *= 1000003;
    h$ ^= obfuscatedGaiaId.hashCode();
    h$ *= 1000003;
    h$ ^= isObfuscated ? 1231 : 1237;
    h$ *= 1000003;
    // An absent federated field contributes 0 before the next multiply.
    h$ ^= (federatedIdentity == null) ? 0 : federatedIdentity.hashCode();
    h$ *= 1000003;
    h$ ^= (federatedProvider == null) ? 0 : federatedProvider.hashCode();
    return h$;
  }

}
