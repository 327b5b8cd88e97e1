package explore;

/** View binding of the drawer's explore menu: its root and the icons and link it holds. */
public final class ExploreItemBinding {
    public final Object root;
    public final Object bookmarksIcon;
    public final Object downloadsIcon;
    public final Object exploreIcon;
    public final Object favoritesIcon;
    public final Object seeMoreText;

    public ExploreItemBinding(Object root, Object bookmarksIcon, Object downloadsIcon, Object exploreIcon, Object favoritesIcon, Object seeMoreText) {
        this.root = root;
        this.bookmarksIcon = bookmarksIcon;
        this.downloadsIcon = downloadsIcon;
        this.exploreIcon = exploreIcon;
        this.favoritesIcon = favoritesIcon;
        this.seeMoreText = seeMoreText;
    }
}
