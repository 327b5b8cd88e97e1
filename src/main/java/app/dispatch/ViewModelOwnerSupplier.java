package app.dispatch;

import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;
import o6.d_2;

/**
 * Supplier that picks one of three results by mode. Case 22 returns the constructor argument as it
 * is. The d() cases return d() when the resolved owner is an s_2, and o0.a_2.b otherwise. Every
 * other mode returns e() on the owner.
 */
public final class ViewModelOwnerSupplier
        extends D6.k implements C6.a_2 {

    /**
     * The argument is not checked here. Every mode except 22 casts it to d_2 inside invoke(), so a
     * wrong type only fails later, with a ClassCastException when invoke() runs.
     */
    public ViewModelOwnerSupplier(int mode, Object arg) {
        super(0);

        // Mode is fixed at construction. Only 0 through 28 have their own case. Any other value,
        // negative ones included, falls to default.
        this.mode = mode;
        ownerLazy = arg;
    }
    public final int mode;
    public final Object ownerLazy;
    @Override
    public final Object invoke() {
        // The modes alternate between two behaviours, and the pattern shifts after 22. Even modes
        // 0–20 call e() and odd modes 1–21 use the d() branch. Above 22 it flips: 23, 25 and 27
        // call e(), while 24, 26 and 28 use the d() branch. Renumbering a case changes which
        // behaviour it gets.
        switch (mode) {
            case 0:
                {
                    // If getValue() returns null the cast still succeeds. The following e() call
                    // then throws a NullPointerException.
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 1:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    // A null owner fails instanceof too. So in the d() cases a null value quietly
                    // becomes o0.a_2.b instead of throwing.
                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    // The fallback is one shared static value. Every owner that is not an s_2 gets
                    // that same object back.
                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 2:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 3:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 4:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 5:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 6:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 7:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 8:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 9:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 10:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 11:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 12:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 13:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 14:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 15:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 16:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 17:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 18:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 19:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 20:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 21:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            // This is the only mode that never calls getValue(). Here the argument does not need
            // to be a d_2, and it may be null.
            case 22:
                // Returns the wrapped argument itself.
                return ownerLazy;
            // From here the parity is reversed compared with modes 0–21, so this odd mode calls
            // e().
            case 23:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            // This even mode takes the d() branch with the o0.a_2.b fallback, the reverse of even
            // modes below 22.
            case 24:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 25:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 26:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            case 27:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
            case 28:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                    s_2 withCreation =
                            owner instanceof s_2
                                    ? (s_2)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.d()
                                    : o0.a_2.b;
                }
            // This catches every unlisted mode and behaves like the e() cases. An out-of-range
            // mode therefore never fails on the switch itself.
            default:
                {
                    w0_2 owner =
                            ((w0_2) ((d_2)(this).ownerLazy).getValue());

                
                    return owner.e();
                }
        }
    }
}
