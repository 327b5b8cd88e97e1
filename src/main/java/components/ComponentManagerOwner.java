package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands in for Hilt's GeneratedComponentManager: an owner that hands out its generated component. */
public interface ComponentManagerOwner extends GeneratedComponentManager<Object> {
    @Override
    Object generatedComponent();
}
