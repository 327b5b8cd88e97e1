package verification;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;
import ir.zalrotec.R;
import ir.zalrotec.data.remote.dto.RegisterResponse;
import ir.zalrotec.data.remote.dto.VerifyResponse;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.enterCode.EnterCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The code screen's observers. kind 0: the verified response (user and token are stored by
 * then), which leads a user without a name to the profile entry and anyone else to the main
 * screen in a fresh task; 1: a resent code, which restarts the
 * countdown; 2: an error message (null means the server could not be reached).
 */
public final class CodeStateObserver implements Function1 {
    public final int kind;
    public final EnterCodeFragment fragment;

    public CodeStateObserver(int kind, EnterCodeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        EnterCodeFragment.setLoading(fragment, false);
        switch (kind) {
            case 0: {
                CountDownTimer timer = fragment.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                String name = ((VerifyResponse) value).getUser().getUserName();
                if (name == null || name.trim().isEmpty()) {
                    FragmentKt.findNavController(fragment).navigate(R.id.enterProfileFragment);
                    break;
                }
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                break;
            }
            case 1: {
                Toast.makeText(fragment.requireContext(), ((RegisterResponse) value).getMessage(), Toast.LENGTH_SHORT).show();
                CountDownTimer timer = fragment.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                fragment.countDownTimer = new ResendCountDownTimer(fragment).start();
                break;
            }
            default: {
                String message = (String) value;
                Toast.makeText(fragment.requireContext(), message == null ? "خطا در ارتباط با سرور" : message, Toast.LENGTH_SHORT).show();
                for (Object box : fragment.codeEditTexts) {
                    ((EditText) box).setText("");
                }
                ((EditText) fragment.codeEditTexts.get(0)).requestFocus();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
