package app.practice2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import D6.j;

import network.NetworkMonitor;

import app.repository.AppVersionRepository;

public final class AppVersionViewModel extends ViewModel {

    public final AppVersionRepository appVersionRepository;
    public final NetworkMonitor network;

    public final MutableLiveData mutableAppVersion =
            new MutableLiveData();

    /**
     * The same object as mutableAppVersion, not a read-only view, so a value set through either
     * field is seen through both.
     */
    public final MutableLiveData appVersion = mutableAppVersion;

    public final MutableLiveData mutableNetworkState =
            new MutableLiveData();

    /**
     * Likewise the same object as mutableNetworkState.
     */
    public final MutableLiveData networkState = mutableNetworkState;


    public AppVersionViewModel(
            AppVersionRepository appVersionRepository,
            NetworkMonitor network) {

        super();

        j.f(
                "appVersionRepository",
                appVersionRepository
        );

        j.f(
                "network",
                network
        );

        this.appVersionRepository = appVersionRepository;
        this.network = network;
    }

}
