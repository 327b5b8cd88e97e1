/*
 * Holds the root, the two buttons, the progress bar and the list of one lesson-level layout as
 * final fields, set once by the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/** View binding of one layout: the root and the views the code looks up by id. */
public final class LessonLevelBinding {
    public final LinearLayout root;
    public final ThreeDButton continueButton;
    public final ThreeDButton startButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * continueButton and startButton are adjacent ThreeDButton parameters, so a swapped call
     * compiles and attaches each button's behaviour to the other.
     */
    public LessonLevelBinding(LinearLayout root, ThreeDButton continueButton, ThreeDButton startButton, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.continueButton = continueButton;
        this.startButton = startButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
