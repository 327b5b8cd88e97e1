/*
 * Wraps twenty flag reads behind ValueSource: each static instance carries an index from 0 to 19,
 * and getValue switches on it to call b() on one field of a measurement library class and cast the
 * result. Before the read, each branch either calls get() on a u field or casts the object at
 * u.t.t to a provider type. Long-backed int flags are narrowed with a cast, so values outside int
 * range wrap. The instances are created once in the static initializer, and their names give the
 * expected result type.
 */
package flags;

import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w3;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;

public final class FlagValue implements ValueSource {
    public static final FlagValue longValueA;
    public static final FlagValue doubleValue;
    public static final FlagValue intValueB;
    public static final FlagValue longValueB;
    public static final FlagValue intValueC;
    public static final FlagValue stringValueA;
    public static final FlagValue stringValueB;
    public static final FlagValue intValueD;
    public static final FlagValue intValueE;
    public static final FlagValue booleanValueA;
    public static final FlagValue booleanValueB;
    public static final FlagValue booleanValueC;
    public static final FlagValue booleanValueD;
    public static final FlagValue booleanValueE;
    public static final FlagValue booleanValueF;
    public static final FlagValue booleanValueG;
    public static final FlagValue booleanValueH;
    public static final FlagValue booleanValueI;
    public static final FlagValue intValueF;
    public static final FlagValue booleanValueJ;
    /**
     * Chooses the branch in getValue and is fixed at construction.
     */
    public final int index;

    static {
        // Each index matches its declaration order, and the name hints at the value type getValue
        // returns; e.g. intValueB has index 2 and gets an Integer narrowed from a Long.
        longValueA = new FlagValue(0);
        doubleValue = new FlagValue(1);
        intValueB = new FlagValue(2);
        longValueB = new FlagValue(3);
        intValueC = new FlagValue(4);
        stringValueA = new FlagValue(5);
        stringValueB = new FlagValue(6);
        intValueD = new FlagValue(7);
        intValueE = new FlagValue(8);
        booleanValueA = new FlagValue(9);
        booleanValueB = new FlagValue(10);
        booleanValueC = new FlagValue(11);
        booleanValueD = new FlagValue(12);
        booleanValueE = new FlagValue(13);
        booleanValueF = new FlagValue(14);
        booleanValueG = new FlagValue(15);
        booleanValueH = new FlagValue(16);
        booleanValueI = new FlagValue(17);
        intValueF = new FlagValue(18);
        booleanValueJ = new FlagValue(19);
    }

    /**
     * Public, so other indices can be built; any value outside 0 to 18 runs the default branch.
     */
    public FlagValue(int index) {
        this.index = index;
    }

    // Most cases read the flag registry first so that it is loaded before the value is fetched.
    @Override
    public final Object getValue() {
        // Every branch returns a boxed value typed Object; callers cast it to the type the
        // instance's name suggests.
        switch (this.index) {
            case 0: {
                List flags = FlagRegistry.flags;
                // get() is called and its result dropped before the flag is read; cases 0 and 1
                // share this step.
                P3_2.u.get();
                return (Long) R3_2.e.b();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                P3_2.u.get();
                return (Double) R3_2.c.b();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                // Narrowing keeps only the low 32 bits: a stored 4294967297L comes back as 1, and
                // 2147483648L as -2147483648.
                return (int) ((Long) h3_2.q.b()).longValue();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                // Returned as the Long itself, without narrowing, unlike case 2.
                return (Long) h3_2.e0.b();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                return (int) ((Long) h3_2.p.b()).longValue();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                // The String cast throws ClassCastException if the stored value has another type.
                return (String) h3_2.a0.b();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                return (String) h3_2.w0.b();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                return (int) ((Long) h3_2.r0.b()).longValue();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                return (int) ((Long) h3_2.X.b()).longValue();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                return (Boolean) h3_2.c.b();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                // The cast throws ClassCastException if the object at u.t.t is of another type,
                // before the flag is read.
                y3 provider = (y3) x3_2.u.t.t;
                return (Boolean) z3_2.b.b();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                y3 provider = (y3) x3_2.u.t.t;
                return (Boolean) z3_2.c.b();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                u4_2 provider = (u4_2) t4_2.u.t.t;
                return (Boolean) v4_2.a.b();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                v3_2 provider = (v3_2) u3_2.u.t.t;
                return (Boolean) w3.b.b();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                // Cases 14 to 16 share this step and read three flags from the same U3_2 class.
                S3_2.u.get();
                return (Boolean) U3_2.f.b();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                S3_2.u.get();
                return (Boolean) U3_2.h.b();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                S3_2.u.get();
                return (Boolean) U3_2.e.b();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                a3_2 provider = (a3_2) Z2_2.u.t.t;
                return (Boolean) b3_2.a.b();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                f3_2.u.get();
                // Narrowed from a Long like cases 2, 4, 7 and 8.
                return (int) ((Long) h3_2.n0.b()).longValue();
            }
            default: {
                // Handles index 19 and any index not listed; unlike every other branch it skips
                // the FlagRegistry read.
                K3_2 provider = (K3_2) J3_2.u.t.t;
                // Unboxing throws NullPointerException if b() returns null; the value is then
                // boxed again with Boolean.valueOf.
                boolean booleanValue = (Boolean) L3_2.a.b();
                return Boolean.valueOf(booleanValue);
            }
        }
    }
}
