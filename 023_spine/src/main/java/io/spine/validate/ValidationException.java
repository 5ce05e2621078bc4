package io.spine.validate;

import static java.util.stream.Collectors.joining;

import java.util.List;

/**
 * Thrown when a message being built violates its constraints; its message lists each violation.
 */
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 0L;

    public ValidationException(List<ConstraintViolation> violations) {
        super(violations.stream()
                .map(v -> v.getTypeName() + " `" + String.join(".", v.getFieldPath().getFieldNameList())
                        + "`: " + v.getMsgFormat())
                .collect(joining(System.lineSeparator())));
    }
}
