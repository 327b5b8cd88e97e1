/*
 * Application entry point that owns the dependency component and a coroutine scope for the whole
 * process, and on startup sets the night mode and starts a background job. onCreate first makes
 * sure the component exists and the framework onCreate has run. It then builds an AiRepository,
 * blocks on a coroutine to read a boolean that picks the night mode, and finally launches a second
 * coroutine on the app scope with the same repository.
 */
package ir.zalrotec;

import coroutines.CoroutineLauncher;

import androidx.appcompat.app.AppCompatDelegate;

import android.app.Application;

import app.di.AnswerViewModel;
import app.di.AppComponent;
import app.di.ExploreViewHolder;

import suppliers.AppSuppliers;

import components.ComponentManagerOwner;

import hilt.ComponentProvider;

import kotlin.coroutines.EmptyCoroutineContext;

import ai.AiRepository;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class MyApplication extends Application implements ComponentManagerOwner {
    public boolean initialized = false;
    public final ComponentProvider componentHolder;
    /**
     * Scope with its own Job on the default dispatcher; this class never cancels it.
     */
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getDefault()));

    public MyApplication() {
        this.componentHolder = new ComponentProvider(new AppSuppliers(26, this));
    }

    // Touches the component once before running the framework's onCreate
    public final void ensureInjected() {
        if (!this.initialized) {
            this.initialized = true;
            ((AppComponent) this.componentHolder.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        ensureInjected();
        getApplicationContext();
        AiRepository aiRepository = new AiRepository(this);
        AnswerViewModel answerViewModel = new AnswerViewModel(aiRepository, null);
        // Blocks the calling thread until the coroutine yields its Boolean: true selects night
        // mode (2), false selects day mode (1).
        AppCompatDelegate.setDefaultNightMode(((Boolean) CoroutineLauncher.awaitBlocking(EmptyCoroutineContext.INSTANCE, answerViewModel)).booleanValue() ? 2 : 1);
        CoroutineLauncher.launch(this.appScope, null, new ExploreViewHolder(aiRepository, null), 3);
    }
}
