// Stand-in for Liquibase's Scope: one root scope holding one instance of each singleton class asked for.
package liquibase;

import java.util.HashMap;
import java.util.Map;

public class Scope {

    private static final Scope ROOT = new Scope();

    private final Map<Class<?>, Object> singletons = new HashMap<>();

    public static Scope getCurrentScope() {
        return ROOT;
    }

    public synchronized <T> T getSingleton(Class<T> type) {
        Object singleton = singletons.get(type);
        if (singleton == null) {
            try {
                singleton = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            singletons.put(type, singleton);
        }
        return type.cast(singleton);
    }
}
