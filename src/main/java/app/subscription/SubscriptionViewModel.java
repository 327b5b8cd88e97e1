/*
 * Holds the subscription screen's state. One flow is a list derived from the subscription table;
 * three MutableStateFlows carry payment state, payment events and purchase events. Each flow is
 * exposed through a FlowReader. The fragment's collector writes resting values back into the three
 * sources. launchVerification starts a refresh coroutine in the view-model scope.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import flow.FlowReader;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.q0_2;

import app.mapper.MappedFlow;

import app.repository.PaymentRepository;
import app.repository.SubscriptionRepository;

import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.repository.UserRepository;

import kotlin.collections.EmptyList;

public final class SubscriptionViewModel extends q0_2 {
    public final SubscriptionRepository repo;
    public final PaymentRepository paymentsRepo;
    public final UserDao userDao;
    public final FlowReader sharedState;
    public final MutableStateFlow stateSource;
    public final FlowReader stateFlow;
    public final MutableStateFlow paymentSource;
    public final FlowReader paymentFlow;
    public final MutableStateFlow verifySource;
    public final FlowReader verifyFlow;

    public SubscriptionViewModel(SubscriptionRepository repo, PaymentRepository paymentsRepo, UserRepository userRepo, UserDao userDao) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(paymentsRepo, "paymentsRepo");
        this.repo = repo;
        this.paymentsRepo = paymentsRepo;
        this.userDao = userDao;
        Flow subscriptionsFlow = repo.subscriptionDao.observeAll();
        Flow transformedFlow = new MappedFlow(subscriptionsFlow, 10);
        SharingStarted start = SharingStarted.Companion.getEagerly();
        EmptyList emptyList = EmptyList.INSTANCE;
        // SharingStarted.Eagerly starts collecting during construction and keeps collecting until
        // the view-model scope ends. Readers see the empty list until the first mapped value
        // arrives.
        sharedState = new FlowReader(FlowKt.stateIn(transformedFlow, ViewModelKt.getViewModelScope(this), start, emptyList));
        
        // Initial values PaymentIdle, PaymentCancelled and PurchaseIdle are all values the
        // collector skips. A fresh screen therefore shows no dialog or progress bar until a real
        // state or event is set.
        stateSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PaymentIdle.INSTANCE);
        stateFlow = new FlowReader(stateSource);
        
        paymentSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PaymentCancelled.INSTANCE);
        paymentFlow = new FlowReader(paymentSource);
        
        verifySource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(PurchaseIdle.INSTANCE);
        verifyFlow = new FlowReader(verifySource);
    }

    public final void launchVerification() {
        // Each call launches a separate RefreshSubscriptionsCoroutine; calls are not merged. The
        // coroutine is cancelled with the view-model scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RefreshSubscriptionsCoroutine(this, null), 3);
    }
}
