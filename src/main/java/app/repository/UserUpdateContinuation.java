/*
 * Wraps a caller's Kotlin Continuation for UserRepository.updateUserRemoteAndCache, with tmp and
 * an untyped user field. invokeSuspend stores the resumed value in result, sets the highest bit of
 * flags and calls updateUserRemoteAndCache with a null first argument and itself.
 */
package app.repository;

import ir.zalrotec.data.repository.UserRepository;

public final class UserUpdateContinuation extends u6.c_2 {

    public Object result;
    public int flags;
    public Object tmp;
    public Object user;
    public final UserRepository outer;

    public UserUpdateContinuation(
            UserRepository userRepository,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.outer = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.updateUserRemoteAndCache(null, this);
    }
}
