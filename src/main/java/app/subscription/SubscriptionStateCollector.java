/*
 * Reacts to values from the subscription screen's flows, choosing a branch by which, fixed at
 * construction. Case 0 passes a plan list to the fragment's adapter, case 1 handles PaymentState
 * values, case 2 handles PaymentEvent values, and any other which handles PurchaseEvent values.
 * Most non-resting values update the progress bar, may show a dialog or open a browser, and write
 * a resting value back to the view model's matching MutableStateFlow. That resting value is one
 * the branch then skips. A value of an unlisted subtype throws UnknownViewTypeException.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import flow.Collector;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import app.dialog.RoundedAlertDialogBuilder;
import app.lesson2.SubscriptionBinding;

import bellelor.DialogDismissListener;

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;

import errors.UnknownViewTypeException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.support.v4.media.session.b_2;

import java.util.List;

public final class SubscriptionStateCollector implements Collector {
    /**
     * Must agree with the type of values this collector receives. Each branch casts value first
     * and throws ClassCastException on a mismatch.
     */
    public final int which;
    public final SubscriptionFragment fragment;

    public SubscriptionStateCollector(SubscriptionFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation cont) {
        int which = this.which;
        Unit unit = Unit.INSTANCE;
        switch (which) {
            case 0:
                List plans = (List) value;
                // The plan list goes to the fragment's adapter unchanged, whether it is empty or
                // not.
                fragment.adapter.submitList(plans);
                return unit;
                
            case 1:
                PaymentState state = (PaymentState) value;
                // PaymentIdle and PaymentReset are resting states that cause no UI change. Because
                // stateSource is reset to PaymentIdle below, the reset emission arrives here and
                // does nothing.
                boolean isWaiting = state instanceof PaymentIdle || state instanceof PaymentReset;
                if (!isWaiting) {
                    if (state instanceof PaymentError) {
                        SubscriptionFragment fragment = this.fragment;
                        SubscriptionBinding binding = fragment.binding;
                        // checkNotNull throws if the fragment's binding is null when a state
                        // arrives. The 8 on the next line is View.GONE, which hides the progress
                        // bar.
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(8);
                        
                        Context context = fragment.requireContext();
                        RoundedAlertDialogBuilder dialog = new RoundedAlertDialogBuilder(context, 0).withTitle("\u062e\u0637\u0627");
                        String errorMessage = ((PaymentError) state).message;
                        String message = errorMessage;
                        // The error's own message, possibly null, becomes the dialog body.
                        dialog.params.message = message;
                        dialog.setPositiveAction("\u0628\u0627\u0634\u0647", new DialogDismissListener(11));
                        dialog.show();
                        
                        MutableStateFlow source = fragment.getViewModel().stateSource;
                        PaymentIdle idle = PaymentIdle.INSTANCE;
                        source.getClass();
                        // Resetting only after the dialog is shown means each error produces one
                        // dialog. The PaymentIdle that follows is skipped by the resting check
                        // above.
                        source.setValue(idle);
                    } else {
                        if (!(state instanceof PaymentReady)) {
                            // Reached by any PaymentState other than Idle, Reset, Error and Ready.
                            throw new UnknownViewTypeException();
                        }
                        SubscriptionFragment fragment = this.fragment;
                        SubscriptionBinding binding = fragment.binding;
                        // Same null check as the error branch; the progress bar is hidden before
                        // the browser launch is tried.
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(8);
                        
                        String url = ((PaymentReady) state).paymentUrl;
                        Object result;
                        try {
                            // ACTION_VIEW with the BROWSABLE category asks for an activity able to
                            // open the URL as a web link. When no such activity exists,
                            // startActivity throws ActivityNotFoundException.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.addCategory("android.intent.category.BROWSABLE");
                            fragment.startActivity(intent);
                            result = unit;
                        } catch (Throwable t) {
                            // Catching Throwable turns any failure from parsing or launching into
                            // a failure result instead of letting it escape emit.
                            result = b_2.k(t);
                        }
                        
                        // The dialog appears only on failure. The reset below runs in both cases;
                        // the finish only after a successful launch.
                        if (result instanceof kotlin.Result.Failure) {
                            Context context = fragment.requireContext();
                            RoundedAlertDialogBuilder dialog = new RoundedAlertDialogBuilder(context, 0).withTitle("\u062e\u0637\u0627");
                            String errMessage = "\u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0644\u06cc\u0646\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.";
                            String message = errMessage;
                            dialog.params.message = message;
                            dialog.setPositiveAction("\u0628\u0627\u0634\u0647", new DialogDismissListener(10));
                            dialog.show();
                        }
                        
                        MutableStateFlow source = fragment.getViewModel().stateSource;
                        PaymentIdle idle = PaymentIdle.INSTANCE;
                        source.getClass();
                        source.setValue(idle);
                        
                        if (!(result instanceof kotlin.Result.Failure)) {
                            // Runs only when result is Unit, that is when startActivity returned
                            // normally. stateSource has already been reset to PaymentIdle by this
                            // point.
                            fragment.requireActivity().finish();
                        }
                    }
                }
                return unit;
                
            case 2:
                PaymentEvent event = (PaymentEvent) value;
                // PaymentCancelled and PaymentDismissed are resting events with no UI change. The
                // reset value written by the later branches is PaymentCancelled, so that write is
                // skipped here.
                boolean isCancelled = event instanceof PaymentCancelled || event instanceof PaymentDismissed;
                if (!isCancelled) {
                    boolean isVerified = event instanceof PaymentVerified;
                    // The value that the Verified, Succeeded and Failed branches write back to
                    // paymentSource.
                    PaymentCancelled cancelled = PaymentCancelled.INSTANCE;
                    SubscriptionFragment fragment = this.fragment;
                    
                    if (isVerified) {
                        fragment.getBilling();
                        PaymentVerified verified = (PaymentVerified) event;
                        verified.getClass();
                        Intrinsics.checkNotNullParameter(null, "sku");
                        Intrinsics.checkNotNullParameter(null, "payload");
                        
                        MutableStateFlow source = fragment.getViewModel().paymentSource;
                        source.getClass();
                        source.setValue(cancelled);
                    } else if (event instanceof PaymentLoading) {
                        // Only shows the progress bar (0 is View.VISIBLE) and leaves paymentSource
                        // as it is. The bar stays visible until a later Succeeded or Failed event
                        // hides it.
                        SubscriptionBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(0);
                    } else if (event instanceof PaymentSucceeded) {
                        SubscriptionBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(8);
                        
                        fragment.getBilling();
                        Context context = fragment.requireContext();
                        RoundedAlertDialogBuilder dialog = new RoundedAlertDialogBuilder(context, 0).withTitle("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642");
                        PaymentSucceeded succeeded = (PaymentSucceeded) event;
                        succeeded.getClass();
                        String msg = null;
                        dialog.params.message = msg;
                        // With which 2, the listener's default case applies: the dialog is
                        // dismissed and a back press is performed.
                        dialog.setPositiveAction("\u0628\u0627\u0634\u0647", new SubscriptionDialogClickListener(fragment, 2));
                        dialog.show();
                        
                        MutableStateFlow source = fragment.getViewModel().paymentSource;
                        source.getClass();
                        source.setValue(cancelled);
                        // Called after paymentSource has been reset, and only from the success
                        // branch of this case and of the purchase case.
                        fragment.getViewModel().launchVerification();
                    } else {
                        if (!(event instanceof PaymentFailed)) {
                            // Reached by any PaymentEvent subtype not tested above.
                            throw new UnknownViewTypeException();
                        }
                        SubscriptionBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(8);
                        
                        Context context = fragment.requireContext();
                        RoundedAlertDialogBuilder dialog = new RoundedAlertDialogBuilder(context, 0).withTitle("\u062e\u0637\u0627");
                        PaymentFailed failed = (PaymentFailed) event;
                        failed.getClass();
                        String msg = null;
                        dialog.params.message = msg;
                        // The dialog body stays null. The title reuses the same literal as the
                        // other error dialogs in this class.
                        dialog.setPositiveAction("\u0628\u0627\u0634\u0647", new DialogDismissListener(12));
                        dialog.show();
                        
                        MutableStateFlow source = fragment.getViewModel().paymentSource;
                        source.getClass();
                        source.setValue(cancelled);
                    }
                }
                return unit;
                
            default:
                PurchaseEvent purchaseEvent = (PurchaseEvent) value;
                // Mirrors the payment-event branch but uses verifySource. PurchaseIdle and
                // PurchaseCancelled are skipped, and PurchaseIdle is the value written back.
                boolean isIdle = purchaseEvent instanceof PurchaseIdle || purchaseEvent instanceof PurchaseCancelled;
                if (!isIdle) {
                    boolean isVerified = purchaseEvent instanceof PurchaseVerified;
                    PurchaseIdle idle = PurchaseIdle.INSTANCE;
                    SubscriptionFragment fragment = this.fragment;
                    
                    if (isVerified) {
                        fragment.getBilling();
                        PurchaseVerified verified = (PurchaseVerified) purchaseEvent;
                        verified.getClass();
                        Intrinsics.checkNotNullParameter(null, "sku");
                        Intrinsics.checkNotNullParameter(null, "payload");
                        
                        MutableStateFlow source = fragment.getViewModel().verifySource;
                        source.getClass();
                        source.setValue(idle);
                    } else if (purchaseEvent instanceof PurchaseLoading) {
                        // Shows the progress bar and leaves verifySource unchanged, as in the
                        // payment Loading case.
                        SubscriptionBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(0);
                    } else if (purchaseEvent instanceof PurchaseSuccess) {
                        SubscriptionBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(8);
                        
                        fragment.getBilling();
                        Context context = fragment.requireContext();
                        RoundedAlertDialogBuilder dialog = new RoundedAlertDialogBuilder(context, 0).withTitle("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642");
                        PurchaseSuccess success = (PurchaseSuccess) purchaseEvent;
                        success.getClass();
                        String msg = null;
                        dialog.params.message = msg;
                        // which 3 also falls into the listener's default case: dismiss, then back
                        // press.
                        dialog.setPositiveAction("\u0628\u0627\u0634\u0647", new SubscriptionDialogClickListener(fragment, 3));
                        dialog.show();
                        
                        MutableStateFlow source = fragment.getViewModel().verifySource;
                        source.getClass();
                        source.setValue(idle);
                        // Verification is launched after verifySource returns to PurchaseIdle.
                        fragment.getViewModel().launchVerification();
                    } else {
                        if (!(purchaseEvent instanceof PurchaseError)) {
                            // Reached by any PurchaseEvent subtype not tested above.
                            throw new UnknownViewTypeException();
                        }
                        SubscriptionBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.progressView).setVisibility(8);
                        
                        Context context = fragment.requireContext();
                        RoundedAlertDialogBuilder dialog = new RoundedAlertDialogBuilder(context, 0).withTitle("\u062e\u0637\u0627");
                        PurchaseError error = (PurchaseError) purchaseEvent;
                        error.getClass();
                        String msg = null;
                        dialog.params.message = msg;
                        dialog.setPositiveAction("\u0628\u0627\u0634\u0647", new DialogDismissListener(13));
                        dialog.show();
                        
                        MutableStateFlow source = fragment.getViewModel().verifySource;
                        source.getClass();
                        // Resets to PurchaseIdle after the error dialog, so this error is not
                        // handled twice.
                        source.setValue(idle);
                    }
                }
                return unit;
        }
    }
}
