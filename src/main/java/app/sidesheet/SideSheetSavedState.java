/*
 * Persists the sheet behavior's h value across saved-state round trips. The behavior constructor
 * captures h over an empty superstate. The parcel constructor reads h back after the superclass
 * has consumed its own part.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.StateCreator;
import savedstate.CustomSavedState;

public final class SideSheetSavedState extends CustomSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(8);
    public final int sheetState;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        sheetState = source.readInt();
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        sheetState = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The superclass must write first, because the parcel constructor calls super before
        // readInt. Reversing the order here would make the int be read from the wrong position.
        super.writeToParcel(out, flags);
        out.writeInt(sheetState);
    }
}
