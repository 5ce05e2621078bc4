package io.spine.server;

import io.spine.environment.EnvironmentType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's settings, configured for each type of environment.
 */
public final class ServerEnvironment {

    private static final Map<Class<?>, TypeConfigurator> configurators = new ConcurrentHashMap<>();

    private ServerEnvironment() {
    }

    /**
     * Returns the configurator of the server for the given type of environment, the same one on
     * every call for that type.
     */
    public static <E extends EnvironmentType<?>> TypeConfigurator when(Class<E> type) {
        return configurators.computeIfAbsent(type, t -> new TypeConfigurator());
    }

    /**
     * Configures the server for one type of environment.
     */
    public static final class TypeConfigurator {

        private TypeConfigurator() {
        }
    }
}
