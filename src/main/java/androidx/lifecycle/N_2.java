package androidx.lifecycle;

/** Shrunk name of androidx.lifecycle.LiveData: d = observe, e = the current value (NOT_SET until set), k = NOT_SET. */
public abstract class N_2 extends LiveData {
    public static final Object k = LiveData.NOT_SET;
    public volatile Object e = k;

    public N_2() {
    }

    public N_2(Object value) {
        super(value);
        this.e = value;
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    @Override
    protected void setValue(Object value) {
        this.e = value;
        super.setValue(value);
    }
}
