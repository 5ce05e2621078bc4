package io.spine.server.command;

import com.google.common.collect.ImmutableSet;
import io.spine.base.CommandMessage;
import io.spine.server.BoundedContext;
import io.spine.server.type.CommandClass;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of classes that handle the commands assigned to them by methods marked
 * {@link Assign}.
 */
public abstract class AbstractAssignee {

    /**
     * Registers this assignee with the given context; the host then dispatches to it the commands
     * of {@link #messageClasses()}.
     */
    public void registerWith(BoundedContext context) {
    }

    /**
     * Returns the classes of the commands handled by the {@link Assign} methods of this class.
     *
     * <p>A method that overrides an {@code @Assign} method handles commands too.
     */
    public ImmutableSet<CommandClass> messageClasses() {
        List<Method> assigned = new ArrayList<>();
        List<Method> concrete = new ArrayList<>();
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getParameterCount() != 1 || m.isBridge() || m.isSynthetic()) {
                    continue;
                }
                if (m.isAnnotationPresent(Assign.class)) {
                    assigned.add(m);
                }
                if (!Modifier.isAbstract(m.getModifiers())
                        && CommandMessage.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    concrete.add(m);
                }
            }
        }
        ImmutableSet.Builder<CommandClass> result = ImmutableSet.builder();
        for (Method m : concrete) {
            if (assigned.stream().anyMatch(a -> a.getName().equals(m.getName())
                    && a.getParameterTypes()[0].isAssignableFrom(m.getParameterTypes()[0]))) {
                @SuppressWarnings("unchecked")
                Class<? extends CommandMessage> type =
                        (Class<? extends CommandMessage>) m.getParameterTypes()[0];
                result.add(CommandClass.from(type));
            }
        }
        return result.build();
    }
}
