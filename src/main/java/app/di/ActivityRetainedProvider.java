/*
 * Provider whose get() builds a new ActivityRetainedComponentBuilder on every call, keeping no
 * state.
 */
package app.di;

import app.base.ActivityRetainedComponentBuilder;
import app.inject.Provider;

public final class ActivityRetainedProvider implements Provider {
    @Override
    public final Object get() {
        return new ActivityRetainedComponentBuilder();
    }
}
