package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs entryObserver (EntryObserverKt) in the launching coroutine. */
public final class EntryObserver implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerEntryFragment fragment;

    public EntryObserver(LeitnerEntryFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return EntryObserverKt.entryObserver(fragment, continuation);
    }
}
