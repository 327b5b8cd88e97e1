/*
 * Handles clicks on the edit-profile screen: kind 0 calls onBackPressed on fragment.O().j(), and
 * any other kind builds a single-choice dialog of birth years. One D6.q_2 holder is shared between
 * DialogSelectListener, which records each tap, and DialogItemClickListener, which builder.c
 * receives and which copies the chosen year into birthYearInput. builder.b receives a
 * DialogDismissListener.
 */
package app.profile;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.lesson2.EditProfileBinding;
import app.dialog.RoundedAlertDialogBuilder;
import bellelor.DialogDismissListener;

import com.google.android.material.textfield.TextInputEditText;

import ir.zalrotec.ui.fragment.profile.EditProfileFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final EditProfileFragment fragment;

    public ProfileClickListener(EditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                fragment.O().j().onBackPressed();
                break;
            }


            default: {
                // IntRange is inclusive, so the list holds the 64 years from 1340 to 1403; they
                // become strings in the same order, so an index into openRange matches one into
                // years.
                List openRange = p6.j.x0(new kotlin.ranges.IntRange(1340, 1403));
                ArrayList items = new ArrayList(p6.l_2.W(openRange, 10));
                Iterator iterator = openRange.iterator();
                while (iterator.hasNext()) {
                    items.add(String.valueOf(((Number) iterator.next()).intValue()));
                }
                String[] years = (String[]) items.toArray(new String[0]);
                EditProfileFragment fragment = this.fragment;
                EditProfileBinding binding = fragment.binding;
                // The binding must still exist; Intrinsics.checkNotNull throws when it is null.
                Intrinsics.checkNotNull(binding);
                Editable text = ((TextInputEditText) binding.birthYearInput).getText();
                String parseTimestamp;
                Number numberParseTimestamp;
                if (text != null && (parseTimestamp = text.toString()) != null) {
                    numberParseTimestamp = StringsKt.toIntOrNull(parseTimestamp);
                } else {
                    numberParseTimestamp = null;
                }
                // The current text preselects its year, so "1370" gives index 30. Empty text, a
                // non-number or a year outside the range leaves -1, and no year is checked.
                int checkedIndex = -1;
                if (numberParseTimestamp != null) {
                    checkedIndex = openRange.indexOf(numberParseTimestamp.intValue());
                }
                D6.q_2 intRef = new D6.q_2();
                intRef.t = checkedIndex;
                Typeface fontTypeface = G.l_2.a(fragment.Q(), 2131296259);
                i.e_2 builder = new RoundedAlertDialogBuilder(fragment.Q(), 0)
                        .d("سال تولد خود را انتخاب کنید");
                DialogSelectListener dialogSelectListener = new DialogSelectListener(intRef, 0);
                i.b_2 alertDialog = builder.a_3;
                // The years, the select listener and the starting index go into fields of
                // builder.a_3; the index equals the value intRef starts with.
                alertDialog.m = (CharSequence[]) years;
                alertDialog.o = dialogSelectListener;
                alertDialog.r = checkedIndex;
                alertDialog.q = true;
                builder.c("تأیید", new DialogItemClickListener(intRef, years, fragment, 0));
                builder.b("انصراف", new DialogDismissListener(6));
                i.f_2 dialog = builder.a();
                // dialog.e is called with -1 and -2, DialogInterface's codes for the positive and
                // negative buttons, and each non-null TextView it returns gets the Typeface from
                // G.l_2.a.
                TextView positiveButton = dialog.e(-1);
                if (positiveButton != null) {
                    positiveButton.setTypeface(fontTypeface);
                }
                TextView negativeButton = dialog.e(-2);
                if (negativeButton != null) {
                    negativeButton.setTypeface(fontTypeface);
                }
                break;
            }
        }
    }
}
