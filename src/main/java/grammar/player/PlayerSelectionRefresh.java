/*
 * Redraws the currently highlighted lesson row whenever an int arrives, without changing which row
 * is highlighted. The received value is discarded: create builds a new instance holding only the
 * fragment. invokeSuspend re-reads adapter.activePosition, which PlayerSelectionAdvance also
 * writes.
 */
package grammar.player;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

import app.ui.adapter.LessonAdapter2;

public final class PlayerSelectionRefresh extends u6.h_2 implements C6.p_2 {
    public final GrammarPlayerFragment fragment;

    public PlayerSelectionRefresh(GrammarPlayerFragment grammarPlayerFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = grammarPlayerFragment;
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((PlayerSelectionRefresh) create(Integer.valueOf(((Number) obj).intValue()), (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        PlayerSelectionRefresh playerSelectionRefresh = new PlayerSelectionRefresh(this.fragment, completion);
        // The incoming int is not stored, so every value triggers the same refresh.
        return playerSelectionRefresh;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        LessonAdapter2 adapter = this.fragment.adapter;
        int itemCount = adapter.getItemCount();
        int activePosition = adapter.activePosition;
        // An activePosition of -1, which PlayerSelectionAdvance uses for no highlight, or one at
        // or beyond the item count, skips the notify.
        if (activePosition >= 0 && activePosition < itemCount) {
            adapter.notifyItemChanged(activePosition);
        }
        return kotlin.Unit.INSTANCE;
    }
}
