// Stand-in for Firebase components' ComponentFactory.
package components;

public interface ComponentCreator {
    Object create(registry.ComponentLookup container);
}
