// Stand-in for Firebase components' ComponentContainer: components registered by Class or QualifiedKey.
package registry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class ComponentLookup {
    public final Map<Object, Object> components = new HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }

    public Set getAll(Class type) {
        Object value = components.get(type);
        // Yields at most one element, unlike Firebase, which returns all set contributions.
        return value == null ? Collections.emptySet() : Collections.singleton(value);
    }

    public Supplier<Object> getProvider(Class type) {
        return () -> components.get(type);
    }

    public Object getQualified(components.QualifiedKey key) {
        return components.get(key);
    }
}
