package handlers;

import ir.zalrotec.ui.activity.PracticeActivity;

import kotlin.coroutines.Continuation;

/** Feeds the practice screen's pager with the ids of the lesson's practices as they load. */
public final class PracticeStateCollector extends ActivityCollector {
    public PracticeStateCollector(PracticeActivity activity, Continuation continuation) {
        super(activity, true, continuation);
    }
}
