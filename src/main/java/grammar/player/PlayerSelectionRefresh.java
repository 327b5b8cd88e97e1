package grammar.player;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

import app.ui.adapter.LessonAdapter2;

public final class PlayerSelectionRefresh extends u6.h_2 implements C6.p_2 {
    public final GrammarPlayerFragment fragment;

    public PlayerSelectionRefresh(GrammarPlayerFragment grammarPlayerFragment, s6.d_2 completion) {
        super(2, completion);
        this.fragment = grammarPlayerFragment;
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((PlayerSelectionRefresh) create(Integer.valueOf(((Number) obj).intValue()), (s6.d_2) completion)).invokeSuspend(o6.m_2.a);
    }

    @Override
    public final s6.d_2 create(Object obj, s6.d_2 completion) {
        PlayerSelectionRefresh playerSelectionRefresh = new PlayerSelectionRefresh(this.fragment, completion);
        // The emitted value is dropped. Only the adapter's stored position is used.
        return playerSelectionRefresh;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        LessonAdapter2 adapter = this.fragment.adapter;
        int itemCount = adapter.c();
        int activePosition = adapter.activePosition;
        // Redraws just the row held in the adapter. A cleared (-1) or out-of-range position does
        // nothing, for example after the list shrinks.
        if (activePosition >= 0 && activePosition < itemCount) {
            adapter.g(activePosition);
        }
        return o6.m_2.a;
    }
}
