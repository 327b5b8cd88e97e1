package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import android.util.Log
import ir.zalrotec.data.local.table.AppVersion
import ir.zalrotec.data.local.table.AppVersionDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import network.NetworkMonitor

class AppVersionRepository(
    private val api: ApiService,
    private val appVersionDao: AppVersionDao,
    private val network: NetworkMonitor
) {

    /**
     * Network-first for app version.
     *
     * - If offline: return latest local version (if any).
     * - If online: fetch from API, cache in Room, and return it.
     * - If API fails: fall back to latest local version.
     */
    suspend fun fetchLatestVersion(): AppVersion? {
        // Offline → local only
        if (!network.connected.value) {
            return latestLocalVersion()
        }

        return try {
            val resp = api.getAppLatestVersion()

            if (resp.isSuccessful) {
                // A successful response with no body returns null without falling back to the
                // cached version.
                val remote = resp.body() ?: return null
                // Cache
                appVersionDao.insertVersion(remote)


                // log to logcat
                Log.i("AppVersionRepository", "getAppLatestVersion body: $remote")

                remote
            } else {
                Log.w(
                    "AppVersionRepository",
                    "getAppLatestVersion failed: ${resp.code()} ${resp.message()}"
                )
                latestLocalVersion()
            }
        } catch (e: Exception) {
            Log.e("AppVersionRepository", "getLatestAppVersion network error", e)
            latestLocalVersion()
        }
    }

    /**
     * Picks the highest versionCode among cached rows, not the newest insert; null when the table
     * is empty.
     */
    private suspend fun latestLocalVersion(): AppVersion? =
        appVersionDao.getAllVersions().maxByOrNull { it.versionCode }
}
