/*
 * Holds the app-version repository and network monitor, and exposes two observable holders, each
 * published under a second name that refers to the same object. isNewer decides whether a fetched
 * version name is above the bundled one.
 */
package app.practice2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import ir.zalrotec.data.local.table.AppVersion;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkMonitor;

import app.repository.AppVersionRepository;

public final class AppVersionViewModel extends ViewModel {

    public final AppVersionRepository appVersionRepository;
    public final NetworkMonitor network;

    public final T_2 mutableAppVersion =
            new T_2();

    /**
     * Same object as mutableAppVersion, not a copy.
     */
    public final T_2 appVersion = mutableAppVersion;

    public final T_2 mutableNetworkState =
            new T_2();

    public final T_2 networkState = mutableNetworkState;


    public AppVersionViewModel(
            AppVersionRepository appVersionRepository,
            NetworkMonitor network) {

        super();

        Intrinsics.checkNotNullParameter(
                appVersionRepository, "appVersionRepository");

        Intrinsics.checkNotNullParameter(
                network, "network");

        this.appVersionRepository = appVersionRepository;
        this.network = network;
    }

    /** The installed version, the one the drawer's version label shows. */
    public static final String INSTALLED_VERSION_NAME = "1.0.9";

    /** Whether the version's dotted name is above the installed one, part by part. */
    public static boolean isNewer(AppVersion version) {
        String[] remote = version.getVersionName().trim().split("\\.");
        String[] installed = INSTALLED_VERSION_NAME.split("\\.");
        for (int i = 0; i < Math.max(remote.length, installed.length); i++) {
            int r = i < remote.length ? parsePart(remote[i]) : 0;
            int l = i < installed.length ? parsePart(installed[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static int parsePart(String part) {
        // Non-digit characters are dropped before parsing, so "9-beta" reads as 9 and a part with
        // no digits as 0; a digit run beyond int range makes Integer.parseInt throw
        // NumberFormatException.
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
