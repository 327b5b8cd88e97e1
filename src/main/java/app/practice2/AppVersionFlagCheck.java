package app.practice2;

import kotlin.coroutines.Continuation;

/**
 * The offline version check: only the cached latest version's force-update flag counts. A forced
 * update newer than the installed version goes to appVersion; otherwise networkState gets TRUE.
 */
public final class AppVersionFlagCheck extends AppVersionCheck {
    public AppVersionFlagCheck(AppVersionViewModel model, Continuation continuation) {
        super(model, true, continuation);
    }
}
