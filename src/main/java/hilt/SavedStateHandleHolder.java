package hilt;

/** Stands in for Hilt's SavedStateHandleHolder: u holds the activity's default creation extras. */
public final class SavedStateHandleHolder {
    public Object u;

    /** The kept creation extras; null until set and again after the activity is destroyed. */
    public Object getValue() {
        return u;
    }

    public void setValue(Object value) {
        u = value;
    }
}
