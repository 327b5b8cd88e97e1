/*
 * Coroutine block that receives a Boolean and writes it to the match practice view's
 * vibrationEnabled flag. Each call to c goes through create, which makes a new instance carrying
 * that value, and then runs its body once.
 */
package app.practice.ui;

import practice.MatchPracticeView;

public final class PracticeSecondFlagCollector extends u6.h_2 implements C6.p_2 {
    public boolean value;

    public final MatchPracticeView owner;


    public PracticeSecondFlagCollector(MatchPracticeView owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        Boolean flag = (Boolean) obj;
        PracticeSecondFlagCollector collector = (PracticeSecondFlagCollector) create(flag, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PracticeSecondFlagCollector o = new PracticeSecondFlagCollector(this.owner, continuation);
        // The value is captured per instance here; the instance that c called create on is left
        // unchanged.
        o.value = (Boolean) obj;
        return o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        MatchPracticeView practiceMatchView = this.owner;
        // The write finishes without suspending, and the block then returns Unit.
        practiceMatchView.vibrationEnabled = this.value;
        return kotlin.Unit.INSTANCE;
    }
}
