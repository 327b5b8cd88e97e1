/*
 * Keeps the singleton and activity-retained components and, on each build call, makes a new
 * ApplicationComponent from them and the given SavedStateHandle. Every view model built this way
 * gets its own component, while the two parent components are shared.
 */
package hilt;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.SingletonComponentImpl;

/** Stands in for Hilt's ViewModelComponent builder: builds the view-model component for one SavedStateHandle. */
public final class SubscriptionBinding {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SubscriptionBinding(int kind, SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public final ApplicationComponent build(SavedStateHandle handle) {
        return new ApplicationComponent(singletonComponent, activityRetainedComponent, handle);
    }
}
