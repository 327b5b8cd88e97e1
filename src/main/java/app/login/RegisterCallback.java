/*
 * Handles the two outcomes of a registration request for the phone number screen, as a Function1
 * that always returns Unit. Type 0 receives a RegisterResponse. It clears the loading state, shows
 * the server message and navigates to the verification screen with the entered number. Any other
 * type receives an error string and only clears loading and shows a toast.
 */
package app.login;

import holders.AppStateHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtil;

import kotlin.Unit;

import androidx.navigation.fragment.FragmentKt;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import ir.zalrotec.R;
import ir.zalrotec.data.remote.dto.RegisterResponse;
import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;

public final class RegisterCallback implements Function1 {
    public final int type;
    public final EnterNumberFragment fragment;

    public RegisterCallback(EnterNumberFragment enterNumberFragment, int i) {
        this.type = i;
        this.fragment = enterNumberFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                RegisterResponse registerResponse = (RegisterResponse) obj;
                EnterNumberFragment enterNumberFragment = this.fragment;
                EnterNumberFragment.setLoading(enterNumberFragment, false);
                Context context = enterNumberFragment.Q();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, registerResponse.getMessage(), 0).show();
                Bundle bundle = new Bundle();
                AppStateHolder appStateHolder = enterNumberFragment.binding;
                // checkNotNull throws if the view binding has already been cleared, so this must
                // run while the fragment's view still exists.
                Intrinsics.checkNotNull(appStateHolder);
                // The number is trimmed, so surrounding spaces typed into the field do not reach
                // the verification screen under the phoneNumber key.
                bundle.putString("phoneNumber", StringUtil.trim(String.valueOf(((TextInputEditText) appStateHolder.phoneInput).getText())).toString());
                FragmentKt.findNavController(enterNumberFragment).navigate(R.id.verificationFragment, bundle, null);
                break;
            }

            default: {
                String str = (String) obj;
                EnterNumberFragment enterNumberFragment = this.fragment;
                EnterNumberFragment.setLoading(enterNumberFragment, false);
                Context context = enterNumberFragment.Q();
                // A null error falls back to a fixed message, so the toast always has text.
                if (str == null) {
                    str = "خطا در ارتباط با سرور";
                }
                Toast.makeText(context, str, 0).show();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
