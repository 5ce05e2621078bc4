package io.spine.validate;

import com.google.protobuf.Message;

/**
 * A builder of a {@link ValidatableMessage} whose {@code build()} refuses a message that
 * violates its constraints.
 *
 * @param <M> the type of the message built
 */
public interface ValidatingBuilder<M extends Message> {
}
