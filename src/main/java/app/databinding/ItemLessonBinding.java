package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding shared by two vocabulary rows: the flip card of the lesson vocabulary list and the
 * plain row of the vocabulary list. Each constructor fills the views of its own layout; the views
 * of the other layout stay null. Some views are reached under two names by the code.
 */
public final class ItemLessonBinding {
    public final View root;
    public final View backLayout;
    public final View backSide;
    public final View frontLayout;
    public final View frontSide;
    public final View card;
    public final View flipCard;
    public final View firstActionButton;
    public final View secondActionButton;
    public final View thirdActionButton;
    public final TextView title;
    public final TextView titleFa;
    public final TextView example;
    public final View audioButton;
    public final View leitnerButton;
    public final View imageView;
    public final View container;
    public final TextView exText;
    public final TextView exFaText;
    public final View grCatText;
    public final View titleText;
    public final TextView titleFaText;

    /** The flip card: back and front faces, three action buttons, title, Persian title and example. */
    public ItemLessonBinding(MaterialCardView root, LinearLayout backLayout, ImageView firstActionButton, ImageView secondActionButton,
            ImageView thirdActionButton, LinearLayout frontLayout, MaterialCardView card, TextView example, TextView title, TextView titleFa) {
        this.root = root;
        this.backLayout = backLayout;
        this.backSide = backLayout;
        this.frontLayout = frontLayout;
        this.frontSide = frontLayout;
        this.card = card;
        this.flipCard = card;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.title = title;
        this.titleFa = titleFa;
        this.example = example;
        this.audioButton = null;
        this.leitnerButton = null;
        this.imageView = null;
        this.container = null;
        this.exText = null;
        this.exFaText = null;
        this.grCatText = null;
        this.titleText = null;
        this.titleFaText = null;
    }

    /** The plain row: audio and Leitner buttons, image, the clickable text container and five texts. */
    public ItemLessonBinding(LinearLayout root, ImageView audioButton, ImageView leitnerButton, ShapeableImageView imageView,
            LinearLayout container, TextView exText, TextView exFaText, TextView grCatText, TextView titleText, TextView titleFaText) {
        this.root = root;
        this.backLayout = root;
        this.backSide = null;
        this.frontLayout = null;
        this.frontSide = null;
        this.card = null;
        this.flipCard = null;
        this.firstActionButton = null;
        this.secondActionButton = null;
        this.thirdActionButton = null;
        this.title = null;
        this.titleFa = null;
        this.example = null;
        this.audioButton = audioButton;
        this.leitnerButton = leitnerButton;
        this.imageView = imageView;
        this.container = container;
        this.exText = exText;
        this.exFaText = exFaText;
        this.grCatText = grCatText;
        this.titleText = titleText;
        this.titleFaText = titleFaText;
    }
}
