package io.spine.validate;

import java.util.Optional;

/**
 * A message that checks the constraints of its fields.
 */
public interface ValidatableMessage {

    /**
     * Returns the violated constraints of this message, or empty if there are none.
     */
    Optional<ValidationError> validate();
}
