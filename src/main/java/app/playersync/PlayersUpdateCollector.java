/*
 * Pushes each emitted player list into the story preview's adapter and then asks the view model to
 * prefetch players. c passes the list to create, which stores it in players on a new instance, and
 * then runs that instance's invokeSuspend.
 */
package app.playersync;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ContentAdapter;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

import java.util.List;

public final class PlayersUpdateCollector extends u6.h_2 implements C6.p_2 {
    /**
     * Typed Object and cast back to List in invokeSuspend.
     */
    public Object players;
    public final StoryPreviewFragment fragment;

    public PlayersUpdateCollector(StoryPreviewFragment storyPreviewFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = storyPreviewFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        List list = (List) obj;
        PlayersUpdateCollector playersUpdateCollector = (PlayersUpdateCollector) create(list, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        playersUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PlayersUpdateCollector playersUpdateCollector = new PlayersUpdateCollector(this.fragment, continuation);
        playersUpdateCollector.players = obj;
        return playersUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        List list = (List) this.players;
        StoryPreviewFragment storyPreviewFragment = this.fragment;
        ContentAdapter contentAdapter = storyPreviewFragment.playerAdapter;
        // If playerAdapter is still null, the lateinit error is thrown and neither the adapter
        // update nor prefetchPlayers is reached.
        if (contentAdapter != null) {
            Intrinsics.checkNotNullParameter(list, "newPlayers");
            contentAdapter.items = list;
            contentAdapter.f();
            // Runs only after the adapter has received the new list, once for each emission.
            storyPreviewFragment.getViewModel().prefetchPlayers();
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerAdapter");
        throw null;
    }
}
