/*
 * Builds the practice page in code rather than from XML: a full-size FrameLayout root wraps a
 * full-size child container with the id R.id.container. bind recovers the same pair from an
 * existing root by that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.zalrotec.R;

/** View binding of the practice page: a full-size container that holds the page's view. */
public final class PracticeBinding {
    public final FrameLayout root;
    public final FrameLayout container;

    private PracticeBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static PracticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only supplies the context; no layout resource is read.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout container = new FrameLayout(inflater.getContext());
        // bind finds the container again through this id.
        container.setId(R.id.container);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // When attachToParent is false or parent is null, the root is returned unattached and the
        // parent is not used at all.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new PracticeBinding(root, container);
    }

    public static PracticeBinding bind(View view) {
        // A view that is not a FrameLayout throws ClassCastException here, and a root without the
        // container id yields a null container.
        FrameLayout root = (FrameLayout) view;
        return new PracticeBinding(root, (FrameLayout) root.findViewById(R.id.container));
    }
}
