/*
 * Lazily splits a character sequence on a single-character separator, trims each piece with a
 * matcher and caps the number of pieces. hasNext computes the next piece and buffers it, and next
 * hands it out. state is 1 once a piece is buffered, 2 after next takes it, 3 once input is
 * exhausted and 4 while hasNext is computing. offset marks where the next scan starts and becomes
 * -1 after the last piece.
 */
package app.functional;

import android.support.v4.media.session.b_2;

import app.states.StateCodes;

import B2.I_2;

import app.ui.bottombar.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public String nextValue;
    public final a_2 splitter;
    public int state;
    public int offset;
    public final CharMatcher trimmer;
    public int remaining;
    public final CharSequence toSplit;

    public SplittingIterator(a_2 splitter, I_2 kind, CharSequence input) {
        this.splitter = splitter;
        // State 2 means no piece is buffered, so the first hasNext computes one.
        this.state = 2;
        this.offset = 0;
        this.trimmer = (CharMatcher) kind.u;
        // remaining is the number of pieces allowed. When it is 1, the current piece extends to
        // the end of the input.
        this.remaining = kind.t;
        this.toSplit = input;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        // State 4 is only left by finishing a computation, so re-entering hasNext, or calling it
        // after a matcher threw mid-computation, fails fast.
        if (state == 4) {
            throw new IllegalStateException();
        }
        int code = StateCodes.code(state);
        if (code == 0) {
            return true;
        }
        if (code == 2) {
            return false;
        }
        this.state = 4;
        int start = this.offset;
        String nextValue;
        while (true) {
            int end = this.offset;
            // -1 means the previous piece already reached the end of input, so iteration is over.
            if (end == -1) {
                this.state = 3;
                nextValue = null;
                break;
            }
            SingleCharMatcher separator = (SingleCharMatcher) this.splitter.u;
            CharSequence cS = this.toSplit;
            int length = cS.length();
            b_2.g(end, length);
            // look for the next separator from the current offset
            while (true) {
                if (end >= length) {
                    end = -1;
                    break;
                }
                if (separator.matches(cS.charAt(end))) {
                    break;
                }
                end++;
            }
            // With no separator left, this piece runs to the end of input and the next call
            // finishes.
            if (end == -1) {
                end = cS.length();
                this.offset = -1;
            } else {
                this.offset = end + 1;
            }
            int offset = this.offset;
            if (offset == start) {
                offset++;
                this.offset = offset;
                if (offset > cS.length()) {
                    this.offset = -1;
                }
                continue;
            }
            CharMatcher trimmer;
            // Trims matching characters from both ends of the range start to end. For " a ,b" with
            // a space trimmer, the first piece is "a".
            while (true) {
                trimmer = this.trimmer;
                if (start >= end || !trimmer.matches(cS.charAt(start))) {
                    break;
                }
                start++;
            }
            while (end > start && trimmer.matches(cS.charAt(end - 1))) {
                end--;
            }
            int remaining = this.remaining;
            // At the limit, the piece takes everything up to the end of input, separators
            // included, and only its tail is trimmed again, since its head was trimmed above. For
            // "a,b,c" with a limit of 2, the pieces are "a" and then "b,c".
            if (remaining == 1) {
                end = cS.length();
                this.offset = -1;
                while (end > start && trimmer.matches(cS.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.remaining = remaining - 1;
            }
            // Empty pieces are kept: "a,,b" yields "a", "" and "b", and "a," yields "a" and then
            // "".
            nextValue = cS.subSequence(start, end).toString();
            break;
        }
        this.nextValue = nextValue;
        // Only a finished scan (state 3) reports false. Otherwise the piece is buffered under
        // state 1.
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        // Reuses hasNext, so a piece is computed if none is buffered. Resetting to state 2 makes
        // the next hasNext compute a fresh piece.
        if (hasNext()) {
            this.state = 2;
            String s = this.nextValue;
            this.nextValue = null;
            return s;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
