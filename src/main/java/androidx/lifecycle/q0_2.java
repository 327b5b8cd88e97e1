package androidx.lifecycle;

/** Stands in for ViewModel: d() is onCleared(). */
public abstract class q0_2 extends ViewModel {
    public void d() {
    }

    @Override
    protected final void onCleared() {
        d();
    }
}
