package i;

/** Stands in for AppCompatDialog where only dismissing is called. */
public interface z_2 {
    void dismiss();
}
