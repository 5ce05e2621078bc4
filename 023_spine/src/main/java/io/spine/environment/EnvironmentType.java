package io.spine.environment;

/**
 * A type of environment in which the server runs, such as production or tests.
 *
 * @param <T> the type itself
 */
public abstract class EnvironmentType<T extends EnvironmentType<T>> {
}
