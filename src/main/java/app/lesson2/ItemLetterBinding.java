package app.lesson2;

/**
 * The shrunk, merged view-binding class of the list screens: fragment_item_letter (root, list and
 * section header) and the categories screen (root, back button and list).
 */
public final class ItemLetterBinding {
    public Object root;
    public Object recyclerView;
    public Object header;
    public Object backButton;

    public ItemLetterBinding(Object recyclerView, Object root, Object header) {
        this.recyclerView = recyclerView;
        this.root = root;
        this.header = header;
    }

    public ItemLetterBinding(Object root, Object backButton, Object recyclerView, int layoutKind) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
