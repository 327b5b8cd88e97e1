/*
 * Two-minute countdown for the code screen, ticking once per second. Each tick writes the
 * remaining time as mm:ss and keeps resend disabled at half opacity. onFinish clears the text and
 * enables resend again.
 */
package verification;

import android.os.CountDownTimer;

import java.util.Locale;

import ir.zalrotec.ui.fragment.enterCode.EnterCodeFragment;

/** Counts two minutes down on the timer view; resend becomes available when it finishes. */
public final class ResendCountDownTimer extends CountDownTimer {
    public final EnterCodeFragment fragment;

    public ResendCountDownTimer(EnterCodeFragment fragment) {
        super(120000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Both callbacks return early when the binding is null, so a tick that arrives after the
        // view is gone touches nothing.
        if (fragment.binding == null) {
            return;
        }
        long seconds = millisUntilFinished / 1000;
        // Whole seconds are split into minutes and seconds, so 95000 ms gives 95 s and "01:35".
        // Locale.US keeps the digits ASCII.
        fragment.binding.timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        fragment.binding.resendView.setEnabled(false);
        fragment.binding.resendView.setAlpha(0.5F);
    }

    @Override
    public final void onFinish() {
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.timerView.setText("");
        fragment.binding.resendView.setEnabled(true);
        fragment.binding.resendView.setAlpha(1.0F);
    }
}
