/*
 * Holds the suspension state for LearnCollector.applyItems. On resume it stores the result, sets
 * the top bit of label (label 1 becomes 0x80000001) and calls applyItems again with itself.
 */
package app.learn;

import java.util.List;

public final class LessonsContinuation extends u6.c_2 {
    public LearnCollector savedOwner;
    public List lessons;
    public Object result;
    public int label;
    public final LearnCollector owner;

    public LessonsContinuation(LearnCollector learnCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = learnCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.applyItems(null, this);
    }
}
