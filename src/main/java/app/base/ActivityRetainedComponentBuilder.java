package app.base;

import retained.RetainedLifecycleTracker;

/** The activity-retained lifecycle that ActivityRetainedProvider builds. */
public final class ActivityRetainedComponentBuilder extends RetainedLifecycleTracker {
}
