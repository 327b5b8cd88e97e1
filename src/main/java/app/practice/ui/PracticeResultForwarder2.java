/*
 * Serves a SentenceBuilderView as a one-argument function: kind 0 forwards a pass flag to its
 * result callback, and any other kind turns a regex match into bold HTML for the word the match
 * names.
 */
package app.practice.ui;

import java.util.Map;

public final class PracticeResultForwarder2 implements C6.l_2 {
    public final int kind;
    public final SentenceBuilderView owner;

    public PracticeResultForwarder2(SentenceBuilderView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Boolean passed = (Boolean) p1;
                kotlin.jvm.functions.Function1 cb = owner.getOnPracticeResult();
                if (cb != null) cb.invoke(passed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Wraps the display text of the matched token in bold tags
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) p1;
                String token = match.getGroupValues().get(1);
                // Group 1 of the match is looked up in wordReplacements: a token mapped to "go"
                // yields "<b>go</b>", and an unmapped token yields the blank placeholder in bold.
                String display = (String) ((Map) owner.wordReplacements).get(token);
                if (display == null) {
                    display = owner.blankPlaceholder;
                }
                return "<b>" + display + "</b>";
            }
        }
    }
}
