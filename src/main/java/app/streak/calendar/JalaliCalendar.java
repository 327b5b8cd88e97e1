/*
 * Converts between Gregorian dates and Jalali year/month/day using a list of month anchors, each
 * giving a month's Gregorian start and length. The constructor indexes the anchors by year * 100 +
 * month for toGregorian. It also turns each anchor into a half-open Gregorian span, sorted by
 * start, for the binary search in toJalali. today reads the current date in the Asia/Tehran zone.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;


public final class JalaliCalendar {
   public final ZoneId zone;
   public final LinkedHashMap<Integer, JalaliMonthAnchor> anchorsByKey;
   public final List<Span> spans;

   public JalaliCalendar(List anchors) {
      ZoneId tehran = ZoneId.of("Asia/Tehran");
      Intrinsics.checkNotNullParameter(anchors, "anchors");
      Intrinsics.checkNotNullParameter(tehran, "zone");
      this.zone = tehran;
      int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(anchors, 10));
      LinkedHashMap<Integer, JalaliMonthAnchor> byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      ListIterator anchorIterator = anchors.listIterator(0);

      // Anchors are keyed by year * 100 + month
      while(anchorIterator.hasNext()) {
         JalaliMonthAnchor it = (JalaliMonthAnchor)anchorIterator.next();
         // If two anchors share a year and month, only the last is kept here, while every anchor
         // still gets a span below.
         byKey.put(it.jalaliYear * 100 + it.jalaliMonth, it);
      }

      this.anchorsByKey = byKey;
      ArrayList<Span> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(anchors, 10));
      ListIterator spanIterator = anchors.listIterator(0);

      while(spanIterator.hasNext()) {
         JalaliMonthAnchor a = (JalaliMonthAnchor)spanIterator.next();
         LocalDate start = LocalDate.parse(a.gregorianStartIso);
         // End is exclusive: a 31-day month starting 2024-03-20 covers up to 2024-04-19 and its
         // span ends at 2024-04-20.
         LocalDate endEx = start.plusDays((long)a.lengthDays);
         Intrinsics.checkNotNull(endEx);
         destination.add(new Span(a, start, endEx));
      }

      this.spans = kotlin.collections.CollectionsKt.sortedWith(destination, java.util.Comparator.comparing((Span span) -> span.start));
   }

   public final PersianDate toJalali(LocalDate g) {
      int low = 0;
      int high = this.spans.size() - 1;

      // Binary search over the spans sorted by their start date
      while(low <= high) {
         // The sum is shifted unsigned, so the midpoint stays non-negative even if the int
         // addition overflows.
         int mid = low + high >>> 1;
         Span s = this.spans.get(mid);
         if (g.compareTo(s.start) < 0) {
            high = mid - 1;
         } else {
            if (g.compareTo(s.endExclusive) < 0) {
               // Example: with that span, 2024-03-25 is 5 days after the start and becomes day 6
               // of the anchor's month.
               int dayIndex = (int)ChronoUnit.DAYS.between(s.start, g);
               return new PersianDate(s.anchor.jalaliYear, s.anchor.jalaliMonth, dayIndex + 1);
            }

            low = mid + 1;
         }
      }

      // Dates before the first span, after the last, or in a gap between spans return null.
      return null;
   }

   public final LocalDate toGregorian(PersianDate p) {
      int day = p.jalaliDay;
      Integer key = p.jalaliYear * 100 + p.jalaliMonth;
      JalaliMonthAnchor a = this.anchorsByKey.get(key);
      LocalDate result;
      // Unknown months and days outside 1..lengthDays return null instead of spilling into a
      // neighbouring month.
      if (a != null && 1 <= day && day <= a.lengthDays) {
         result = LocalDate.parse(a.gregorianStartIso).plusDays((long)(day - 1));
      } else {
         result = null;
      }

      return result;
   }

   public final LocalDate today() {
      // Uses the Tehran zone rather than the device zone, so near midnight the date can differ
      // from the local one.
      LocalDate date = ZonedDateTime.now(this.zone).toLocalDate();
      Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
      return date;
   }
}
