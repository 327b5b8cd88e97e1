/*
 * Holds one streak_item row as an immutable value: a string id, the owning profile id, start and
 * optional end dates as strings, the saved days list, and optional created and updated timestamps.
 * The constructor rejects null for id, streakProfileId, startDate and savedDays, while endDate and
 * both timestamps may be null. equals and hashCode cover all seven fields, so two entities read
 * from the same stored row compare equal.
 */
package ir.zalrotec.data.local.table;

import jvm.Intrinsics;

import java.util.List;

public final class StreakItemEntity {
    /**
     * Boxed so that a missing timestamp is null; the DAO stores it as SQL NULL.
     */
    private final Long createdAtMillis;
    /**
     * Null marks an item with no end date.
     */
    private final String endDate;
    private final String id;
    /**
     * Stored as given, with no copy, so a later change to the list by whoever owns it also changes
     * equals and hashCode results.
     */
    private final List<String> savedDays;
    private final String startDate;
    private final String streakProfileId;
    private final Long updatedAtMillis;

    public StreakItemEntity(String id, String streakProfileId, String startDate, String endDate, List<String> savedDays, Long createdAtMillis, Long updatedAtMillis) {
        // Each check throws as soon as a required argument is null, so a half-built entity is
        // never created.
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("streakProfileId", streakProfileId);
        Intrinsics.checkNotNullParameter("startDate", startDate);
        Intrinsics.checkNotNullParameter("savedDays", savedDays);
        this.id = id;
        this.streakProfileId = streakProfileId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.savedDays = savedDays;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakItemEntity)) {
            return false;
        }
        StreakItemEntity streakItemEntity = (StreakItemEntity) obj;
        // areEqual is null-safe for the optional fields; savedDays is compared with List.equals,
        // element by element and in order.
        return Intrinsics.areEqual(this.id, streakItemEntity.id) && Intrinsics.areEqual(this.streakProfileId, streakItemEntity.streakProfileId) && Intrinsics.areEqual(this.startDate, streakItemEntity.startDate) && Intrinsics.areEqual(this.endDate, streakItemEntity.endDate) && Intrinsics.areEqual(this.savedDays, streakItemEntity.savedDays) && Intrinsics.areEqual(this.createdAtMillis, streakItemEntity.createdAtMillis) && Intrinsics.areEqual(this.updatedAtMillis, streakItemEntity.updatedAtMillis);
    }

    public final Long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getSavedDays() {
        return this.savedDays;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getStreakProfileId() {
        return this.streakProfileId;
    }

    public final Long getUpdatedAtMillis() {
        return this.updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply by 31, wrapping on int overflow. The four
        // required fields are dereferenced directly because the constructor guarantees them. Each
        // null optional field contributes 0; for example, with endDate and both timestamps null,
        // the last two steps add only 0.
        int hashCode = ((this.id.hashCode() * 31) + this.streakProfileId.hashCode()) * 31;
        String startDate = this.startDate;
        int hashCode2 = (hashCode + startDate.hashCode()) * 31;
        String endDate = this.endDate;
        int hashCode3 = (hashCode2 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        List<String> savedDays = this.savedDays;
        int hashCode4 = (hashCode3 + savedDays.hashCode()) * 31;
        Long createdAtMillis = this.createdAtMillis;
        int hashCode5 = (hashCode4 + (createdAtMillis == null ? 0 : createdAtMillis.hashCode())) * 31;
        Long updatedAtMillis = this.updatedAtMillis;
        return hashCode5 + (updatedAtMillis != null ? updatedAtMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including nulls as "null" and savedDays through the list's own
        // toString.
        return "StreakItemEntity(id=" + this.id + ", streakProfileId=" + this.streakProfileId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", savedDays=" + this.savedDays + ", createdAtMillis=" + this.createdAtMillis + ", updatedAtMillis=" + this.updatedAtMillis + ")";
    }
}
