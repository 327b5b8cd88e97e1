/*
 * Coroutine body run for each emitted list of conversation items. c builds a fresh instance
 * through create that holds the list, and invokeSuspend passes the list to the fragment's segment
 * adapter through d.b, together with an S_2 callback built from the same list and fragment.
 */
package player;

import B0.P_2;

import B2.S_2;

import ir.zalrotec.ui.fragment.conversation.ConversationFragment;

import java.util.List;

public final class ConversationItemsCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Set only by create, so each emission gets its own instance and its own list.
     */
    public Object items;
    public final ConversationFragment fragment;

    public ConversationItemsCollector(ConversationFragment conversationFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = conversationFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConversationItemsCollector conversationItemsCollector = new ConversationItemsCollector(this.fragment, continuation);
        conversationItemsCollector.items = obj;
        return conversationItemsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        List items = (List) this.items;
        ConversationFragment conversationFragment = this.fragment;
        P_2 listAdapter = conversationFragment.segmentAdapter;
        S_2 commitCallback = new S_2(7, items, conversationFragment);
        // The adapter's d receives the new list and the callback; nothing here suspends, so the
        // body finishes in one step.
        listAdapter.d.b(items, commitCallback);
        return kotlin.Unit.INSTANCE;
    }

    @Override // C6.p_2
    public final Object c(Object obj, Object obj2) {
        return ((ConversationItemsCollector) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
