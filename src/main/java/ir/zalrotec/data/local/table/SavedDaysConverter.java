/*
 * Converts a string list to one string and back: fromList passes the list and "," to j.j0 and maps
 * a null list to "", while toList cleans up the entries it gets back.
 */
package ir.zalrotec.data.local.table;

import L6.k;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import p6.j;
import p6.l_2;
import p6.s_2;

public final class SavedDaysConverter {
    public final String fromList(List<String> list) {
        return list != null ? j.j0(list, ",", null, null, null, 62) : "";
    }

    // Splits on commas, trims every entry and drops the empty ones.
    public final List<String> toList(String str) {
        // Null or blank input, such as "  ", returns s_2.t without splitting.
        if (str == null || StringsKt.isBlank(str)) {
            return s_2.t;
        }
        Iterable parts = k.X(str, new char[]{','});
        ArrayList arrayList = new ArrayList(l_2.W(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        // For example, " mon", " ", "tue" trim to "mon", "", "tue", and this pass keeps only "mon"
        // and "tue".
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }
}
