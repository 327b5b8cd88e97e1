package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ai.AiRepository;

/**
 * Two lambdas of the result sheet merged into one class, chosen by kind. Kind 0 builds the
 * settings store the sheet reads its sound and vibration switches from; kind 1 is the action
 * button: it runs the callback the host gave the sheet, then closes the sheet.
 */
public final class AppDatabase2 implements C6.a_2, View.OnClickListener {
    public final ResultDialogFragment fragment;
    public final int kind;

    public AppDatabase2(ResultDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new AiRepository(this.fragment.requireContext().getApplicationContext());
        }
        Function0 callback = this.fragment.preferences;
        if (callback != null) {
            callback.invoke();
        }
        this.fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
