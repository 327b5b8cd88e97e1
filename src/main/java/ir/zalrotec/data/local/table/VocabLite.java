/*
 * Small value holder for a vocabulary entry: an id, title, titleFa and a next review date that may
 * be null. equals, hashCode and toString each handle the null date.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

import w0.a_2;

public final class VocabLite {
   private final int id;
   private final String title;
   private final String titleFa;
   private final Date nextReviewAt;

   public VocabLite(int id, String title, String titleFa, Date nextReviewAt) {
      // title and titleFa go through Intrinsics.checkNotNullParameter, while nextReviewAt is stored without that call.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(titleFa, "titleFa");
      this.id = id;
      this.title = title;
      this.titleFa = titleFa;
      this.nextReviewAt = nextReviewAt;
   }

   public final int getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getTitleFa() {
      return this.titleFa;
   }

   public final Date getNextReviewAt() {
      return this.nextReviewAt;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof VocabLite)) {
         return false;
      } else {
         VocabLite other = (VocabLite)o;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleFa, other.titleFa)) {
            return false;
         } else {
            // Intrinsics.areEqual treats two null dates as equal, so two entries without a review
            // date can still be equal.
            return Intrinsics.areEqual(this.nextReviewAt, other.nextReviewAt);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = f_2.f(f_2.f(Integer.hashCode(this.id) * 31, this.title, 31), this.titleFa, 31);
      // A null nextReviewAt adds 0, so the hash then comes only from id, title and titleFa.
      return (this.nextReviewAt == null ? 0 : this.nextReviewAt.hashCode()) + result;
   }

   @Override
   public String toString() {
      int id = this.id;
      String title = this.title;
      String titleFa = this.titleFa;
      Date nextReviewAt = this.nextReviewAt;
      // String concatenation prints a null nextReviewAt as the text null.
      return a_2.n(id, "VocabLite(id=", ", title=", title, ", titleFa=") + titleFa + ", nextReviewAt=" + nextReviewAt + ")";
   }
}
