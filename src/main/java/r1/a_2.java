package r1;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.CefrLevelFragment;
import app.dispatch.ResultDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument action; kind 5 is the practice screen's answer to its result dialog's button:
 * a level assessment's result leads to the CEFR level sheet with the percent the dialog shows, any
 * other practice closes.
 */
public final class a_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = (FragmentActivity) target;
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("PracticeResult");
        if (shown instanceof ResultDialogFragment && ((ResultDialogFragment) shown).isAssessment) {
            CefrLevelFragment sheet = new CefrLevelFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("arg_score", ((ResultDialogFragment) shown).progressPercent);
            sheet.setArguments(bundle);
            sheet.c0(activity.getSupportFragmentManager(), "CefrLevel");
            return Unit.INSTANCE;
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
