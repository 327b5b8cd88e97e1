package B0;

/**
 * An adapter of avatar rows (app.ui.adapter.LinearHolder) whose row click calls e. Nothing in this
 * tree creates one; the type is what LinearHolder and ClickDispatcher2's default branch name.
 */
public abstract class i_2 extends b0_2 {
    public Object e;
}
