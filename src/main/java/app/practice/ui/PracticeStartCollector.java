/*
 * Coroutine block that receives a CoroutineScope and starts two child jobs in it, one observing
 * the network and one observing settings, both bound to the same match practice view. c runs a
 * fresh instance through create, which keeps the scope in data until invokeSuspend reads it.
 */
package app.practice.ui;

import coroutines.CoroutineLauncher;
import practice.MatchPracticeView;

public final class PracticeStartCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Holds the scope passed to create. It is typed as Object and cast back in invokeSuspend.
     */
    public Object data;


    public final MatchPracticeView owner;

    public PracticeStartCollector(MatchPracticeView owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        PracticeStartCollector collector = (PracticeStartCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PracticeStartCollector practiceDialogContent = new PracticeStartCollector(this.owner, continuation);
        practiceDialogContent.data = obj;
        return practiceDialogContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        android.support.v4.media.session.b_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.data;
        // Start both observers in the given scope
        CoroutineLauncher.launch(coroutineScope, null, new ObserveNetworkJob(this.owner, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new ObserveSettingsJob(this.owner, null), 3);

        return kotlin.Unit.INSTANCE;

    }
}
