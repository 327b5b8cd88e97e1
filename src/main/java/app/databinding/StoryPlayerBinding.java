package app.databinding;

/**
 * The shrunk, merged view-binding class: one holder for several layouts, its views kept by
 * position. On the practice screen (activity_story_player) they are: root, back button, circular
 * timer progress, timer container, top progress bar, page counter text, timer text, pager.
 */
public final class StoryPlayerBinding {
    public final Object root;
    public final Object backButton;
    public final Object circularProgress;
    public final Object timerContainer;
    public final Object topView;
    public final Object counterText;
    public final Object timerText;
    public final Object pager;
    /** The AI chat message row (SectionHolder): its Persian-text container and the toggle icon. */
    public Object messageLayout;
    public Object iconView;

    public StoryPlayerBinding(Object root, Object backButton, Object circularProgress, Object timerContainer,
                              Object topView, Object counterText, Object timerText, Object pager) {
        this.root = root;
        this.backButton = backButton;
        this.circularProgress = circularProgress;
        this.timerContainer = timerContainer;
        this.topView = topView;
        this.counterText = counterText;
        this.timerText = timerText;
        this.pager = pager;
    }
}
