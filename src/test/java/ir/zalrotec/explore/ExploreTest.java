/*
 * Checks MainActivity's explore screen against the server's explore data. It covers the level row,
 * the story, music and podcast lists, the level filter, what tapping an item opens, and the
 * see-all list screen. signIn signs in and launches the activity. openExplore navigates there and
 * lays out the whole view at 1080 wide, so the nested RecyclerViews bind their rows before texts
 * are read or rows are tapped. The lists are found by resource name at run time.
 */
package ir.zalrotec.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import ir.zalrotec.ui.fragment.explore.ExploreListFragment;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

/** Explore: the story, history, music and podcast rows with the level filter, and the list screen. */
@RunWith(RobolectricTestRunner.class)
public final class ExploreTest {
    private MainActivity main;
    private NavHostFragment host;

    @Before
    public void signIn() throws Exception {
        AppDriver.freshWorkManager();
        AppDriver.signIn("09120000001");
        main = AppDriver.launch(MainActivity.class, null);
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
    }

    private Fragment go(int dest, Bundle args) {
        host.getNavController().navigate(dest, args);
        AppDriver.settle();
        return shown();
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The height follows the measured content, up to 4000, so lists further down still get
        // their rows laid out.
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    private Fragment openExplore() {
        Fragment f = go(R.id.exploreFragment, null);
        layout(f.requireView());
        return f;
    }

    private static RecyclerView list(Fragment f, String name) {
        // Resolves the id by name in the app package, then finds that view in the fragment.
        return f.requireView().findViewById(f.getResources().getIdentifier(name, "id", f.requireContext().getPackageName()));
    }

    private static void tap(RecyclerView r, int position) {
        // A row that has not been laid out has no view holder, and the call then fails with a
        // NullPointerException.
        r.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.settle();
    }

    @Test
    public void showsTheServedStoriesMusicAndPodcastsWithTheLevelRow() throws Exception {
        Fragment f = openExplore();
        List<String> texts = AppDriver.texts(f.requireView());
        // The first two texts on the screen are the level filter row.
        assertEquals(List.of("A1", "A2"), texts.subList(0, 2));
        assertTrue(texts.containsAll(List.of("Stories", "The fox and the grapes", "Music", "Morning song", "Podcast", "Talking about weather")));
        // Before any filter, each of the three lists holds one item.
        assertEquals(1, list(f, "rcvExploreStoryList").getAdapter().getItemCount());
        assertEquals(1, list(f, "rcvStoryFilterMusicList").getAdapter().getItemCount());
        assertEquals(1, list(f, "rcvStoryFilterPodcastList").getAdapter().getItemCount());
    }

    @Test
    public void levelFilterNarrowsTheLists() throws Exception {
        Fragment f = openExplore();
        tap(list(f, "rcvStoryFilterCategory"), 1);  // A2
        // Lays out again so the lists show their filtered contents.
        layout(f.requireView());
        // Only the A2 podcast is left; the A1 story and song go.
        assertEquals(0, list(f, "rcvExploreStoryList").getAdapter().getItemCount());
        assertEquals(0, list(f, "rcvStoryFilterMusicList").getAdapter().getItemCount());
        assertEquals(1, list(f, "rcvStoryFilterPodcastList").getAdapter().getItemCount());
        assertTrue(AppDriver.texts(f.requireView()).contains("Talking about weather"));
        assertFalse(AppDriver.texts(f.requireView()).contains("Morning song"));
        // Switching back to A1 brings back the story and the song, and removes the podcast.
        tap(list(f, "rcvStoryFilterCategory"), 0);  // A1
        layout(f.requireView());
        assertEquals(1, list(f, "rcvExploreStoryList").getAdapter().getItemCount());
        assertEquals(1, list(f, "rcvStoryFilterMusicList").getAdapter().getItemCount());
        assertEquals(0, list(f, "rcvStoryFilterPodcastList").getAdapter().getItemCount());
    }

    @Test
    public void itemsOpenTheirScreensAndLockedOnesAskToBuy() throws Exception {
        Fragment f = openExplore();
        tap(list(f, "rcvExploreStoryList"), 0);
        assertTrue(shown() instanceof StoryPreviewFragment);
        // The story preview receives the item's id, title, level and total duration in seconds.
        Bundle story = shown().requireArguments();
        assertEquals(1, story.getInt("exploreId"));
        assertEquals("The fox and the grapes", story.getString("title"));
        assertEquals("A1", story.getString("lessonLevelTitle"));
        assertEquals(20, story.getInt("totalDurationSec"));
        // Explore is opened again because the tap navigated away from it.
        f = openExplore();
        tap(list(f, "rcvStoryFilterMusicList"), 0);
        assertTrue(shown() instanceof AudioPlayerFragment);
        // The song opens the player with its own id, 2.
        assertEquals(2, shown().requireArguments().getInt("exploreId"));
        assertEquals("Morning song", shown().requireArguments().getString("title"));
        f = openExplore();
        tap(list(f, "rcvStoryFilterPodcastList"), 0);
        // Not free and no subscription: the buy dialog instead of the player.
        assertTrue(shown() instanceof ExploreFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("Exit", "Buy")));
        // "Buy" leads to the subscription screen.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(shown() instanceof ir.zalrotec.ui.fragment.subscription.SubscriptionFragment);
    }

    @Test
    public void seeAllOpensTheListOfOneTypeUnderItsTitle() throws Exception {
        Fragment f = openExplore();
        f.requireView().findViewById(R.id.tvSeeMusicList).performClick();
        AppDriver.settle();
        Fragment l = shown();
        layout(l.requireView());
        assertTrue(l instanceof ExploreListFragment);
        // ExploreFilterClickListener sends this one as listType 253, which the list screen titles
        // "music" while the explore rows and the server file 253 as podcasts: the list holds those.
        assertEquals(253, l.requireArguments().getInt("listType"));
        // The screen title, followed by the single item's texts.
        assertEquals(List.of(l.getString(R.string.music), "Talking about weather", "Zalrotec", "A2"), AppDriver.texts(l.requireView()));
        f = openExplore();
        f.requireView().findViewById(R.id.tvSeePodcastList).performClick();
        AppDriver.settle();
        l = shown();
        layout(l.requireView());
        // The podcast see-all link opens listType 251, which the list screen titles as stories and
        // fills with the free A1 story.
        assertEquals(251, l.requireArguments().getInt("listType"));
        assertEquals(List.of(l.getString(R.string.list_story_title), "Free", "The fox and the grapes", "Zalrotec", "A1"), AppDriver.texts(l.requireView()));
        // An item of the list opens as on the explore screen.
        tap(AiChatTest.list(l.requireView()), 0);
        assertTrue(shown() instanceof StoryPreviewFragment);
    }

    static void collect(View v, List<RecyclerView> out) {
        // Adds every RecyclerView in the tree to out, but does not search inside a RecyclerView's
        // own children.
        if (v instanceof RecyclerView r) out.add(r);
        else if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
}
