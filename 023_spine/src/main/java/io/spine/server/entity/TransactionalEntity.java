package io.spine.server.entity;

import io.spine.base.EntityState;
import io.spine.validate.ValidatingBuilder;

/**
 * An entity whose state is changed through a builder within a transaction.
 *
 * @param <I> the type of the entity's identifier
 * @param <S> the type of the entity's state
 * @param <B> the type of the builder of the state
 */
public abstract class TransactionalEntity<I, S extends EntityState<I>, B extends ValidatingBuilder<S>> {

    /**
     * Returns the builder of the state in the current transaction.
     */
    protected abstract B builder();
}
