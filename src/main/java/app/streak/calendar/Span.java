/*
 * Pairs a month anchor with the half-open Gregorian range [start, endExclusive) it covers.
 * JalaliCalendar sorts these by start and binary-searches them in toJalali.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

public final class Span {
   public final JalaliMonthAnchor anchor;
   public final LocalDate start;
   /**
    * First day after the month, that is start plus lengthDays, so a date equal to it falls into
    * the next span.
    */
   public final LocalDate endExclusive;

   public Span(JalaliMonthAnchor a, LocalDate gStart, LocalDate gEndExcl) {
      this.anchor = a;
      this.start = gStart;
      this.endExclusive = gEndExcl;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Span)) {
         return false;
      } else {
         Span span = (Span)other;
         // Equality covers the anchor and both dates.
         if (!Intrinsics.areEqual(this.anchor, span.anchor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.start, span.start)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endExclusive, span.endExclusive);
         }
      }
   }

   @Override
   public int hashCode() {
      return (this.anchor.hashCode() * 31 + this.start.hashCode()) * 31 + this.endExclusive.hashCode();
   }

   @Override
   public String toString() {
      return "Span(a=" + this.anchor + ", gStart=" + this.start + ", gEndExcl=" + this.endExclusive + ")";
   }
}
