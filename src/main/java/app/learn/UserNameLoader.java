/*
 * Publishes a display name to the view model's usernameFlow when run as a coroutine body with a
 * User. create stores the user on a new instance, and c runs invokeSuspend on it and returns Unit.
 * A missing user or a missing name falls back to an empty string, and a blank result is replaced
 * by Guest.
 */
package app.learn;

import kotlin.text.StringsKt;
import ir.zalrotec.data.local.table.User;

public final class UserNameLoader extends u6.h_2 implements C6.p_2 {
    public Object user;
    public final LessonProgressViewModel viewModel;

    public UserNameLoader(LessonProgressViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object p0, Object p1)
    {
        UserNameLoader loader = (UserNameLoader) create((User) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object user, kotlin.coroutines.Continuation continuation)
    {
        UserNameLoader loader = new UserNameLoader(viewModel, continuation);
        loader.user = user;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        android.support.v4.media.session.b_2.z(result);

        User user = (User) this.user;
        P6.b0_2 usernameFlow = viewModel.usernameFlow;

        String name;
        if(user != null) name = user.getUserName();
        else name = null;

        String value = name == null ? "" : name;

        // isBlank also catches names made only of whitespace; for example, "  " becomes Guest, and
        // so does the empty fallback.
        if(StringsKt.isBlank(value)) value = "Guest";
        usernameFlow.getClass();

        usernameFlow.k(null, value);
        return kotlin.Unit.INSTANCE;
    }

}
