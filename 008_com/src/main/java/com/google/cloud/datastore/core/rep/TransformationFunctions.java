package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.math.LongMath;

import javax.annotation.Nullable;

/** This represents a set of functions used to transform property values. */
public class TransformationFunctions {
  /** Returns whether the {@link Value} is a number or {@link Double#NaN}. */
  public static boolean isValueNumberOrNaN(Value value) {
    // Only the type is checked, so a DOUBLE NaN passes like any other double.
    return value.type() == Value.Type.LONG || value.type() == Value.Type.DOUBLE;
  }

  private TransformationFunctions() {}

  /** A transformation function which sets the value of a property to a constant value. */
  @AutoValue
  abstract static class SetToConstant
      implements Function<Value, EntityTransformation.PropertyTransformationResult> {
    abstract Value operand();

    public static SetToConstant of(Value operand) {
      return new AutoValue_TransformationFunctions_SetToConstant(operand);
    }

    /**
     * The current property value is ignored, even when it is null.
     */
    @Override
    public EntityTransformation.PropertyTransformationResult apply(@Nullable Value propertyValue) {
      return EntityTransformation.PropertyTransformationResult.create(operand());
    }
  }

  /**
   * A transformation function which increments a property by a specified value. The operation
   * follows the following rules:
   *
   * <p>1. If the value of the property is not a numeric value, the transformed value of the
   * property will be the same as the operand. 2. If both values are longs, the result is a long;
   * otherwise both are added as doubles. 3. On long overflow the result is clamped to the
   * maximum bound, on underflow to the minimum bound.
   */
  @AutoValue
  abstract static class Increment
      implements Function<Value, EntityTransformation.PropertyTransformationResult> {
    abstract Value operand();

    public static Increment of(Value operand) {
      // A non-numeric operand throws IllegalArgumentException here, so add() always receives two
      // numbers.
      Preconditions.checkArgument(isValueNumberOrNaN(operand));
      return new AutoValue_TransformationFunctions_Increment(operand);
    }

    @Override
    public EntityTransformation.PropertyTransformationResult apply(@Nullable Value propertyValue) {
      // A missing or non-numeric property value is replaced by the operand itself. The result
      // always takes the operand's indexing setting, not the property's.
      Value result = operand();
      if (propertyValue != null
          && (propertyValue.type() == Value.Type.LONG
          || propertyValue.type() == Value.Type.DOUBLE)) {
        result = add(operand(), propertyValue).withDatastoreIndexing(operand().datastoreIndexing());
      }
      return EntityTransformation.PropertyTransformationResult.create(result);
    }

    /**
     * Two longs add as a long that saturates at the bounds. Any double makes the sum a double, so
     * a long above 2^53 may lose precision.
     */
    private static Value add(Value v1, Value v2) {
      if (v1.type() == Value.Type.LONG && v2.type() == Value.Type.LONG) {
        long operandAsLong = v1.asLong();
        long propertyValueAsLong = v2.asLong();
        try {
          long result = LongMath.checkedAdd(propertyValueAsLong, operandAsLong);
          return Value.createLong(result);
        } catch (ArithmeticException e) {
          // If there is an underflow, return Long.MIN_VALUE, otherwise Long.MAX_VALUE.
          if (propertyValueAsLong + operandAsLong < 0) {
            // A negative wrapped sum means the true sum went above the maximum, e.g.
            // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. A positive wrap means it went below the
            // minimum.
            return Value.MAX_LONG;
          } else {
            return Value.MIN_LONG;
          }
        }
      }
      // If any of the operands are double, convert all to double and add them.
      return Value.createDouble(getValueAsDouble(v1) + getValueAsDouble(v2));
    }

    /**
     * add() only passes numbers here, so the zero default is never reached through apply().
     */
    private static double getValueAsDouble(Value propertyValue) {
      switch (propertyValue.type()) {
        case DOUBLE:
          return propertyValue.asDouble();
        case LONG:
          return propertyValue.asLong();
        default:
          return 0;
      }
    }
  }

  /**
   * A transformation function which compares the property value with the operand. The
   * transformed value is the operand if the property value is missing, not comparable with the
   * operand, or the operand is the bottom value. Otherwise a bottom property value is kept and
   * any other property value is passed to {@link #applyComparison}.
   */
  abstract static class Comparison
      implements Function<Value, EntityTransformation.PropertyTransformationResult> {
    abstract ValueOrder valueOrder();

    abstract Value operand();

    /** Returns the new value to be set for the property. */
    protected abstract Value applyComparison(Value propertyValue);

    @Override
    public EntityTransformation.PropertyTransformationResult apply(@Nullable Value propertyValue) {
      return EntityTransformation.PropertyTransformationResult.create(newValue(propertyValue));
    }

    @Nullable
    private Value newValue(@Nullable Value propertyValue) {
      // if the property value is comparable.
      if (propertyValue == null
          || !valueOrder().areValuesComparableForRelOp(propertyValue, operand())
          || valueOrder().isValueBottom(operand())) {
        // The operand is tested for bottom before the property, so when both are bottom the
        // operand is returned.
        return operand();
      } else {
        return valueOrder().isValueBottom(propertyValue)
            ? propertyValue
            : applyComparison(propertyValue);
      }
    }
  }

  /** A transformation function which sets the value of a property to the maximum of two values. */
  @AutoValue
  abstract static class Maximum extends Comparison {
    public static Maximum of(ValueOrder valueOrder, Value operand) {
      // Only numeric operands are accepted. Anything else throws IllegalArgumentException.
      Preconditions.checkArgument(isValueNumberOrNaN(operand));
      return new AutoValue_TransformationFunctions_Maximum(valueOrder, operand);
    }

    @Override
    protected Value applyComparison(Value propertyValue) {
      Value operand = operand();
      // Ties keep the property value, because only a strictly greater operand replaces it.
      return valueOrder().compare(operand, propertyValue) > 0 ? operand : propertyValue;
    }
  }

  /** A transformation function which sets the value of a property to the minimum of two values. */
  @AutoValue
  abstract static class Minimum extends Comparison {
    public static Minimum of(ValueOrder valueOrder, Value operand) {
      Preconditions.checkArgument(isValueNumberOrNaN(operand));
      return new AutoValue_TransformationFunctions_Minimum(valueOrder, operand);
    }

    @Override
    protected Value applyComparison(Value propertyValue) {
      ValueOrder valueOrder = valueOrder();
      Value operand = operand();
      // Ties keep the property value, because only a strictly smaller operand replaces it.
      return valueOrder.compare(operand, propertyValue) < 0 ? operand : propertyValue;
    }
  }

  /** A transformation function which applies transformation to an array. */
  abstract static class ArrayTransform
      implements Function<Value, EntityTransformation.PropertyTransformationResult> {
    abstract ValueOrder valueOrder();

    abstract Value operand();

    /** Returns the list of {@link Value}s in the operand. */
    ImmutableList<Value> values() {
      return operand().asArray();
    }

    /** Returns the new value to be set for the property. */
    abstract ImmutableList<Value> transform(ImmutableList<Value> propertyValue);

    @Override
    public EntityTransformation.PropertyTransformationResult apply(@Nullable Value propertyValue) {
      // A missing or non-array property starts from an empty array with the operand's indexing.
      // The result keeps the base's indexing, so an existing array's setting wins over the
      // operand's.
      Value base =
          (propertyValue != null && propertyValue.type() == Value.Type.ARRAY)
              ? propertyValue
              : Value.EMPTY_ARRAY.withDatastoreIndexing(operand().datastoreIndexing());
      ImmutableList<Value> transformedValues = transform(base.asArray());
      return EntityTransformation.PropertyTransformationResult.create(
          Value.createArray(transformedValues).withDatastoreIndexing(base.datastoreIndexing()),
          Value.NULL);
    }
  }

  @AutoValue
  abstract static class AppendMissingElements extends ArrayTransform {
    public static AppendMissingElements of(ValueOrder valueOrder, Value operand) {
      // A non-array operand throws IllegalArgumentException here, so values() always reads an
      // array operand.
      Preconditions.checkArgument(operand.type() == Value.Type.ARRAY);
      return new AutoValue_TransformationFunctions_AppendMissingElements(valueOrder, operand);
    }

    /**
     * Existing elements keep their order and duplicates. An operand element is appended only if no
     * element equal under the value order is present or already appended. For example, [1, 2, 1]
     * with operand [2, 3, 3] gives [1, 2, 1, 3].
     */
    @Override
    ImmutableList<Value> transform(ImmutableList<Value> originalValues) {
      // Create a set of all the original values.
      ValueSet valueSet = valueOrder().createValueSet();
      for (Value v : originalValues) {
        valueSet.add(v);
      }

      ImmutableList.Builder<Value> resultBuilder = ImmutableList.builder();
      resultBuilder.addAll(originalValues);
      for (Value v : values()) {
        if (valueSet.add(v)) {
          resultBuilder.add(v);
        }
      }
      return resultBuilder.build();
    }
  }

  @AutoValue
  abstract static class RemoveAllFromArray extends ArrayTransform {
    public static RemoveAllFromArray of(ValueOrder valueOrder, Value operand) {
      Preconditions.checkArgument(operand.type() == Value.Type.ARRAY);
      return new AutoValue_TransformationFunctions_RemoveAllFromArray(valueOrder, operand);
    }

    /**
     * Every element equal to any operand element is dropped, and the rest keep their order. For
     * example, [1, 2, 1, 3] with operand [1] gives [2, 3].
     */
    @Override
    ImmutableList<Value> transform(ImmutableList<Value> originalValues) {
      ImmutableList.Builder<Value> resultBuilder = ImmutableList.builder();
      ValueSet removalSet = valueOrder().createValueSet();
      for (Value v : values()) {
        removalSet.add(v);
      }
      for (Value existingValue : originalValues) {
        if (!removalSet.contains(existingValue)) {
          resultBuilder.add(existingValue);
        }
      }
      return resultBuilder.build();
    }
  }

  /**
   * Returns a function which sets a property to the operand value.
   *
   * @param operand the new property value
   */
  public static Function<Value, EntityTransformation.PropertyTransformationResult> setToConstant(
      final Value operand) {
    return SetToConstant.of(operand);
  }

  /**
   * Returns a function which increments a property by the operand value
   *
   * @param operand amount to increment
   */
  public static Function<Value, EntityTransformation.PropertyTransformationResult> increment(
      final Value operand) {
    return Increment.of(operand);
  }

  /**
   * Returns a function which sets the value of a property to the maximum of two values
   *
   * @param operand the operand for the operation
   */
  public static Function<Value, EntityTransformation.PropertyTransformationResult> maximum(
      ValueOrder valueOrder, Value operand) {
    return Maximum.of(valueOrder, operand);
  }

  /**
   * Returns a function which sets the value of a property to the minimum of two values
   *
   * @param operand the operand for the operation
   */
  public static Function<Value, EntityTransformation.PropertyTransformationResult> minimum(
      ValueOrder valueOrder, Value operand) {
    return Minimum.of(valueOrder, operand);
  }

  /**
   * Returns a function which adds unique elements to the given array property
   *
   * @param operand the operand to append. Its type should be {@link Value.Type#ARRAY}.
   */
  public static Function<Value, EntityTransformation.PropertyTransformationResult>
      appendMissingElements(ValueOrder valueOrder, Value operand) {
    return AppendMissingElements.of(valueOrder, operand);
  }

  /**
   * Returns a function which removes all elements from the given array property
   *
   * @param operand the operand to remove. Its type should be {@link Value.Type#ARRAY}.
   */
  public static Function<Value, EntityTransformation.PropertyTransformationResult>
      removeAllFromArray(ValueOrder valueOrder, Value operand) {
    return RemoveAllFromArray.of(valueOrder, operand);
  }
}
