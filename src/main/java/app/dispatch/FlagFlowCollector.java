package app.dispatch;

/**
 * Target 0 stores each emitted Boolean in dismissOnTouchOutside; any other target writes
 * cancelOnBack. A non-Boolean value throws ClassCastException, and null throws
 * NullPointerException on unboxing.
 */
public final class FlagFlowCollector implements P6.h_2 {
    public final int target;
    public final MatchResultDialog dialog;

    public FlagFlowCollector(MatchResultDialog matchResultDialog, int target) {
        this.target = target;
        this.dialog = matchResultDialog;
    }

    @Override
    public final Object a(Object value, s6.d_2 continuation) {
        switch (this.target) {
            case 0:
                this.dialog.dismissOnTouchOutside = ((Boolean) value).booleanValue();
                break;
            default:
                this.dialog.cancelOnBack = ((Boolean) value).booleanValue();
                break;
        }
        return o6.m_2.a;
    }
}
