package J1;

/** Listener of a guided tour (TapTargetSequence.Listener under its shrunk name). */
public interface c_2 {
    default void onSequenceStep(g_2 target, boolean targetClicked) {
    }

    default void onSequenceFinish() {
    }

    default void onSequenceCanceled(g_2 target) {
    }
}
