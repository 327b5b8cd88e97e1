/*
 * Holds an activity-retained component and a SavedStateHandleHolder for as long as this object
 * lives. When d runs, it looks up the RetainedLifecycleEntryPoint on the held component, takes its
 * viewModelProvider value as a RetainedLifecycleTracker and calls dispatchCleared on it.
 */
package hilt;

import androidx.lifecycle.q0_2;

import app.di.ActivityRetainedComponentImpl;

import app.lesson2.ComponentLookup;


import retained.RetainedLifecycleTracker;

public final class ComponentViewModel extends q0_2 {
    public final ActivityRetainedComponentImpl component;
    public final SavedStateHandleHolder handle;

    public ComponentViewModel(ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandleHolder matchPracticeView) {
        this.component = activityRetainedComponentImpl;
        this.handle = matchPracticeView;
    }

    @Override
    public final void d() {
        // Tells the retained lifecycle of the component that it is being cleared.
        ((RetainedLifecycleTracker) ((ActivityRetainedComponentImpl) (RetainedLifecycleEntryPoint) ComponentLookup.entryPoint(RetainedLifecycleEntryPoint.class, this.component)).viewModelProvider.get()).dispatchCleared();
    }
}
