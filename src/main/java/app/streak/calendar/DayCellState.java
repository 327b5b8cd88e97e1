/*
 * Immutable value for one day cell: the Jalali date plus flags for learned, today, processed and
 * saved, and whether the cell joins its left or right neighbour. equals and hashCode cover all
 * seven fields, so two cells are equal only when the date and every flag match.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DayCellState {
   public final PersianDate date;
   public final boolean isLearned;
   public final boolean isToday;
   public final boolean isProcessed;
   public final boolean isSaved;
   public final boolean connectLeft;
   public final boolean connectRight;

   /**
    * Parameters run date, isLearned, connectLeft, connectRight, isToday, isProcessed, isSaved,
    * which differs from the field order; positional callers must follow this one.
    */
   public DayCellState(PersianDate date, boolean isLearned, boolean connectLeft, boolean connectRight, boolean isToday, boolean isProcessed, boolean isSaved) {
      this.date = date;
      this.isLearned = isLearned;
      this.connectLeft = connectLeft;
      this.connectRight = connectRight;
      this.isToday = isToday;
      this.isProcessed = isProcessed;
      this.isSaved = isSaved;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DayCellState)) {
         return false;
      } else {
         DayCellState state = (DayCellState)other;
         if (!Intrinsics.areEqual(this.date, state.date)) {
            return false;
         } else if (this.isLearned != state.isLearned) {
            return false;
         } else if (this.connectLeft != state.connectLeft) {
            return false;
         } else if (this.connectRight != state.connectRight) {
            return false;
         } else if (this.isToday != state.isToday) {
            return false;
         } else if (this.isProcessed != state.isProcessed) {
            return false;
         } else {
            return this.isSaved == state.isSaved;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null date hashes to 0, matching the null-tolerant date comparison in equals.
      int dateHash = this.date == null ? 0 : this.date.hashCode();
      return (((((dateHash * 31 + Boolean.hashCode(this.isLearned)) * 31 + Boolean.hashCode(this.connectLeft)) * 31 + Boolean.hashCode(this.connectRight)) * 31 + Boolean.hashCode(this.isToday)) * 31 + Boolean.hashCode(this.isProcessed)) * 31 + Boolean.hashCode(this.isSaved);
   }

   @Override
   public String toString() {
      // The text is labelled DayUi rather than with the class name.
      return "DayUi(date=" + this.date + ", isLearned=" + this.isLearned + ", connectLeft=" + this.connectLeft + ", connectRight=" + this.connectRight + ", isToday=" + this.isToday + ", isProcessed=" + this.isProcessed + ", isSaved=" + this.isSaved + ")";
   }
}
