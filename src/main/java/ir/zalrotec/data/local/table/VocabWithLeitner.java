/*
 * Pairs one Vocabulary with a boolean inLeitner flag as an immutable value, and builds its
 * equality, hashing and text form from both parts.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

public final class VocabWithLeitner {
    private final boolean inLeitner;
    private final Vocabulary vocab;

    public VocabWithLeitner(Vocabulary vocab, boolean inLeitner) {
        this.vocab = vocab;
        this.inLeitner = inLeitner;
    }

    public final boolean getInLeitner() {
        return this.inLeitner;
    }

    public final Vocabulary getVocab() {
        return this.vocab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VocabWithLeitner)) {
            return false;
        }
        VocabWithLeitner that = (VocabWithLeitner) other;
        if (!Intrinsics.areEqual(this.vocab, that.vocab)) {
            return false;
        }
        return this.inLeitner == that.inLeitner;
    }

    @Override
    public int hashCode() {
        // vocab is dereferenced here, so a null vocab makes hashCode throw, even though equals
        // accepts it. Example: a vocab hash of 2 with inLeitner true gives 2 * 31 + 1231 = 1293.
        int result = this.vocab.hashCode() * 31;
        return Boolean.hashCode(this.inLeitner) + result;
    }

    @Override
    public String toString() {
        return "VocabWithLeitner(vocab=" + this.vocab + ", inLeitner=" + this.inLeitner + ")";
    }
}
