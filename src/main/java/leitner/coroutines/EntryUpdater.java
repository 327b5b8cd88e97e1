package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs entryUpdater (EntryUpdaterKt) in the launching coroutine. */
public final class EntryUpdater implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerEntryFragment fragment;

    public EntryUpdater(LeitnerEntryFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return EntryUpdaterKt.entryUpdater(fragment, continuation);
    }
}
