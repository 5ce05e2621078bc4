/*
 * Immutable holder for the three parts of a condition matcher: the condition class, the set of
 * operators and the consumer to call. The constructor rejects null for each of them. Equality and
 * hashing cover all three fields and accept any ConditionMatcher, so two matchers built from the
 * same class, op set and consumer instance are equal.
 */
package com.google.cloud.datastore.emulator.impl.util;

import com.google.cloud.datastore.core.rep.Condition;
import com.google.common.collect.ImmutableSet;

import java.util.function.Consumer;

final class AutoValue_ConditionVisitorBuilder_ConditionMatcher<T extends Condition>
    extends ConditionVisitorBuilder.ConditionMatcher<T> {

  private final Class<T> clazz;

  private final ImmutableSet<Condition.Op> ops;

  private final Consumer<T> consumer;

  AutoValue_ConditionVisitorBuilder_ConditionMatcher(
      Class<T> clazz,
      ImmutableSet<Condition.Op> ops,
      Consumer<T> consumer) {
    // The null checks run in field order, so a call with several nulls reports whichever of clazz,
    // ops or consumer comes first.
    if (clazz == null) {
      throw new NullPointerException("Null clazz");
    }
    this.clazz = clazz;
    if (ops == null) {
      throw new NullPointerException("Null ops");
    }
    this.ops = ops;
    if (consumer == null) {
      throw new NullPointerException("Null consumer");
    }
    this.consumer = consumer;
  }

  @Override
  Class<T> clazz() {
    return clazz;
  }

  @Override
  ImmutableSet<Condition.Op> ops() {
    return ops;
  }

  @Override
  Consumer<T> consumer() {
    return consumer;
  }

  @Override
  public String toString() {
    return "ConditionMatcher{"
        + "clazz=" + clazz + ", "
        + "ops=" + ops + ", "
        + "consumer=" + consumer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract ConditionMatcher type, and the other side is read through
    // its accessors rather than its fields.
    if (o instanceof ConditionVisitorBuilder.ConditionMatcher) {
      ConditionVisitorBuilder.ConditionMatcher<?> that = (ConditionVisitorBuilder.ConditionMatcher<?>) o;
      return this.clazz.equals(that.clazz())
          && this.ops.equals(that.ops())
          && this.consumer.equals(that.consumer());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so swapping two
    // fields' values generally changes the result.
    h *= 1000003;
    h ^= this.clazz.hashCode();
    h *= 1000003;
    h ^= this.ops.hashCode();
    h *= 1000003;
    h ^= this.consumer.hashCode();
    return h;
  }

}
