/*
 * Holds the card and its three text views; inflate inflates the layout and looks up each child by
 * id in a fixed order, failing with the name of the first view it cannot find.
 */
package app.lesson2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/** View binding of the content card of the tiny-lessons list: a term, its transliteration and its translation. */
public final class ContentCardBinding {
    public final MaterialCardView root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    public ContentCardBinding(MaterialCardView root, TextView titleView, TextView subtitleView, TextView detailView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public static ContentCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the parent only supplies layout parameters; the caller attaches the
        // view itself.
        View view = inflater.inflate(ir.zalrotec.R.layout.content_card, parent, false);
        // missingId always names the view being looked up, so the failure reports the first absent
        // one; for example, a found title but no subtitle leaves it at content_subtitle.
        int missingId = ir.zalrotec.R.id.content_title;
        TextView title = ViewBindings.findChildViewById(view, ir.zalrotec.R.id.content_title);
        if (title != null) {
            missingId = ir.zalrotec.R.id.content_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, ir.zalrotec.R.id.content_subtitle);
            if (subtitle != null) {
                missingId = ir.zalrotec.R.id.content_detail;
                TextView detail = ViewBindings.findChildViewById(view, ir.zalrotec.R.id.content_detail);
                if (detail != null) {
                    // The layout's root is cast to MaterialCardView; any other root type throws
                    // ClassCastException here.
                    return new ContentCardBinding((MaterialCardView) view, title, subtitle, detail);
                }
            }
        }
        // getResourceName gives the fully qualified "package:type/name" form of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
