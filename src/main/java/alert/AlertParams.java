package alert;

/** The message and cancelable flag a RoundedAlertDialogBuilder caller sets before show(). */
public final class AlertParams {
    public CharSequence message;
    public boolean cancelable = true;
}
