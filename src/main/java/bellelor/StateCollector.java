/*
 * Turns values emitted by the fragment's flows into UI work, and the action code fixed at
 * construction chooses the flow: 0 takes a list for the adapter, 1 payment states, 2 subscription
 * states, and any other code purchase states. Idle and ignored states are skipped. Other states
 * toggle the progress bar held in the fragment's binding and may build a dialog through R3.b_2,
 * and every dialog branch writes the idle value back into the view model's matching source flow.
 * Subscription success and purchase verified also call the fragment's completion hook and then
 * startPayment.
 */
package bellelor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;

import app.lesson2.LessonDetailHelper;

import java.util.List;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Branch selector for emit, final once the constructor has set it.
     */
    public final int action;
    public final BelleLorFragment fragment;

    public StateCollector(BelleLorFragment belleLorFragment, int i) {
        this.action = i;
        this.fragment = belleLorFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {

        // Each branch casts value to its own type, so a collector must only be attached to the
        // flow that matches its code; a wrong pairing fails with ClassCastException.
        switch (this.action) {
            case 0:
                List list = (List) value;
                // The emitted list goes to the adapter unchanged through w, and an empty list goes
                // the same way.
                this.fragment.adapter.w(list);

                return kotlin.Unit.INSTANCE;
            case 1:
                PaymentState paymentState = (PaymentState) value;
                // Payment idle and ignored states go straight to the return of Unit.
                if (!(paymentState instanceof PaymentIdle) && !(paymentState instanceof PaymentIgnored)) {
                    if (paymentState instanceof PaymentError) {
                        LessonDetailHelper binding = this.fragment.binding;
                        // If the binding is null, for example after the fragment's view is gone,
                        // this check throws before the progress bar is touched.
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u062e\u0637\u0627");
                        // The error's message, possibly null, is stored in the dialog's a_3.f.
                        String message = ((PaymentError) paymentState).message;
                        dialog.a_3.f = message;
                        // DialogDismissListener dismisses on any code, so the value 2 changes
                        // nothing about what the button does.
                        dialog.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(2));
                        dialog.a();
                        MutableStateFlow source = this.fragment.getViewModel().paymentStateSource;
                        source.getClass();
                        // After this write, the current value of paymentStateSource is idle rather
                        // than the error.
                        source.setValue(PaymentIdle.INSTANCE);
                    } else {
                        // Any PaymentState subclass other than the four checked here throws
                        // NoWhenBranchMatchedException.
                        if (!(paymentState instanceof PaymentReady)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        String url = ((PaymentReady) paymentState).paymentUrl;
                        Object result;
                        // A Throwable from parsing the URL, or from the fragment's V while it
                        // starts the browsable VIEW intent, is caught and passed to b_2.k to form
                        // the result. The checks below treat a Result.Failure as a failed launch.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            intent.addCategory("android.intent.category.BROWSABLE");
                            this.fragment.V(intent);
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable error) {
                            result = android.support.v4.media.session.b_2.k(error);
                        }
                        // The error dialog is shown only for a failed launch. The reset below runs
                        // in both cases; the finish only after a successful launch.
                        if (result instanceof kotlin.Result.Failure) {
                            R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u062e\u0637\u0627");
                            dialog.a_3.f = "\u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0644\u06cc\u0646\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.";
                            dialog.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(1));
                            dialog.a();
                        }
                        MutableStateFlow source = this.fragment.getViewModel().paymentStateSource;
                        source.getClass();
                        source.setValue(PaymentIdle.INSTANCE);
                        // Runs only when the browser intent started.
                        if (!(result instanceof kotlin.Result.Failure)) {
                            this.fragment.requireActivity().finish();
                        }
                    }
                }

                return kotlin.Unit.INSTANCE;
            case 2:
                SubscriptionState subscriptionState = (SubscriptionState) value;
                // Subscription idle and ignored states are skipped.
                if (!(subscriptionState instanceof SubscriptionIdle) && !(subscriptionState instanceof SubscriptionIgnored)) {
                    if (subscriptionState instanceof SubscriptionUnsupported) {
                        this.fragment.Q();
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u062e\u0637\u0627");
                        dialog.a_3.f = "\u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0628\u0631\u0627\u06cc \u0645\u0627\u06cc\u06a9\u062a \u0646\u06cc\u0633\u062a.";
                        dialog.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(3));
                        dialog.a();
                        MutableStateFlow source = this.fragment.getViewModel().subscriptionSource;
                        source.getClass();
                        source.setValue(SubscriptionIdle.INSTANCE);
                    } else if (subscriptionState instanceof SubscriptionLoading) {
                        // Loading only shows the progress bar and leaves subscriptionSource
                        // unchanged, so the loading value stays until another one is set.
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.VISIBLE);
                    } else if (subscriptionState instanceof SubscriptionSucceeded) {
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        // onPaymentCompleted runs before the dialog is built, so it takes effect
                        // even if the button is never tapped.
                        this.fragment.onPaymentCompleted();
                        R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642");
                        ((SubscriptionSucceeded) subscriptionState).getClass();
                        // The success dialog gets a null message, which leaves only its title.
                        dialog.a_3.f = null;

                        // FragmentDialogListener with action 2 takes its non-zero branch, so
                        // tapping dismisses the dialog and sends a back press to the activity.
                        dialog.c("\u0628\u0627\u0634\u0647", new FragmentDialogListener(this.fragment, 2));
                        dialog.a();
                        MutableStateFlow source = this.fragment.getViewModel().subscriptionSource;
                        source.getClass();
                        source.setValue(SubscriptionIdle.INSTANCE);
                        // startPayment runs after the idle reset and launches a new
                        // LoadPlansSuspend coroutine in the view-model scope.
                        this.fragment.getViewModel().startPayment();
                    } else {
                        // Any other SubscriptionState subclass throws
                        // NoWhenBranchMatchedException.
                        if (!(subscriptionState instanceof SubscriptionFailed)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u062e\u0637\u0627");
                        ((SubscriptionFailed) subscriptionState).getClass();
                        // The failure dialog is also title-only, because its message is set to
                        // null.
                        dialog.a_3.f = null;
                        dialog.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(4));
                        dialog.a();
                        MutableStateFlow source = this.fragment.getViewModel().subscriptionSource;
                        source.getClass();
                        source.setValue(SubscriptionIdle.INSTANCE);
                    }
                }

                return kotlin.Unit.INSTANCE;


            default:
                // This branch is reached for every action code other than 0, 1 and 2, so the value
                // must be a PurchaseState.
                PurchaseState purchaseState = (PurchaseState) value;
                if (!(purchaseState instanceof PurchaseIdle) && !(purchaseState instanceof PurchaseIgnored)) {
                    if (purchaseState instanceof PurchaseSuccess) {
                        // Success calls the completion hook without changing the progress bar or
                        // building a dialog.
                        this.fragment.onPaymentCompleted();
                        ((PurchaseSuccess) purchaseState).getClass();
                        Intrinsics.checkNotNullParameter(null, "sku");
                        Intrinsics.checkNotNullParameter(null, "payload");
                        MutableStateFlow source = this.fragment.getViewModel().purchaseSource;
                        source.getClass();
                        source.setValue(PurchaseIdle.INSTANCE);
                    } else if (purchaseState instanceof PurchaseLoading) {
                        LessonDetailHelper binding = this.fragment.binding;
                        // Purchase loading shows the progress bar and leaves purchaseSource as it
                        // is.
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.VISIBLE);
                    } else if (purchaseState instanceof PurchaseVerified) {
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        this.fragment.onPaymentCompleted();
                        R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642");
                        ((PurchaseVerified) purchaseState).getClass();
                        dialog.a_3.f = null;

                        // Action 3 is also non-zero in FragmentDialogListener, so this button
                        // likewise dismisses the dialog and navigates back.
                        dialog.c("\u0628\u0627\u0634\u0647", new FragmentDialogListener(this.fragment, 3));
                        dialog.a();
                        MutableStateFlow source = this.fragment.getViewModel().purchaseSource;
                        source.getClass();
                        source.setValue(PurchaseIdle.INSTANCE);
                        // As in the subscription branch, the new payment load starts only after
                        // purchaseSource is back to idle.
                        this.fragment.getViewModel().startPayment();
                    } else {
                        if (!(purchaseState instanceof PurchaseFailed)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        LessonDetailHelper binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ProgressBar) binding.secondary).setVisibility(View.GONE);
                        R3.b_2 dialog = new R3.b_2(this.fragment.Q(), 0).d("\u062e\u0637\u0627");
                        ((PurchaseFailed) purchaseState).getClass();
                        dialog.a_3.f = null;
                        // Failure shows a title-only dialog that the button just dismisses, then
                        // purchaseSource is reset to idle.
                        dialog.c("\u0628\u0627\u0634\u0647", new DialogDismissListener(5));
                        dialog.a();
                        MutableStateFlow source = this.fragment.getViewModel().purchaseSource;
                        source.getClass();
                        source.setValue(PurchaseIdle.INSTANCE);
                    }
                }

                return kotlin.Unit.INSTANCE;

        }

    }
}
