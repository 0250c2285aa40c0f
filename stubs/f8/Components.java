// Stand-in for FirebaseApp's component container: one instance per component class.
package f8;

import java.util.HashMap;

public final class Components {
    private final HashMap<Class<?>, Object> instances = new HashMap<>();

    public synchronized Object a(Class<?> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                // Builds any class on demand; Firebase serves only registered components.
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return instance;
    }
}
