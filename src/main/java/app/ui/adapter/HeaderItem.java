/*
 * List entry carrying one header string; equals and hashCode use only that string, so two headers
 * built from equal strings compare equal and hash alike.
 */
package app.ui.adapter;

import java.util.Objects;

public final class HeaderItem extends ListItem {
    public final String letter;

    public HeaderItem(String str) {
        super();
        this.letter = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HeaderItem) && Objects.equals(this.letter, ((HeaderItem) obj).letter);
    }

    @Override
    public final int hashCode() {
        return this.letter.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(letter=" + this.letter + ")";
    }
}
