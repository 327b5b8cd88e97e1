package K3;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under its short name; K3.k creates it for its sheets. */
public class j extends BottomSheetDialog {
    public j(Context context, int theme) {
        super(context, theme);
    }
}
