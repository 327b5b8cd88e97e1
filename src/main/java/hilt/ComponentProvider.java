/*
 * Lazily builds and caches one dependency-injection component per owner, which is an application
 * holder, a fragment or a view depending on the constructor used. generatedComponent picks the
 * builder from kind and uses double-checked locking on lock, so the volatile component field is
 * created at most once per provider even under concurrent calls. A fragment component is assembled
 * from the host activity's component parts. A view component comes from the singleton component
 * found by walking up the view's context chain, and the application component from a new
 * AppModule. The fragment must be attached, and the view's context must lead to a
 * ComponentManagerOwner, before the first call.
 */
package hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewComponentImpl;
import app.di.ViewModelFactoryComponent;

import app.lesson2.ComponentLookup;

import app.ui.bottombar.ApplicationContextHolder;

import com.google.android.gms.internal.measurement.h2_2;

import components.ComponentManagerOwner;
import app.generated.GeneratedComponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import ir.zalrotec.MyApplication;

import app.core.AppModule;

public final class ComponentProvider implements ComponentManagerOwner {
    // 0: application, 1: fragment, 2: view
    public final int kind;
    public final Object owner;

    /**
     * Volatile so that a component written inside the synchronized block is visible to threads
     * reading it in the unlocked first null check.
     */
    public volatile GeneratedComponent component;
    public final Object lock = new Object();

    public ComponentProvider(ApplicationContextHolder applicationContextHolder) {
        this.kind = 0;
        this.owner = applicationContextHolder;
    }

    public ComponentProvider(Fragment fragment) {
        this.kind = 1;
        this.owner = fragment;
    }

    public ComponentProvider(View view) {
        this.kind = 2;
        this.owner = view;
    }

    public static final Context unwrapContext(Context context) {
        // Stops at the first Activity or at the first context that is not a ContextWrapper. For
        // example, a theme wrapper around an Activity returns the Activity, while a chain with no
        // Activity returns its innermost non-wrapper base.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Same result as unwrapContext; the returned context is an Activity only if one was found in
     * the chain.
     */
    public static final Context findActivity(Context context) {
        return unwrapContext(context);
    }

    public FragmentComponentImpl createComponent() {
        Fragment fragment = (Fragment) owner;
        FragmentActivity fragmentHost = fragment.getActivity();
        // getActivity is null while the fragment is not attached, so the component cannot be built
        // from a detached fragment.
        if (fragmentHost == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        com.bumptech.glide.d_2.d(fragmentHost instanceof ComponentManagerOwner, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragmentHost.getClass());
        FragmentActivity activity = fragment.getActivity();
        ViewModelFactoryComponent activityComponentManager = (ViewModelFactoryComponent) (AvatarViewHolder) ComponentLookup.entryPoint(AvatarViewHolder.class, activity);
        // The new FragmentComponentImpl is given the activity's singletonComponent,
        // activityRetainedComponent and self, so it builds on those parent components instead of
        // creating its own.
        return new FragmentComponentImpl(activityComponentManager.singletonComponent, activityComponentManager.activityRetainedComponent, activityComponentManager.self);
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 1:
                if (this.component == null) {
                    synchronized (this.lock) {
                        // Second check inside the lock: a thread that waited on lock returns the
                        // component another thread just built instead of building a second one.
                        if (this.component == null) {
                            this.component = this.createComponent();
                        }
                    }
                }
                return this.component;

            case 2:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            this.component = this.createViewComponent();
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            ApplicationContextHolder applicationContextHolder = (ApplicationContextHolder) this.owner;
                            // The holder's application is cast to MyApplication, so any other
                            // Application type fails here with ClassCastException.
                            AppModule appModule = new AppModule((MyApplication) applicationContextHolder.application, 1, false);
                            this.component = new SingletonComponentImpl(appModule);
                        }
                    }
                }
                return this.component;

        }
    }

    public ViewComponentImpl createViewComponent() {
        View view = (View) owner;
        Context context = view.getContext();
        // Unlike unwrapContext, this walk stops at the first context that is a
        // ComponentManagerOwner, so any wrapper that owns a component ends it, not only an
        // Activity.
        while ((context instanceof ContextWrapper) && !ComponentManagerOwner.class.isInstance(context)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When this comparison matches, context is set to null, which makes the instanceof test
        // below fail and throw IllegalStateException.
        if (context == h2_2.n(context.getApplicationContext())) {
            com.bumptech.glide.d_2.d(false, "%s, Hilt view cannot be created using the application context. Use a Hilt Fragment or Activity context.", view.getClass());
            context = null;
        }
        if (!(context instanceof ComponentManagerOwner)) {
            throw new IllegalStateException(String.valueOf(view.getClass()) + ", Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity.");
        }
        // The view component depends only on the singleton component reached through the owner's
        // ViewEntryPoint.
        SingletonComponentImpl singletonComponent = ((ViewModelFactoryComponent) (ViewEntryPoint) ComponentLookup.entryPoint(ViewEntryPoint.class, (ComponentManagerOwner) context)).singletonComponent;
        return new ViewComponentImpl(singletonComponent);
    }
}
