/*
 * List entry wrapping one VocabLite; equals and hashCode delegate to the wrapped object, so two
 * entries are equal exactly when their VocabLite values are equal by that class's own equals.
 */
package app.ui.adapter;

import ir.zalrotec.data.local.table.VocabLite;

import java.util.Objects;

public final class VocabItem extends ListItem {
    public final VocabLite vocab;

    public VocabItem(VocabLite vocabLite) {
        super();
        this.vocab = vocabLite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VocabItem) && Objects.equals(this.vocab, ((VocabItem) obj).vocab);
    }

    @Override
    public final int hashCode() {
        return this.vocab.hashCode();
    }

    @Override
    public final String toString() {
        return "Item(vocab=" + this.vocab + ")";
    }
}
