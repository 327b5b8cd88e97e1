/*
 * View model holding three state flows for payment, subscription and purchase, each created with
 * its idle value, plus a state flow of rows mapped from the repository's subscription DAO. Each of
 * the three states keeps a public MutableStateFlow source, which collectors write idle back into,
 * next to a J_2 wrapper built on that source. startPayment launches LoadPlansSuspend in the
 * view-model scope.
 */
package bellelor;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import P6.J_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.repository.UserRepository;

import app.mapper.MappedFlow;
import app.repository.PaymentRepository;
import app.repository.SubscriptionRepository;

public final class SubscriptionViewModel extends ViewModel {

    public final SubscriptionRepository repository;
    public final PaymentRepository paymentsRepo;
    public final UserDao userDao;

    /**
     * This field holds the mapped list from subscriptionDao.observeAll, not a PaymentState value.
     */
    public final kotlinx.coroutines.flow.StateFlow paymentState;
    public final MutableStateFlow paymentStateSource;
    public final J_2 paymentStateFlow;

    public final MutableStateFlow subscriptionSource;
    public final J_2 subscriptionState;

    public final MutableStateFlow purchaseSource;
    public final J_2 purchaseState;

    public SubscriptionViewModel(SubscriptionRepository repository, PaymentRepository paymentRepository, UserRepository userRepository, UserDao userDao) {
        Intrinsics.checkNotNullParameter(repository, "repo");
        Intrinsics.checkNotNullParameter(paymentRepository, "paymentsRepo");
        this.repository = repository;
        this.paymentsRepo = paymentRepository;
        this.userDao = userDao;
        // Eagerly starts collecting the DAO flow as soon as the view model is built, and keeps
        // collecting until the view-model scope is cancelled. The empty list is the value readers
        // see before the first mapped emission.
        this.paymentState = kotlinx.coroutines.flow.FlowKt.stateIn(new MappedFlow(repository.subscriptionDao.observeAll(), 1),
            ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), kotlin.collections.CollectionsKt.emptyList());
        MutableStateFlow paymentSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PaymentIdle.INSTANCE);
        this.paymentStateSource = paymentSource;
        // Each wrapper is built over the same source object that is kept in the public field, so a
        // reset through the source reaches whoever reads the wrapper.
        this.paymentStateFlow = new J_2(paymentSource);
        MutableStateFlow subscriptionStateSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(SubscriptionIdle.INSTANCE);
        this.subscriptionSource = subscriptionStateSource;
        this.subscriptionState = new J_2(subscriptionStateSource);
        MutableStateFlow purchaseStateSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PurchaseIdle.INSTANCE);
        this.purchaseSource = purchaseStateSource;
        this.purchaseState = new J_2(purchaseStateSource);
    }

    public final void startPayment() {
        // Each call launches a separate LoadPlansSuspend coroutine with nothing to merge repeated
        // calls, so two quick calls run two loads.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadPlansSuspend(this, null), 3);
    }
}
