package app.lesson2;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands in for Hilt's EntryPoints.get: the component itself, or the one its manager holds. */
public final class ComponentLookup {
    public static Object entryPoint(Class entryPoint, Object owner) {
        if (owner instanceof GeneratedComponentManager) {
            return entryPoint.cast(((GeneratedComponentManager) owner).generatedComponent());
        }
        return entryPoint.cast(owner);
    }
}
