package C6;

import kotlin.jvm.functions.Function4;

/** Stands for kotlin.jvm.functions.Function4, whose invoke is shrunk to d. */
public interface r_2 extends Function4<Object, Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return d(first, second, third, fourth);
    }
}
