/*
 * Gathers fourteen views into seventeen final fields. Three of the fields are second names for
 * views already held, so a change made through btnDownloadStory also shows on playButton. The same
 * holds for circularProgress with progressIndicator and for circularProgressContainer with
 * loadingOverlay. No method follows the constructor, so every field is fixed once the binding is
 * built, and progressInfo is a nested ButtonBinding rather than a plain view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import widget.ButtonBinding;

/**
 * View binding of the story preview layout. The download button, its circular progress and the
 * progress overlay are also reachable under the names the download collectors use.
 */
public final class StoryPreviewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ThreeDButton playButton;
    /**
     * This is the same ThreeDButton object as playButton, so a click listener set through one name
     * replaces any listener set through the other, and the listener set last is the one that acts.
     */
    public final ThreeDButton btnDownloadStory;
    public final CircularProgressIndicator progressIndicator;
    public final CircularProgressIndicator circularProgress;
    public final ConstraintLayout loadingOverlay;
    public final ConstraintLayout circularProgressContainer;
    public final TextView artistText;
    public final ImageView coverImage;
    public final TextView introText;
    public final TextView titleText;
    public final TextView titleFaText;
    public final RecyclerView playersRecycler;
    public final ButtonBinding progressInfo;
    public final TextView levelText;
    public final TextView percentText;

    /**
     * The six TextViews (artistText, introText, titleText, titleFaText, levelText and percentText)
     * share a type, so passing them out of order still compiles but shows each text in the wrong
     * place.
     */
    public StoryPreviewBinding(ConstraintLayout root, ImageView backButton, ThreeDButton playButton,
                               CircularProgressIndicator progressIndicator, ConstraintLayout loadingOverlay,
                               TextView artistText, ImageView coverImage, TextView introText, TextView titleText,
                               TextView titleFaText, RecyclerView playersRecycler, ButtonBinding progressInfo,
                               TextView levelText, TextView percentText) {
        this.root = root;
        this.backButton = backButton;
        this.playButton = playButton;
        this.btnDownloadStory = playButton;
        this.progressIndicator = progressIndicator;
        this.circularProgress = progressIndicator;
        this.loadingOverlay = loadingOverlay;
        this.circularProgressContainer = loadingOverlay;
        this.artistText = artistText;
        this.coverImage = coverImage;
        this.introText = introText;
        this.titleText = titleText;
        this.titleFaText = titleFaText;
        this.playersRecycler = playersRecycler;
        this.progressInfo = progressInfo;
        this.levelText = levelText;
        this.percentText = percentText;
    }
}
