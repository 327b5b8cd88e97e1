/*
 * Suspend lambda that receives each emitted Player, or null, and shows its title in the fragment's
 * adapter. invoke builds a new instance bound to the value through create and runs it at once.
 * invokeSuspend stores the title in playerTitle, using an empty string when there is no player or
 * no title. It then refreshes item 0, but only when the adapter's list is not empty.
 */
package grammar.player;

import android.support.v4.media.session.b_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;
import app.ui.adapter.LessonAdapter2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;

public final class PlayerFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object player;
    public final GrammarPlayerFragment fragment;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each emission gets its own instance, so the player field of one call never carries into
        // the next.
        PlayerFlowCollector collector = (PlayerFlowCollector) create((Player) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlayerFlowCollector collector = new PlayerFlowCollector(this.fragment, continuation);
        collector.player = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.z(result);
        Player player = (Player) this.player;
        LessonAdapter2 lessonAdapter2 = this.fragment.adapter;
        String title = player != null ? player.getTitle() : null;
        if (title == null) {
            title = "";
        }
        lessonAdapter2.playerTitle = title;
        Collection currentList = lessonAdapter2.getCurrentList();
        // With an empty list there is no item 0 to refresh. The title stays in playerTitle either
        // way.
        if (!currentList.isEmpty()) {
            lessonAdapter2.notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }

    public PlayerFlowCollector(GrammarPlayerFragment grammarPlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = grammarPlayerFragment;
    }
}
