package io.spine.base;

import com.google.protobuf.Message;

/**
 * The state of an entity.
 *
 * @param <I> the type of the entity's identifier
 */
public interface EntityState<I> extends Message {
}
