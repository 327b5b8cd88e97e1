/*
 * Each constructor fills the fields of one layout and sets every field of the other layout to
 * null, so callers must know which layout an instance came from before dereferencing a field.
 * Alias fields hold the very same view object, so a change made through one name shows through the
 * other. Only scrollView is filled by both constructors.
 */
package app.lesson2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/**
 * View bindings of two layouts merged by the shrinker into one class: the edit-profile sheet
 * (edit_profile_bottom_sheet, fourteen views, no root kept) and the audio player (root and
 * fourteen children). Where callers name one position differently, both names are kept.
 */
public final class EditProfileBinding {
    /**
     * Typed Object because the two layouts have different root types; it is null for the
     * edit-profile layout.
     */
    public final Object root;
    // edit profile
    public final ImageView avatarPreview;
    /**
     * Same view as avatarPreview.
     */
    public final ImageView avatarImage;
    public final ThreeDButton saveButton;
    /**
     * The one field both constructors fill, which is why the player constructor also takes it as a
     * FrameLayout.
     */
    public final FrameLayout scrollView;
    /**
     * birthYearInput holds this same view.
     */
    public final TextInputEditText emailInput;
    public final TextInputEditText birthYearInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText firstNameInput;
    /**
     * Same view as firstNameInput.
     */
    public final TextInputEditText userNameInput;
    public final ImageView backButton;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    /**
     * firstGenderButton is femaleRadio and secondGenderButton is maleRadio, so code using the
     * positional names gets female first.
     */
    public final RadioButton firstGenderButton;
    public final RadioButton secondGenderButton;
    public final RadioGroup genderGroup;
    public final RecyclerView avatarRecycler;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    /**
     * Same view as emailLayout, so an error set through this field appears under the email input.
     */
    public final TextInputLayout errorLayout;
    // audio player
    public final Object artistText;
    public final Object imageView;
    public final Object seekBar;
    public final Object overlayView;
    public final Object shuffleButton;
    public final Object previousButton;
    public final Object playPauseView;
    public final Object nextButton;
    public final Object speedText;
    public final Object volumeButton;
    /**
     * Same view as volumeButton.
     */
    public final Object autoPlayButton;
    public final Object extraText;
    /**
     * Same view as extraText.
     */
    public final Object contentText;
    public final Object titleText;
    public final Object titleFaText;

    /**
     * The fourteen arguments come in binding order rather than field order; aliases are filled
     * from their originals instead of being passed separately.
     */
    public EditProfileBinding(ImageView avatarPreview, ThreeDButton saveButton, FrameLayout scrollView, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText firstNameInput, ImageView backButton, RadioButton maleRadio, RadioButton femaleRadio, RadioGroup genderGroup, RecyclerView avatarRecycler, ShimmerFrameLayout shimmerLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout) {
        this.root = null;
        this.avatarPreview = avatarPreview;
        this.avatarImage = avatarPreview;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.emailInput = emailInput;
        this.birthYearInput = emailInput;
        this.phoneInput = phoneInput;
        this.firstNameInput = firstNameInput;
        this.userNameInput = firstNameInput;
        this.backButton = backButton;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.firstGenderButton = femaleRadio;
        this.secondGenderButton = maleRadio;
        this.genderGroup = genderGroup;
        this.avatarRecycler = avatarRecycler;
        this.shimmerLayout = shimmerLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.errorLayout = emailLayout;
        this.artistText = null;
        this.imageView = null;
        this.seekBar = null;
        this.overlayView = null;
        this.shuffleButton = null;
        this.previousButton = null;
        this.playPauseView = null;
        this.nextButton = null;
        this.speedText = null;
        this.volumeButton = null;
        this.autoPlayButton = null;
        this.extraText = null;
        this.contentText = null;
        this.titleText = null;
        this.titleFaText = null;
    }

    /**
     * Takes the root plus fourteen children; volumeButton and extraText each also fill their alias
     * fields.
     */
    public EditProfileBinding(Object root, Object artistText, Object imageView, Object seekBar, Object overlayView, Object shuffleButton, Object previousButton, Object playPauseView, Object nextButton, Object speedText, Object volumeButton, FrameLayout scrollView, Object extraText, Object titleText, Object titleFaText) {
        this.root = root;
        this.artistText = artistText;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.overlayView = overlayView;
        this.shuffleButton = shuffleButton;
        this.previousButton = previousButton;
        this.playPauseView = playPauseView;
        this.nextButton = nextButton;
        this.speedText = speedText;
        this.volumeButton = volumeButton;
        this.autoPlayButton = volumeButton;
        this.scrollView = scrollView;
        this.extraText = extraText;
        this.contentText = extraText;
        this.titleText = titleText;
        this.titleFaText = titleFaText;
        // Every edit-profile field is null here, so dereferencing one on a player binding throws
        // NullPointerException.
        this.avatarPreview = null;
        this.avatarImage = null;
        this.saveButton = null;
        this.emailInput = null;
        this.birthYearInput = null;
        this.phoneInput = null;
        this.firstNameInput = null;
        this.userNameInput = null;
        this.backButton = null;
        this.maleRadio = null;
        this.femaleRadio = null;
        this.firstGenderButton = null;
        this.secondGenderButton = null;
        this.genderGroup = null;
        this.avatarRecycler = null;
        this.shimmerLayout = null;
        this.phoneLayout = null;
        this.emailLayout = null;
        this.errorLayout = null;
    }
}
