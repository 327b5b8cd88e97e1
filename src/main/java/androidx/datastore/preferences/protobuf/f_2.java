package androidx.datastore.preferences.protobuf;

import app.di.SingletonComponentImpl;
import app.di.SwitchingProvider;
import app.inject.DoubleCheckProvider;
import app.inject.Provider;

/** Shrunk helper bag; k() is the scoped provider (DoubleCheck over SwitchingProvider) of the singleton component. */
public final class f_2 {
    public static Provider k(SingletonComponentImpl component, int id) {
        return DoubleCheckProvider.doubleCheck(new SwitchingProvider(component, id));
    }

    public static android.view.View j(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String m(String first, Object second, String third) {
        return first + second + third;
    }

    public static StringBuilder r(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
    /** A data class's hashCode step for an int field: (acc + hash(value)) * multiplier. */
    public static int y(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    /** A data class's hashCode step for an object field (null hashes to 0). */
    public static int f(int acc, Object value, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** As f, with the field first. */
    public static int g(Object value, int acc, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** A data class's hashCode step for a boolean field. */
    public static int h(boolean value, int acc, int multiplier) {
        return (Boolean.hashCode(value) + acc) * multiplier;
    }

    /** A data class's toString step: appends four parts. */
    public static void x(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder r(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A data class's last toString step: appends the value and the closing text. */
    public static String o(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }

    /** Binds a Room query's argument and gives the cancellation signal for running it. */
    public static android.os.CancellationSignal i(C0.E_2 query, int index, long value) {
        query.D(index, value);
        return androidx.room.util.DBUtil.createCancellationSignal();
    }

    /** prefix + value, as the compiler's string concatenation builds it. */
    public static String l(int value, String prefix) {
        return prefix + value;
    }

    /** As h, with the running value first. */
    public static int h(int acc, boolean value, int multiplier) {
        return (Boolean.hashCode(value) + acc) * multiplier;
    }
}
