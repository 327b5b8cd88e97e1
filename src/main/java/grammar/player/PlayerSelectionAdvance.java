/*
 * Moves the lesson adapter's highlight to a newly reported position and redraws only the rows
 * whose highlight changed. Each int reaching c is boxed and stored by create on a fresh instance
 * together with the fragment. invokeSuspend then writes adapter.activePosition before notifying
 * the old and new rows.
 */
package grammar.player;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

import app.ui.adapter.LessonAdapter2;

public final class PlayerSelectionAdvance extends u6.h_2 implements C6.p_2 {
    public final GrammarPlayerFragment fragment;
    public int position;

    public PlayerSelectionAdvance(GrammarPlayerFragment grammarPlayerFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = grammarPlayerFragment;
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((PlayerSelectionAdvance) create(Integer.valueOf(((Number) obj).intValue()), (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        PlayerSelectionAdvance playerSelectionAdvance = new PlayerSelectionAdvance(this.fragment, completion);
        playerSelectionAdvance.position = ((Number) obj).intValue();
        return playerSelectionAdvance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        LessonAdapter2 adapter = this.fragment.adapter;
        // Items sit one past the reported index; a negative index clears the highlight.
        int newPosition = this.position >= 0 ? this.position + 1 : -1;
        // The old value is read before it is overwritten on the next line, or the previously
        // highlighted row could not be notified.
        int oldPosition = adapter.activePosition;
        adapter.activePosition = newPosition;
        // For example, reporting 0 and then 2 gives old 1 and new 3, so rows 1 and 3 are redrawn;
        // reporting 2 twice makes the positions equal and nothing is redrawn.
        if (oldPosition != newPosition) {
            // The bounds checks skip a notify for -1 or for a row at or beyond the current item
            // count.
            if (oldPosition >= 0 && oldPosition < adapter.getItemCount()) {
                adapter.notifyItemChanged(oldPosition);
            }
            if (newPosition >= 0 && newPosition < adapter.getItemCount()) {
                adapter.notifyItemChanged(newPosition);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
