package app.practice2;

import ir.zalrotec.data.local.table.AppVersion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The offline version check: only the cached latest version's force-update flag counts. A forced
 * update newer than the installed version goes to appVersion; otherwise networkState gets TRUE.
 */
public final class AppVersionFlagCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppVersionViewModel model;
    public int label;

    public AppVersionFlagCheck(AppVersionViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppVersionFlagCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppVersionFlagCheck(model, continuation);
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
        if (version != null && version.isForceUpdate() && AppVersionViewModel.isNewer(version)) {
            model.mutableAppVersion.postValue(version);
        } else {
            model.mutableNetworkState.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
