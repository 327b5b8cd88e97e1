package i;

import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stands in for AppCompatActivity under its shrunk member names: i() adds a context-available
 * listener, B is the activity-result registry, A the request-code counter, K the lazy default
 * view-model factory, c() the default factory, d() the default creation extras.
 */
public class h_2 extends AppCompatActivity {
    public final AtomicInteger A = new AtomicInteger();
    public final d.j B = new d.j(getActivityResultRegistry());
    public final Lazy K = LazyKt.lazy(() -> s0_2.wrap(super.getDefaultViewModelProviderFactory()));

    public final void i(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public s0_2 c() {
        return (s0_2) K.getValue();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c();
    }

    public final CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }

    public final androidx.lifecycle.ViewModelStore e() {
        return getViewModelStore();
    }

    public final androidx.fragment.app.FragmentManager o() {
        return getSupportFragmentManager();
    }

    public final androidx.activity.OnBackPressedDispatcher j() {
        return getOnBackPressedDispatcher();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
