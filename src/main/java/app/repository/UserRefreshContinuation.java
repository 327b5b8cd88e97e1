/*
 * Wraps a caller's Kotlin Continuation for UserRepository.refreshMeFromServer, with tmp and a
 * UserDto field for state across resumptions. invokeSuspend saves the resumed value in result,
 * sets the sign bit of flags and calls refreshMeFromServer with itself.
 */
package app.repository;

import ir.zalrotec.data.remote.dto.UserDto;
import ir.zalrotec.data.repository.UserRepository;

public final class UserRefreshContinuation extends u6.c_2 {

    public Object result;
    public int flags;
    public Object tmp;
    public UserDto user;
    public final UserRepository outer;

    public UserRefreshContinuation(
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
        return outer.refreshMeFromServer(this);
    }
}
