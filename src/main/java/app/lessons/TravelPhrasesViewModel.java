/*
 * Holds a fixed list of five phrase topics and exposes the current one through a holder that
 * starts at the first topic. startLoadingIfIdle launches a RotationLoop coroutine in the view
 * model's scope and keeps its Job. Repeated calls therefore do not start a second loop while one
 * is still active.
 */
package app.lessons;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import network.NetworkMonitor;

import java.util.List;

public final class TravelPhrasesViewModel extends ViewModel {

    public final Context appContext;
    public final NetworkMonitor network;
    public final List phrases;
    public int attempts;
    public final T_2 items;
    public final T_2 mutableItems;
    /**
     * Set only by startLoadingIfIdle. An active job blocks a new launch, while a finished or
     * cancelled job is replaced.
     */
    public kotlinx.coroutines.Job loadingJob;

    public TravelPhrasesViewModel(Context appContext, NetworkMonitor network) {
        super();
        Intrinsics.checkNotNullParameter(network, "network");
        this.appContext = appContext;
        this.network = network;
        // Order matters here, because the first entry seeds the holder below.
        this.phrases = kotlin.collections.CollectionsKt.listOf(new String[]{"\u0645\u0639\u0631\u0641\u06cc \u06a9\u0631\u062f\u0646 \u062e\u0648\u062f\u062a",
                "\u063a\u0630\u0627 \u0633\u0641\u0627\u0631\u0634 \u062f\u0627\u062f\u0646",
                "\u0622\u062f\u0631\u0633 \u067e\u0631\u0633\u06cc\u062f\u0646",
                "\u06af\u067e \u0632\u062f\u0646 \u06a9\u0648\u062a\u0627\u0647",
                "\u062a\u0627\u06a9\u0633\u06cc \u06af\u0631\u0641\u062a\u0646"});
        T_2 o = new T_2(kotlin.collections.CollectionsKt.first(this.phrases));
        this.mutableItems = o;
        this.items = o;
    }

    /**
     * Returns at once when the stored job is still active. Otherwise it launches a new
     * RotationLoop and stores its Job. That job runs in viewModelScope, which is cancelled when
     * the view model is cleared.
     */
    public static void startLoadingIfIdle(TravelPhrasesViewModel viewModel) {
        kotlinx.coroutines.Job job;
        job = viewModel.loadingJob;
        if (job != null && job.isActive()) {
            return;
        }
        viewModel.loadingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new RotationLoop(viewModel, null), 3);
    }
}
