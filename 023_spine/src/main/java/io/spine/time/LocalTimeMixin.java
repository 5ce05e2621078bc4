package io.spine.time;

/**
 * Holds the behaviour added to the generated message class; the message has none of its own here.
 */
public interface LocalTimeMixin {
}
