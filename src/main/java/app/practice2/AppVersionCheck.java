package app.practice2;

import ir.zalrotec.data.local.table.AppVersion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The online version check: fetches the latest version from the server (cached on the way). A
 * version newer than the installed one goes to appVersion (the update dialog); otherwise
 * networkState gets TRUE and the splash moves on. With forcedOnly (the offline check), only a
 * version flagged as a forced update counts.
 */
public class AppVersionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppVersionViewModel model;
    public final boolean forcedOnly;
    public int label;

    public AppVersionCheck(AppVersionViewModel model, Continuation continuation) {
        this(model, false, continuation);
    }

    AppVersionCheck(AppVersionViewModel model, boolean forcedOnly, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.forcedOnly = forcedOnly;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppVersionCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppVersionCheck(model, forcedOnly, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = model.appVersionRepository.fetchLatestVersion(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        AppVersion version = (AppVersion) result;
        if (version != null && (!forcedOnly || version.isForceUpdate()) && AppVersionViewModel.isNewer(version)) {
            model.mutableAppVersion.postValue(version);
        } else {
            model.mutableNetworkState.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
