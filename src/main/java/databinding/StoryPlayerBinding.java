package databinding;

/**
 * View bindings of nine-view layouts merged by the shrinker into one class. Each layout's views
 * arrive in its own order; the fields name each position as that layout uses it
 * (reading page: fragment_reading_page; story player: fragment_story_player).
 */
public final class StoryPlayerBinding {
    public final Object root;
    // position 2
    public final Object seekBar;
    public final Object rewindButton;
    // position 3
    public final Object playPauseView;
    // position 4
    public final Object speedText;
    public final Object forwardButton;
    // position 5
    public final Object imageButton;
    public final Object speedLabel;
    public final Object speedView;
    // position 6
    public final Object threeDButton;
    public final Object closeButton;
    public final Object autoPlayButton;
    // position 7
    public final Object imageView;
    public final Object scrollView;
    // position 8
    public final Object titleView;
    public final Object titleText;
    // position 9
    public final Object textView;
    public final Object storyText;

    // the main screen (activity_main): bottom bar, drawer header, drawer list, explore menu,
    // drawer settings container, drawer, main content
    public final Object bottomBar;
    public final Object drawerHeader;
    public final Object drawerListContainer;
    public final Object exploreMenu;
    public final Object fragmentContainer;
    public final Object drawerLayout;
    public final Object main;

    public StoryPlayerBinding(Object root, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8) {
        this(root, v2, v3, v4, v5, v6, v7, v8, null);
    }

    public StoryPlayerBinding(Object root, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8, Object v9) {
        this.root = root;
        this.seekBar = v2;
        this.rewindButton = v2;
        this.playPauseView = v3;
        this.speedText = v4;
        this.forwardButton = v4;
        this.imageButton = v5;
        this.speedLabel = v5;
        this.speedView = v5;
        this.threeDButton = v6;
        this.closeButton = v6;
        this.autoPlayButton = v6;
        this.imageView = v7;
        this.scrollView = v7;
        this.titleView = v8;
        this.titleText = v8;
        this.textView = v9;
        this.storyText = v9;
        this.bottomBar = v2;
        this.drawerHeader = v3;
        this.drawerListContainer = v4;
        this.exploreMenu = v5;
        this.fragmentContainer = v6;
        this.drawerLayout = v7;
        this.main = v8;
    }
}
