package language;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** View binding of a language card in the language sheet; the root is the card itself. */
public final class BottomSheetLanguageBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final ImageView image2;
    public final TextView overlay;
    public final TextView subtitle;
    public final TextView title;

    public BottomSheetLanguageBinding(MaterialCardView root, ImageView image2, TextView overlay, TextView subtitle, TextView title) {
        this.root = root;
        this.card = root;
        this.image2 = image2;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.title = title;
    }
}
