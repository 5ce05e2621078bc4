/*
 * Assembles a ConditionVisitor from an ordered list of class-and-operator matchers plus a fallback
 * consumer. Each match overload appends one ConditionMatcher, and orElse replaces the fallback,
 * which does nothing by default. build() hands a snapshot of the matchers and the current fallback
 * to the visitor. For each condition it visits, the visitor runs the first matcher whose operator
 * and class fit, or the fallback when none does.
 */
package com.google.cloud.datastore.emulator.impl.util;

import com.google.auto.value.AutoValue;
import com.google.cloud.datastore.core.rep.Condition;
import com.google.cloud.datastore.core.rep.ConditionVisitor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.function.Consumer;

/**
 * Builds a {@link ConditionVisitor}
 */
public final class ConditionVisitorBuilder {

    /**
     * Used by the two-argument match so that the consumer fires for every operator.
     */
    private static final ImmutableSet<Condition.Op> ALL_OPS = ImmutableSet.copyOf(Condition.Op.values());

    private final ImmutableList.Builder<ConditionMatcher<?>> matchers = ImmutableList.builder();
    /**
     * Only the last orElse call takes effect, since each call overwrites this field.
     */
    private Consumer<Condition> catchall = (c) -> {
    };

    public <T extends Condition> ConditionVisitorBuilder match(Class<T> clazz, Consumer<T> consumer) {
        matchers.add(ConditionMatcher.of(clazz, ALL_OPS, consumer));
        return this;
    }

    public <T extends Condition> ConditionVisitorBuilder match(Class<T> clazz, Iterable<Condition.Op> ops, Consumer<T> consumer) {
        // copyOf drops duplicate operators; an empty ops iterable yields a matcher that never
        // fires.
        matchers.add(ConditionMatcher.of(clazz, ImmutableSet.copyOf(ops), consumer));
        return this;
    }

    public <T extends Condition> ConditionVisitorBuilder match(Class<T> clazz, Condition.Op op, Consumer<T> consumer) {
        matchers.add(ConditionMatcher.of(clazz, ImmutableSet.of(op), consumer));
        return this;
    }

    public ConditionVisitorBuilder orElse(Consumer<Condition> consumer) {
        this.catchall = consumer;
        return this;
    }

    public ConditionVisitor build() {
        // Later match or orElse calls do not alter a visitor that has already been built, because
        // it holds the built list and the fallback captured at this point.
        return new ConditionVisitorImpl(matchers.build(), catchall);
    }

    @AutoValue
    static abstract class ConditionMatcher<T extends Condition> {

        abstract Class<T> clazz();

        abstract ImmutableSet<Condition.Op> ops();

        abstract Consumer<T> consumer();

        static <T extends Condition> ConditionMatcher<T> of(Class<T> clazz, ImmutableSet<Condition.Op> ops, Consumer<T> consumer) {
            return new AutoValue_ConditionVisitorBuilder_ConditionMatcher<>(clazz, ops, consumer);
        }

        boolean match(Condition condition) {
            // isAssignableFrom also accepts subclasses of clazz. A matcher for Condition itself
            // with all operators therefore catches every condition and shadows any matcher added
            // after it.
            if (ops().contains(condition.op()) && clazz().isAssignableFrom(condition.getClass())) {
                // The cast cannot fail, because the isAssignableFrom check above has just passed.
                consumer().accept(clazz().cast(condition));
                return true;
            }
            return false;
        }
    }
    
    private static final class ConditionVisitorImpl
            extends ConditionVisitor {
        
        private final ImmutableList<ConditionMatcher<?>> matchers;
        private final Consumer<Condition> catchall;

        private ConditionVisitorImpl(ImmutableList<ConditionMatcher<?>> matchers, Consumer<Condition> catchall) {
            this.matchers = matchers;
            this.catchall = catchall;
        }

        @Override
        protected boolean visit(Condition condition) {
            // Matchers run in the order they were added, and the loop stops at the first one that
            // accepts the condition.
            for (ConditionMatcher<?> matcher : matchers) {
                if (matcher.match(condition)) {
                    // false is returned whether a matcher fired or the fallback ran, so the return
                    // value never reveals which path was taken.
                    return false;
                }
            }
            catchall.accept(condition);
            return false;
        }
        
    }
}
