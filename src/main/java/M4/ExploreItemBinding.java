package M4;

/** View binding of fragment_tiny_lessons: the views TinyLessonsFragment keeps, set one by one. */
public final class ExploreItemBinding {
    public Object backButton;
    public Object indicator;
    public Object recyclerView;
    public Object shimmer;
    public Object tabContainer;
    public Object tabLayout;
}
