/*
 * Exposes a chip's close icon to accessibility services as a virtual view separate from the chip
 * body. The list method reports the virtual views that exist. The populate method then fills a
 * node for each one, and only id 1 gets a label, its own bounds, an action and the chip's enabled
 * state.
 */
package app.chip;

import accessibility.AccessibilityActionCompat;
import accessibility.AccessibilityNodeInfoCompat;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import ir.zalrotec.R;

import touch.ExploreByTouchHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * chip supplies the state that both overrides read, while host is the view handed to the base
     * helper.
     */
    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList virtualViewIds) {
        // Id 0 is always added, so the list is never empty; id 1 follows only when chip.c() is
        // true, chip.x is non-null with e0 set, and chip.A is non-null.
        virtualViewIds.add(0);
        Rect rect = Chip.P_3;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.x;
            if (chipDrawable != null && chipDrawable.e0 && chip.A != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void o(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        String emptyText = "";
        // virtual view 1 is the close icon
        if (virtualViewId != 1) {
            nodeInfo.j("");
            accessibilityNodeInfo.setBoundsInParent(Chip.P_3);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            nodeInfo.j(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            // TextUtils.isEmpty also matches null, so a missing chip text is replaced before
            // formatting and the word null never reaches the spoken label.
            if (TextUtils.isEmpty(text)) {
                text = emptyText;
            }
            nodeInfo.j(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        nodeInfo.b(AccessibilityActionCompat.g);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
