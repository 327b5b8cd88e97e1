package tour;

import J1.c_2;

/** Tour listeners merged by the shrinker; kind 8 (the learn tour) keeps the default steps: the tour runs to its end. */
public final class TourSequenceListener implements c_2 {
    public final int kind;

    public TourSequenceListener(int kind) {
        this.kind = kind;
    }
}
