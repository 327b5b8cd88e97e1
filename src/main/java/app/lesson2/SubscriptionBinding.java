package app.lesson2;

/**
 * View bindings of two-view layouts merged by the shrinker into one class; kind tells the layout
 * (19: the lesson activity, root ConstraintLayout and its header).
 */
public final class SubscriptionBinding {
    public final int kind;
    public final Object root;
    public final Object header;

    public SubscriptionBinding(int kind, Object root, Object header) {
        this.kind = kind;
        this.root = root;
        this.header = header;
    }

    /** The subscription screen (kind 21): its list and progress bar. */
    public androidx.recyclerview.widget.RecyclerView recycler;
    public android.widget.ProgressBar progressBar;
    public Object progressView;

    public SubscriptionBinding(int kind, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ProgressBar progressBar) {
        this(kind, (Object) recycler, (Object) progressBar);
        this.recycler = recycler;
        this.progressBar = progressBar;
        this.progressView = progressBar;
    }

    /** The chat home screen: its root and two cards. */
    public Object firstCard;
    public Object secondCard;

    public SubscriptionBinding(android.widget.LinearLayout root, Object firstCard, Object secondCard) {
        this(0, root, null);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
