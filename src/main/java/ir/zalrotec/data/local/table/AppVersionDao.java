package ir.zalrotec.data.local.table;

import repository.AppVersionContinuation;

/**
 * Both methods take an AppVersionContinuation as their last argument.
 */
public interface AppVersionDao {
    Object getLatest(AppVersionContinuation appVersionContinuation);

    Object insert(AppVersion appVersion, AppVersionContinuation appVersionContinuation);
}
