package bellelor;

import P6.J_2;
import P6.Y_2;
import P6.b0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.repository.UserRepository;

import mapper.MappedFlow;
import app.repository.PaymentRepository;
import app.repository.SubscriptionRepository;

/**
 * Holds the plan, payment, subscription and purchase states shown by the bot subscription screen.
 */
public final class SubscriptionViewModel extends ViewModel {

    public final SubscriptionRepository repository;
    public final PaymentRepository paymentsRepo;
    public final UserDao userDao;

    public final J_2 paymentState;
    public final b0_2 paymentStateSource;
    public final J_2 paymentStateFlow;

    public final b0_2 subscriptionSource;
    public final J_2 subscriptionState;

    public final b0_2 purchaseSource;
    public final J_2 purchaseState;

    public SubscriptionViewModel(SubscriptionRepository repository, PaymentRepository paymentRepository, UserRepository userRepository, UserDao userDao) {
        D6.j.f("repo", repository);
        D6.j.f("paymentsRepo", paymentRepository);
        super();
        this.repository = repository;
        this.paymentsRepo = paymentRepository;
        this.userDao = userDao;
        // Built from every emission of subscriptionDao.observeAll, passed through MappedFlow with
        // argument 1.
        this.paymentState = P6.k.n(new MappedFlow(repository.subscriptionDao.observeAll(), 1),
            k0_2.i(this), new Y_2(), p6.s_2.t);
        // All three sources start at their Idle instance. StateCollector ignores Idle, so nothing
        // shows until another state is put in.
        b0_2 paymentSource = P6.k.b(PaymentIdle.INSTANCE);
        this.paymentStateSource = paymentSource;
        // Observers read through this wrapper. StateCollector writes through paymentStateSource
        // directly.
        this.paymentStateFlow = new J_2(paymentSource);
        b0_2 subscriptionStateSource = P6.k.b(SubscriptionIdle.INSTANCE);
        this.subscriptionSource = subscriptionStateSource;
        this.subscriptionState = new J_2(subscriptionStateSource);
        b0_2 purchaseStateSource = P6.k.b(PurchaseIdle.INSTANCE);
        this.purchaseSource = purchaseStateSource;
        this.purchaseState = new J_2(purchaseStateSource);
    }

    /**
     * StateCollector calls this again after a succeeded subscription or a verified purchase.
     */
    public final void startPayment() {
        M6.w_2.n(k0_2.i(this), null, new LoadPlansSuspend(this, null), 3);
    }
}
