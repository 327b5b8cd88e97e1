/*
 * A LiveData that exposes setValue and postValue publicly; setValue goes through N_2, which also
 * records the value in its field e.
 */
package androidx.lifecycle;

/** Shrunk name of androidx.lifecycle.MutableLiveData (j is setValue). */
public class T_2 extends N_2 {
    public T_2() {
    }

    public T_2(Object value) {
        super(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    public final void j(Object value) {
        // Like setValue, LiveData requires this to run on the main thread; postValue is for other
        // threads.
        setValue(value);
    }
}
