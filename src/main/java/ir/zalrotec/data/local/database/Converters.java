/*
 * Converts between stored column values and in-memory types: a nullable epoch-millisecond Long to
 * a Date and back, and a list of strings to one comma-joined string and back.
 */
package ir.zalrotec.data.local.database;

import textutil.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyListValue;

public final class Converters {
    public static final Converters INSTANCE = new Converters();

    private Converters() {
    }

    /**
     * Null passes through both date conversions unchanged, so a null column stays null.
     */
    public static final Date fromTimestamp(Long l) {
        if (l != null) {
            return new Date(l.longValue());
        }
        return null;
    }

    public static final Long dateToTimestamp(Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    public final String fromList(List<String> list) {
        // A null list is stored as the empty string, which toList reads back as an empty list, not
        // null.
        return list != null ? CollectionUtils.join(list, ",", null, null, null, 62) : "";
    }

    // Splits on commas, trims each part and drops empty ones
    public final List<String> toList(String str) {
        // Example: " a, ,b " splits into " a", " ", "b ", trims to "a", "", "b", and the empty
        // entry is dropped, giving [a, b].
        if (str == null || StringUtil.isBlank(str)) {
            return EmptyListValue.INSTANCE;
        }
        Iterable iterableX = StringUtil.split(str, ',');
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterableX, 10));
        Iterator it = iterableX.iterator();
        while (it.hasNext()) {
            arrayList.add(StringUtil.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }
}
