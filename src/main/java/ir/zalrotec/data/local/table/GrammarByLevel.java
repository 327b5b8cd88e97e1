/*
 * Immutable record of six fields, two of which are Strings checked for null in the constructor.
 * equals, hashCode and toString each cover all six fields in declaration order.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class GrammarByLevel {
  private final long id;

  private final int levelId;

  @NonNull
  private final String lessonTitle;

  @NonNull
  private final String playerTitle;

  private final int orderIndex;

  /**
   * cachedAt takes part in equals and hashCode like every other field, so two values that differ
   * only in cachedAt are not equal.
   */
  private final long cachedAt;

  public GrammarByLevel(final long id, final int levelId, @NonNull final String lessonTitle,
      @NonNull final String playerTitle, final int orderIndex, final long cachedAt) {
    // Both titles go through Intrinsics.checkNotNullParameter before any field is assigned.
    Intrinsics.checkNotNullParameter(lessonTitle, "lessonTitle");
    Intrinsics.checkNotNullParameter(playerTitle, "playerTitle");
    this.id = id;
    this.levelId = levelId;
    this.lessonTitle = lessonTitle;
    this.playerTitle = playerTitle;
    this.orderIndex = orderIndex;
    this.cachedAt = cachedAt;
  }

  public final long getCachedAt() {
    return this.cachedAt;
  }

  public final long getId() {
    return this.id;
  }

  @NonNull
  public final String getLessonTitle() {
    return this.lessonTitle;
  }

  public final int getLevelId() {
    return this.levelId;
  }

  public final int getOrderIndex() {
    return this.orderIndex;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GrammarByLevel)) {
      return false;
    }
    final GrammarByLevel that = (GrammarByLevel) other;
    // Fields are compared in declaration order, and the first mismatch returns false; the titles
    // use Intrinsics.areEqual, the numbers use !=.
    if (this.id != that.id) {
      return false;
    }
    if (this.levelId != that.levelId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.lessonTitle, that.lessonTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.playerTitle, that.playerTitle)) {
      return false;
    }
    if (this.orderIndex != that.orderIndex) {
      return false;
    }
    if (this.cachedAt != that.cachedAt) {
      return false;
    }
    return true;
  }

  @NonNull
  public final String getPlayerTitle() {
    return this.playerTitle;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the high and low 32 bits, so id 1 hashes to 1; levelId 2 then gives 31 *
    // 1 + 2 = 33.
    int result = Long.hashCode(this.id);
    result = 31 * result + Integer.hashCode(this.levelId);
    // The titles are hashed without a null check, which holds because the constructor rejects null
    // titles.
    result = 31 * result + this.lessonTitle.hashCode();
    result = 31 * result + this.playerTitle.hashCode();
    result = 31 * result + Integer.hashCode(this.orderIndex);
    result = 31 * result + Long.hashCode(this.cachedAt);
    return result;
  }

  /**
   * This overrides Object.toString even without the annotation. Output looks like
   * GrammarByLevel(id=1, levelId=2, lessonTitle=..., playerTitle=..., orderIndex=0, cachedAt=0).
   */
  @NonNull
  public String toString() {
    final long id = this.id;
    final int levelId = this.levelId;
    final String lessonTitle = this.lessonTitle;
    final String playerTitle = this.playerTitle;
    final int orderIndex = this.orderIndex;
    final long cachedAt = this.cachedAt;
    final StringBuilder sb = new StringBuilder("GrammarByLevel(id=");
    sb.append(id);
    sb.append(", levelId=");
    sb.append(levelId);
    sb.append(", lessonTitle=");
    sb.append(lessonTitle);
    sb.append(", playerTitle=");
    sb.append(playerTitle);
    sb.append(", orderIndex=");
    sb.append(orderIndex);
    sb.append(", cachedAt=");
    sb.append(cachedAt);
    sb.append(")");
    return sb.toString();
  }
}
