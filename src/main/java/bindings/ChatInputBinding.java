/*
 * Holds the views of the learn screen's layout: the root linear layout, a button, the level card,
 * the lesson list, the shimmer placeholder and the level title and description texts. Each view is
 * passed in already looked up and is stored once in a final field, so the holder never changes
 * which views it refers to.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of the learn screen layout (fragment_learn): level card, lesson list, shimmer, level title and description. */
public final class ChatInputBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;
    public final TextView titleView;
    public final TextView subtitleView;

    public ChatInputBinding(LinearLayout root, MaterialButton button, MaterialCardView card, RecyclerView recyclerView,
                            ShimmerFrameLayout shimmer, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
