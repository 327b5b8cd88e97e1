package app.binding;

/**
 * The shrunk, merged view-binding class: one holder for several layouts. For explore_fragment it
 * keeps the root, the five lists and the three "see all" texts.
 */
public final class StoryPlayerBinding {
    public Object root;
    public Object rcvExploreStoryList;
    public Object rcvReadingHistory;
    public Object rcvStoryFilterCategory;
    public Object rcvStoryFilterMusicList;
    public Object rcvStoryFilterPodcastList;
    public Object tvReadingHistory;
    public Object tvSeeMusicList;
    public Object tvSeePodcastList;

    public StoryPlayerBinding(Object root, Object rcvExploreStoryList, Object rcvReadingHistory, Object rcvStoryFilterCategory,
                              Object rcvStoryFilterMusicList, Object rcvStoryFilterPodcastList, Object tvReadingHistory,
                              Object tvSeeMusicList, Object tvSeePodcastList) {
        this.root = root;
        this.rcvExploreStoryList = rcvExploreStoryList;
        this.rcvReadingHistory = rcvReadingHistory;
        this.rcvStoryFilterCategory = rcvStoryFilterCategory;
        this.rcvStoryFilterMusicList = rcvStoryFilterMusicList;
        this.rcvStoryFilterPodcastList = rcvStoryFilterPodcastList;
        this.tvReadingHistory = tvReadingHistory;
        this.tvSeeMusicList = tvSeeMusicList;
        this.tvSeePodcastList = tvSeePodcastList;
    }
}
