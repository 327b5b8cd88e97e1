/*
 * Lazily builds the activity's component and caches it in a volatile field under double-checked
 * locking, so concurrent first calls build it once. Building goes through retainedViewModel, which
 * asks a ViewModelProvider on the activity for a ComponentViewModel. The factory runs only when
 * none exists yet, creating an ActivityRetainedComponentImpl over the application's singleton
 * component along with an empty SavedStateHandleHolder. getExtrasHolder reads the holder from that
 * same ComponentViewModel.
 */
package hilt;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelFactoryComponent;

import components.ComponentManagerOwner;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands in for Hilt's ActivityComponentManager: builds the activity component once from the
 * activity-retained component, which lives in a ComponentViewModel so it outlasts configuration
 * changes.
 */
public class ActivityComponentManager implements ComponentManagerOwner {
    public final Activity activity;
    public final Object lock = new Object();
    public volatile Object component;

    public ActivityComponentManager(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Checked again inside the lock, because another thread may have built the
                // component between the first check and taking the lock.
                if (component == null) {
                    ActivityRetainedComponentImpl retained = retainedViewModel().component;
                    component = new ViewModelFactoryComponent(retained.singletonComponent, retained);
                }
            }
        }
        return component;
    }

    public final SavedStateHandleHolder getExtrasHolder() {
        return retainedViewModel().handle;
    }

    public final ComponentViewModel retainedViewModel() {
        // The singleton component is cast from the application's generated component, so any other
        // application fails here with its class named. The activity must also be a
        // ComponentActivity for the provider below.
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + activity.getApplication().getClass());
        }
        final SingletonComponentImpl singleton = (SingletonComponentImpl) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new ComponentViewModel(new ActivityRetainedComponentImpl(singleton), new SavedStateHandleHolder()));
            }
        };
        return new ViewModelProvider((ComponentActivity) activity, factory).get(ComponentViewModel.class);
    }
}
