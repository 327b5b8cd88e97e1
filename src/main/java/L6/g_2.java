package L6;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** kotlin.text.MatchResult under its shrunk name: a() gives the group values ("" for a group that did not match). */
public final class g_2 {
    public final Matcher matcher;

    public g_2(Matcher matcher) {
        this.matcher = matcher;
    }

    public final List<String> a() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
