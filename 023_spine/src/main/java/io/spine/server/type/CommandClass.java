/*
 * Wraps the Java class of a command message so that command types can be kept in sets and compared
 * by class; its string form is the class's binary name.
 */
package io.spine.server.type;

import io.spine.base.CommandMessage;

/**
 * The class of a command message.
 */
public final class CommandClass {

    private final Class<? extends CommandMessage> value;

    private CommandClass(Class<? extends CommandMessage> value) {
        this.value = value;
    }

    public static CommandClass from(Class<? extends CommandMessage> value) {
        return new CommandClass(value);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash code depend only on the wrapped class, so two wrappers of one
        // class are interchangeable in a set.
        return o instanceof CommandClass && ((CommandClass) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.getName();
    }
}
