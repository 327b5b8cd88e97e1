/*
 * Activity-retained component: it keeps the singleton component and one provider,
 * viewModelProvider. The constructor makes that provider by passing a new
 * ActivityRetainedProvider, which builds ActivityRetainedComponentBuilder objects, to
 * DoubleCheckProvider.doubleCheck.
 */
package app.di;

import app.generated.GeneratedComponent;
import app.inject.DoubleCheckProvider;
import app.inject.Provider;
import hilt.ActivityRetainedLifecycle;
import hilt.ViewModelLifecycle;

public final class ActivityRetainedComponentImpl implements hilt.RetainedLifecycleEntryPoint, ActivityRetainedLifecycle, ViewModelLifecycle, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent; public final ActivityRetainedComponentImpl self=this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        this.singletonComponent=singletonImpl;
        viewModelProvider=DoubleCheckProvider.doubleCheck(new ActivityRetainedProvider());
    }
    public final Provider viewModelProvider;
}
