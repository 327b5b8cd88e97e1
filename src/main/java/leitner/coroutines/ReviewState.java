package leitner.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** What the review screen shows besides its cards: the days until the next review (null before the first load). */
public final class ReviewState {
    public final MutableStateFlow<Integer> daysUntilReview = StateFlowKt.MutableStateFlow(null);
}
