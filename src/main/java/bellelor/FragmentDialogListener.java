/*
 * Dialog button handler bound to a BelleLorFragment. Action 0 dismisses the dialog and reruns the
 * fragment's connection check and load. Any other action dismisses it and sends a back press to
 * the activity's dispatcher.
 */
package bellelor;

import android.content.DialogInterface;

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;

public final class FragmentDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BelleLorFragment fragment;

    public FragmentDialogListener(BelleLorFragment belleLorFragment, int i) {
        this.action = i;
        this.fragment = belleLorFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
  if (this.action != 0) {
            dialog.dismiss();
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else {
            dialog.dismiss();
            this.fragment.checkConnectionAndLoad();
        }
    }
}
