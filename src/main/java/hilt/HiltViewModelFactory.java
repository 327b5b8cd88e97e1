package hilt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ApplicationComponent;

import keys.KeyMap;

/**
 * Stands in for Hilt's HiltViewModelFactory: a view model of the component's view-model map is
 * built through a new view-model component over a SavedStateHandle taken from the extras; any
 * other class goes to the delegate factory.
 */
public final class HiltViewModelFactory implements s0_2 {
    public final KeyMap keys;
    public final ViewModelProvider.Factory delegate;
    public final SubscriptionBinding builder;

    public HiltViewModelFactory(KeyMap keys, ViewModelProvider.Factory delegate, SubscriptionBinding builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        int id = ApplicationComponent.viewModelId(modelClass);
        if (id < 0 || id >= keys.map.size()) {
            return delegate.create(modelClass, extras);
        }
        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        ApplicationComponent component = builder.build(handle);
        return modelClass.cast(component.provider(id).get());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (ApplicationComponent.viewModelId(modelClass) >= 0) {
            throw new IllegalStateException("Hilt view models need creation extras: " + modelClass.getName());
        }
        return delegate.create(modelClass);
    }
}
