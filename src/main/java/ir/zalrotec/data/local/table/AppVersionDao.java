/*
 * Coroutine contract for app versions: read every stored version, or insert one, with the insert
 * resuming the continuation with a Long.
 */
package ir.zalrotec.data.local.table;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AppVersionDao {
    Object getAllVersions(Continuation<? super List<AppVersion>> continuation);

    Object insertVersion(AppVersion appVersion, Continuation<? super Long> continuation);
}
