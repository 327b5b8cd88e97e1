/*
 * Pushes flow values into EditProfileFragment. kind 0 receives User values, fills the form once
 * and records the loaded values as originals. Any other kind receives ProfileResult values and
 * switches the screen between the loading view, the form, success and error. Both branches return
 * Unit directly, so emit never suspends.
 */
package app.profile;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.lesson2.EditProfileBinding;
import app.ui.adapter.ContentAdapter;

import app.practice.ui.SwitchLambda;

import ir.zalrotec.data.local.table.User;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.profile.EditProfileFragment;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileStateCollector implements FlowCollector {
    public final int kind;
    public final EditProfileFragment fragment;

    public ProfileStateCollector(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        if(kind==0) {
            User user = (User) value;
            EditProfileFragment fragment = this.fragment;
            // hasPendingChanges is set after the first fill with a non-null user, so later User
            // emissions are ignored and cannot overwrite what has been typed. A null user before
            // that point shows the loading view.
            if (!fragment.hasPendingChanges) {
                if (user == null) {
                    EditProfileFragment.setScrollVisible(fragment, false);
                    EditProfileFragment.showLoading(fragment);
                } else {
                    EditProfileFragment.hideLoading(fragment);
                    EditProfileFragment.setScrollVisible(fragment, true);

                    EditProfileBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextInputEditText) binding.userNameInput).setText(user.getUserName());

                    EditProfileBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Email and birth date may be null; each is then shown as an empty string.
                    String email = user.getEmail();
                    ((TextInputEditText) binding2.emailInput).setText(email == null ? "" : email);

                    EditProfileBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    String mobileNo = user.getBirthDate();
                    ((TextInputEditText) binding3.birthYearInput).setText(mobileNo == null ? "" : mobileNo);

                    // Sex values 0, 1 and 2 are kept, and any other value becomes 2; for example,
                    // 5 gives 2.
                    int loadedSex = user.getSex();
                    int gender = (loadedSex == 0 || loadedSex == 1) ? user.getSex() : (loadedSex == 2 ? user.getSex() : 2);
                    fragment.selectedGender = gender;

                    EditProfileBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    // Code 0 checks the first button and code 1 the second. Code 2 passes -1,
                    // which RadioGroup.check treats as clearing the selection.
                    int checkId = gender != 0 ? gender != 1 ? -1 : ((RadioButton) binding4.secondGenderButton).getId() : ((RadioButton) binding4.firstGenderButton).getId();
                    ((RadioGroup) binding4.genderGroup).check(checkId);

                    // A null image URL, or one for which StringsKt.isBlank is true, falls back to "avatar7".
                    String loadedAvatar = user.getImageUrl();
                    if (loadedAvatar != null) {
                        if (StringsKt.isBlank(loadedAvatar)) loadedAvatar = null;
                        if (loadedAvatar == null) loadedAvatar = "avatar7";
                    } else {
                        loadedAvatar = "avatar7";
                    }
                    fragment.selectedAvatar = loadedAvatar;

                    Resources resources = fragment.n();
                    String avatarResName = loadedAvatar;
                    String packageName = fragment.Q().getPackageName();
                    // getIdentifier looks up a drawable with the avatar's name in the app package.
                    // It returns 0 when there is none, and the image then keeps what it showed
                    // before.
                    int resourceId = resources.getIdentifier(avatarResName, "drawable", packageName);
                    if (resourceId != 0) {
                        ((ImageView) fragment.binding.avatarImage).setImageResource(resourceId);
                    }

                    ContentAdapter adapter = fragment.avatarAdapter;
                    // avatarAdapter must be initialised by now, or Kotlin's uninitialised-property
                    // exception is thrown.
                    if (adapter == null) Intrinsics.throwUninitializedPropertyAccessException("avatarAdapter");
                    String clickedName = fragment.selectedAvatar;
                    ArrayList items = (ArrayList) adapter.items;
                    // The adapter changes only when the avatar is one of its items and is not
                    // already selected. adapter.g gets both the old and the new position; the old
                    // one is -1 if the previous selection was not in the list. The listener then
                    // receives the new name.
                    if (items.contains(clickedName) && !clickedName.equals((String) adapter.selection)) {
                        String oldAvatar = (String) adapter.selection;
                        adapter.selection = clickedName;
                        adapter.g(items.indexOf(oldAvatar));
                        adapter.g(items.indexOf((String) adapter.selection));
                        ((SwitchLambda) adapter.listener).invoke((String) adapter.selection);
                    }

                    // The originals keep the loaded values under differently named fields:
                    // originalFirstName holds the user name, originalPhone the email and
                    // originalEmail the birth date.
                    fragment.originalFirstName = user.getUserName();
                    fragment.originalPhone = user.getEmail();
                    fragment.originalEmail = user.getBirthDate();
                    int genderCopy3 = gender;
                    fragment.originalGender = new Integer(genderCopy3);
                    fragment.originalAvatar = fragment.selectedAvatar;
                    // dataLoaded and the originals are set before refreshSaveButton runs.
                    // hasPendingChanges is set only after it, and it blocks every later fill.
                    fragment.dataLoaded = true;
                    fragment.refreshSaveButton();
                    fragment.hasPendingChanges = true;
                }
            }
            return kotlin.Unit.INSTANCE;
        }

        else {
            ProfileResult result = (ProfileResult) value;
            EditProfileFragment fragment = this.fragment;
            // Idle shows the form again and calls refreshSaveButton. Loading hides the form behind
            // the loading view and disables the save button. Any ProfileResult other than the four
            // handled kinds throws NoWhenBranchMatchedException.
            if (result instanceof Idle) {
                EditProfileFragment.hideLoading(fragment);
                EditProfileFragment.setScrollVisible(fragment, true);
                fragment.refreshSaveButton();
            } else if (result instanceof Loading) {
                EditProfileFragment.setScrollVisible(fragment, false);
                EditProfileFragment.showLoading(fragment);
                EditProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((ThreeDButton) binding.saveButton).setEnabled(false);
            } else if (result instanceof SuccessResult) {
                EditProfileFragment.hideLoading(fragment);
                EditProfileFragment.setScrollVisible(fragment, true);
                // 0 is Toast.LENGTH_SHORT; after the toast, the screen is left through
                // onBackPressed.
                Toast.makeText(fragment.i(), "پروفایل با موفقیت به روز رسانی شد", 0).show();
                fragment.O().j().onBackPressed();
            } else if (result instanceof ErrorResult) {
                EditProfileFragment.hideLoading(fragment);
                EditProfileFragment.setScrollVisible(fragment, true);
                EditProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The error message is shown on errorLayout, and refreshSaveButton then runs as in
                // the Idle case.
                String str = ((ErrorResult) result).message;
                ((TextInputLayout) binding.errorLayout).setError(str);
                fragment.refreshSaveButton();
            } else throw new kotlin.NoWhenBranchMatchedException();
            return kotlin.Unit.INSTANCE;
        }
    }
}
