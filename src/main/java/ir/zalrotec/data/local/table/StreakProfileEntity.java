/*
 * Immutable value holding one streak_profile row: two string keys, three int counters and two
 * optional millisecond timestamps. Equality and hashing cover all seven fields, so instances with
 * identical values compare equal and hash alike.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import t1.o_2;

public final class StreakProfileEntity {
    private final int bestRecord;
    private final Long createdAtMillis;
    private final String id;
    private final int rank;
    private final int remainSavers;
    private final String userId;
    private final Long updatedAtMillis;

    /**
     * id and userId are rejected when null; the counters accept any int, and both timestamps may
     * be null.
     */
    public StreakProfileEntity(String id, String userId, int bestRecord, int remainSavers, int rank, Long createdAtMillis, Long updatedAtMillis) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.id = id;
        this.userId = userId;
        this.bestRecord = bestRecord;
        this.remainSavers = remainSavers;
        this.rank = rank;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
    }

    public final int getBestRecord() {
        return this.bestRecord;
    }

    public final Long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public final String getId() {
        return this.id;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getRemainSavers() {
        return this.remainSavers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakProfileEntity)) {
            return false;
        }
        StreakProfileEntity streakProfileEntity = (StreakProfileEntity) obj;
        // areEqual treats two null timestamps as equal, so a pair of entities that both lack
        // createdAtMillis can still match.
        return Intrinsics.areEqual(this.id, streakProfileEntity.id) && Intrinsics.areEqual(this.userId, streakProfileEntity.userId) && this.bestRecord == streakProfileEntity.bestRecord && this.remainSavers == streakProfileEntity.remainSavers && this.rank == streakProfileEntity.rank && Intrinsics.areEqual(this.createdAtMillis, streakProfileEntity.createdAtMillis) && Intrinsics.areEqual(this.updatedAtMillis, streakProfileEntity.updatedAtMillis);
    }

    public final Long getUpdatedAtMillis() {
        return this.updatedAtMillis;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final int hashCode() {
        // The running hash folds in id, userId, bestRecord, remainSavers and rank in that order,
        // with a multiplier of 31 at each step.
        int hash = f_2.y(this.rank, f_2.y(this.remainSavers, f_2.y(this.bestRecord, f_2.f(this.id.hashCode() * 31, this.userId, 31), 31), 31), 31);
        Long createdAtMillis = this.createdAtMillis;
        // A null timestamp contributes 0; with both timestamps null the result reduces to (hash +
        // 0) * 31 + 0, which is hash * 31.
        int withCreatedAt = (hash + (createdAtMillis == null ? 0 : createdAtMillis.hashCode())) * 31;
        Long updatedAtMillis = this.updatedAtMillis;
        return withCreatedAt + (updatedAtMillis != null ? updatedAtMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String userId = this.userId;
        int bestRecord = this.bestRecord;
        int remainSavers = this.remainSavers;
        int rank = this.rank;
        Long createdAtMillis = this.createdAtMillis;
        Long updatedAtMillis = this.updatedAtMillis;
        StringBuilder builder = f_2.r("StreakProfileEntity(id=", id, ", userId=", userId, ", bestRecord=");
        o_2.b(builder, bestRecord, ", remainSavers=", remainSavers, ", rank=");
        builder.append(rank);
        builder.append(", createdAtMillis=");
        // StringBuilder.append of a null Long writes the text null, so a missing timestamp shows
        // as createdAtMillis=null.
        builder.append(createdAtMillis);
        builder.append(", updatedAtMillis=");
        builder.append(updatedAtMillis);
        builder.append(")");
        return builder.toString();
    }
}
