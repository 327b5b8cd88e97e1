package ir.zalrotec.data;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.di.SingletonComponentImpl;
import ir.zalrotec.AppDriver;
import ir.zalrotec.MyApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** The app's own singleton component and a way to run its suspend calls, for the data tests. */
final class DataTestSupport {
    private DataTestSupport() {
    }

    static SingletonComponentImpl component() {
        return (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Starts androidx.startup's provider as the phone does when the app's process starts: WorkManager comes up with
     * it. androidx.startup and WorkManager keep their instances in static fields, which outlive one test's
     * application here: they are dropped first, as a new process would start without them.
     */
    static void startup() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, "ir.zalrotec.androidx-startup");
    }

    @SuppressWarnings("unchecked")
    static <T> T run(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<? super T>) c));
    }

    /**
     * Signs a phone's user in as the app keeps it: the token in the "auth" preferences. The stand-in numbers
     * users from 1 in the order they register and the app's current user is row 1, so the phone the other
     * tests sign in with is registered first.
     */
    static String signIn(String phone) throws Exception {
        AppDriver.server().tokenFor("09120000001");
        String token = AppDriver.server().tokenFor(phone);
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
        return token;
    }
}
