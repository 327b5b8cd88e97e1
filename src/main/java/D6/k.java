package D6;

/** kotlin.jvm.internal.Lambda under its shrunk name: the base of merged lambda classes, built with their arity. */
public abstract class k extends kotlin.jvm.internal.Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
