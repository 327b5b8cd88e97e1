package app.ui.bottombar;

/** The selection a BottomBarConfig starts from: index is the initially selected position. */
public class ResultSheetCallback {
    public int index;
}
