/*
 * Resume object for SubscriptionRepository.syncSubscriptions; having no result field, it stores
 * the resumed value in input, then sets the sign bit of flags and calls syncSubscriptions with
 * itself.
 */
package app.repository;

public final class ProfileSyncContinuation extends u6.c_2 {

    public Object tmp;
    public int flags;
    public Object input;
    public final SubscriptionRepository outer;

    public ProfileSyncContinuation(
            SubscriptionRepository subscriptionRepository,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        input = obj;
        return outer.syncSubscriptions(this);
    }
}
