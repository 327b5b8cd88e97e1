/*
 * Immutable pair of an explore row's id and its nullable last_opened_at, as built by
 * getLocalFieldsByIds, with equality by value.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExploreLocalFields {
  private final int id;

  /**
   * Null when the row's last_opened_at column is NULL.
   */
  @Nullable
  private final Long lastOpenedAt;

  public ExploreLocalFields(final int id, @Nullable final Long lastOpenedAt) {
    this.id = id;
    this.lastOpenedAt = lastOpenedAt;
  }

  public final int getId() {
    return this.id;
  }

  @Nullable
  public final Long getLastOpenedAt() {
    return this.lastOpenedAt;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ExploreLocalFields)) {
      return false;
    }
    final ExploreLocalFields that = (ExploreLocalFields) other;
    if (this.id != that.id) {
      return false;
    }
    // Intrinsics.areEqual accepts nulls, so two instances with the same id and both lastOpenedAt
    // null are equal.
    if (!Intrinsics.areEqual(this.lastOpenedAt, that.lastOpenedAt)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.id);
    // Example: id 5 with a null lastOpenedAt gives 31 * 5 + 0 = 155.
    result = 31 * result + (this.lastOpenedAt == null ? 0 : this.lastOpenedAt.hashCode());
    return result;
  }

  @Override
  @NonNull
  public String toString() {
    return "ExploreLocalFields(id=" + this.id + ", lastOpenedAt=" + this.lastOpenedAt + ")";
  }
}
