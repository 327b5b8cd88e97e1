/*
 * Runs one activity's injection when that activity's context first becomes available. kind picks
 * the class that activity is cast to, and each branch sets that activity's own flag before doing
 * the work, so a second onContextAvailable call does nothing. Only the MainActivity branch builds
 * its dependency here: a UserRepository made from the singleton component's user DAO and API
 * service. The other branches call methods on the activity itself.
 */
package i;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.SingletonComponentImpl;
import app.di.ViewModelFactoryComponent;

import ir.zalrotec.data.remote.api.ApiService;
import ir.zalrotec.data.repository.UserRepository;

import ir.zalrotec.ui.activity.LogInActivity;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.activity.PracticeActivity;
import ir.zalrotec.ui.activity.SplashActivity;

/** The activities' merged context-available listeners: each runs its activity's one-time injection. */
public class g_2 implements OnContextAvailableListener {
    /**
     * Values 1 to 4 pick LessonActivity, LogInActivity, MainActivity and PracticeActivity, and any
     * other value is treated as SplashActivity.
     */
    public final int kind;
    public final Object activity;

    public g_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // If kind does not match activity's class, the cast throws ClassCastException.
        switch (kind) {
            case 1: {
                ir.zalrotec.ui.activity.LessonActivity a = (ir.zalrotec.ui.activity.LessonActivity) activity;
                // The flag is set before the work, so if the work throws, the flag stays set and
                // injection is not tried again.
                if (!a.injected) {
                    a.injected = true;
                    a.generatedComponent();
                }
                return;
            }
            case 2: {
                LogInActivity a = (LogInActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    a.b();
                }
                return;
            }
            case 3: {
                MainActivity a = (MainActivity) activity;
                if (!a.injected) {
                    a.injected = true;
                    SingletonComponentImpl singleton = ((ViewModelFactoryComponent) a.generatedComponent()).singletonComponent;
                    a.userRepository = new UserRepository(SingletonComponentImpl.provideUserDao(singleton), (ApiService) singleton.apiServiceProvider.get());
                }
                return;
            }
            case 4: {
                PracticeActivity a = (PracticeActivity) activity;
                if (!a.componentInjected) {
                    a.componentInjected = true;
                    a.b();
                }
                return;
            }
            default: {
                SplashActivity a = (SplashActivity) activity;
                if (!a.componentInjected) {
                    a.componentInjected = true;
                    a.b();
                }
            }
        }
    }
}
