package a;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Shrunk static helpers: u is kotlin's lazy(mode, initializer), m is Hilt's EntryPointAccessors.fromApplication. */
public final class a_2 {
    private a_2() {
    }

    public static Lazy u(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> T m(Context context, Class<T> entryPoint) {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint);
    }
    /** Room's DBUtil.query: runs the query on the database and gives its cursor. */
    public static android.database.Cursor y(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }

    /** Fragment.findNavController (the nav host's controller of the fragment). */
    public static r0.x_2 l(androidx.fragment.app.Fragment fragment) {
        return r0.x_2.of(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    /** The activity's navigation controller: the one of its NavHostFragment. */
    public static r0.x_2 k(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.navigation.fragment.NavHostFragment) {
                return r0.x_2.of(((androidx.navigation.fragment.NavHostFragment) fragment).getNavController());
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavHostFragment");
    }

    /** Guava's Objects.equal. */
    public static boolean j(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** MaterialAttributes.resolveTypedValueOrThrow(context, attribute, component name). */
    public static android.util.TypedValue D(int attributeResId, Context context, String errorMessageComponent) {
        return com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent);
    }

    /** MaterialAttributes.resolve: the attribute's value, or null when the theme lacks it. */
    public static android.util.TypedValue B(Context context, int attributeResId) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId);
    }

    /** androidx.core's bundleOf(pairs): each first is a key, each second its value. */
    public static android.os.Bundle c(o6.f_2... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }
}
