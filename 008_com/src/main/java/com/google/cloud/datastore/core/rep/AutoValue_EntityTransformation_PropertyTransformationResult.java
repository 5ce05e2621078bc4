/*
 * Pairs two required values from a property transformation: the value to store in the property and
 * a separate value to report as the write result. Only newPropertyValue is public and
 * writeResultValue is package-private, yet both take part in equality, hashing and the string
 * form.
 */
package com.google.cloud.datastore.core.rep;

final class AutoValue_EntityTransformation_PropertyTransformationResult
    extends EntityTransformation.PropertyTransformationResult {

  private final Value newPropertyValue;

  private final Value writeResultValue;

  AutoValue_EntityTransformation_PropertyTransformationResult(
      Value newPropertyValue,
      Value writeResultValue) {
    // Each check throws a NullPointerException naming the missing value, which lets equals and
    // hashCode dereference both fields without null guards.
    if (newPropertyValue == null) {
      throw new NullPointerException("Null newPropertyValue");
    }
    this.newPropertyValue = newPropertyValue;
    if (writeResultValue == null) {
      throw new NullPointerException("Null writeResultValue");
    }
    this.writeResultValue = writeResultValue;
  }

  @Override
  public Value newPropertyValue() {
    return newPropertyValue;
  }

  @Override
  Value writeResultValue() {
    return writeResultValue;
  }

  @Override
  public String toString() {
    return "PropertyTransformationResult{"
        + "newPropertyValue=" + newPropertyValue
        + ", "
        + "writeResultValue=" + writeResultValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityTransformation.PropertyTransformationResult) {
      EntityTransformation.PropertyTransformationResult that = (EntityTransformation.PropertyTransformationResult) o;
      return this.newPropertyValue.equals(that.newPropertyValue())
          && this.writeResultValue.equals(that.writeResultValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= newPropertyValue.hashCode();
    h$ *= 1000003;
    h$ ^= writeResultValue.hashCode();
    return h$;
  }

}
