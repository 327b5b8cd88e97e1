package app.functional;

import java.io.Serializable;

/** Stands in for Guava's Optional: a() is get(), b() isPresent(). */
public abstract class g_2 implements Serializable {
    public abstract Object a();

    public abstract boolean b();
}
