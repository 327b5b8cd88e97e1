/*
 * Holds the views of the profile entry sheet, several of them under two names. The constructor
 * fills birthYearInput with the same view as emailInput and nameInputLayout with emailLayout. The
 * two generic gender buttons are filled with the named radios.
 */
package chat;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/**
 * View binding of profile_enter_bottom_sheet: the views EnterProfileFragment keeps. The birth-year
 * field is the one laid out as emailInput; nameInputLayout is the layout that shows save errors.
 */
public final class ChatInputBinding {
    public final ThreeDButton saveButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText birthYearInput;
    public final TextInputEditText firstNameInput;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioButton firstGenderButton;
    public final RadioButton secondGenderButton;
    public final RadioGroup genderGroup;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameInputLayout;

    public ChatInputBinding(ThreeDButton saveButton, TextInputEditText emailInput, TextInputEditText firstNameInput, RadioButton maleRadio, RadioButton femaleRadio, RadioGroup genderGroup, TextInputLayout emailLayout) {
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        // birthYearInput and emailInput are one object, so text set through either field is read
        // back through the other.
        this.birthYearInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        // firstGenderButton is the female radio and secondGenderButton the male one, which is the
        // reverse of the maleRadio, femaleRadio argument order.
        this.firstGenderButton = femaleRadio;
        this.secondGenderButton = maleRadio;
        this.genderGroup = genderGroup;
        this.emailLayout = emailLayout;
        // An error set on nameInputLayout appears on the layout passed in as emailLayout, since
        // both fields hold it.
        this.nameInputLayout = emailLayout;
    }
}
