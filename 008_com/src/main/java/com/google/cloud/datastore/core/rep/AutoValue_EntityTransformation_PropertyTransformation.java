/*
 * Binds a property path to a function that maps a Value to a PropertyTransformationResult, both
 * required. The function is exposed only inside the package, through its non-public accessor.
 * Equality, hashing and the string form cover both fields.
 */
package com.google.cloud.datastore.core.rep;

import com.google.common.base.Function;

final class AutoValue_EntityTransformation_PropertyTransformation extends EntityTransformation.PropertyTransformation {

  private final PropertyPath propertyPath;

  private final Function<Value, EntityTransformation.PropertyTransformationResult> function;

  AutoValue_EntityTransformation_PropertyTransformation(
      PropertyPath propertyPath,
      Function<Value, EntityTransformation.PropertyTransformationResult> function) {
    if (propertyPath == null) {
      throw new NullPointerException("Null propertyPath");
    }
    this.propertyPath = propertyPath;
    if (function == null) {
      throw new NullPointerException("Null function");
    }
    this.function = function;
  }

  @Override
  public PropertyPath propertyPath() {
    return propertyPath;
  }

  @Override
  Function<Value, EntityTransformation.PropertyTransformationResult> function() {
    return function;
  }

  @Override
  public String toString() {
    // The string form uses the function's own toString. Unless the function overrides it, this is
    // Object.toString, which gives a class name and hash rather than a description.
    return "PropertyTransformation{"
        + "propertyPath=" + propertyPath
        + ", "
        + "function=" + function
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntityTransformation.PropertyTransformation) {
      EntityTransformation.PropertyTransformation that = (EntityTransformation.PropertyTransformation) o;
      // The function compares with its own equals, which unless overridden is reference identity.
      // Two transformations built from separately created but identical lambdas are therefore
      // unequal.
      return this.propertyPath.equals(that.propertyPath())
          && this.function.equals(that.function());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyPath.hashCode();
    h$ *= 1000003;
    h$ ^= function.hashCode();
    return h$;
  }

}
