/*
 * Helpers that reach a Hilt-generated component to build view model factories, find a navigation
 * graph's start destination and name a Kotlin class.
 */
package com.google.android.gms.internal.measurement;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

import app.di.FragmentComponentImpl;
import app.di.ViewModelFactoryComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/** Shrunk helper bag; q() and u() are Hilt's DefaultViewModelFactories.getActivityFactory / getFragmentFactory. */
public final class B1_2 {
    public static s0_2 q(Object activity, ViewModelProvider.Factory delegate) {
        // The activity must be a GeneratedComponentManager whose component implements
        // ViewModelFactoryComponent, or these casts throw ClassCastException.
        ViewModelFactoryComponent component = (ViewModelFactoryComponent) ((GeneratedComponentManager) activity).generatedComponent();
        return component.viewModelFactory().factory(delegate);
    }

    public static s0_2 u(Object fragment, ViewModelProvider.Factory delegate) {
        // A fragment reaches the factory through its component's viewModelFactoryComponent field
        // instead of casting the component itself.
        FragmentComponentImpl component = (FragmentComponentImpl) ((GeneratedComponentManager) fragment).generatedComponent();
        return component.viewModelFactoryComponent.viewModelFactory().factory(delegate);
    }

    /** NavGraph.findStartDestination: the start destination, followed down nested graphs. */
    public static r0.u_2 p(r0.v_2 graph) {
        // The wrapped graph is unwrapped for the search, and the destination found is wrapped
        // again as r0.u_2.
        return r0.u_2.of(androidx.navigation.NavGraph.Companion.findStartDestination(graph.graph));
    }

    public static String r(kotlin.reflect.KClass modelClass) {
        // Gives null for local or anonymous classes, which have no qualified name.
        return modelClass.getQualifiedName();
    }
}
