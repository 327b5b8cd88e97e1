/*
 * Immutable snapshot of the streak screen: the profile, the streak item list, four display texts,
 * a loading flag, an error, the current streak length and whether the streak is still running.
 * equals and hashCode compare by value, so a state flow can treat an equal replacement as
 * unchanged. copy$default derives a new snapshot from an old one field by field. Only items is
 * required to be non-null; profile, error and the texts may be null.
 */
package app.streak.calendar;

import kotlin.jvm.internal.Intrinsics;
import ir.zalrotec.data.local.table.StreakProfileEntity;

import java.util.List;

public final class StreakScreenState {
    public final StreakProfileEntity profile;
    public final List items;
    public final String remainSaversText;
    public final String bestRecordText;
    public final String currentStreakText;
    public final String totalStreaksText;
    public final boolean isLoading;
    public final Throwable error;
    public final int currentStreak;
    public final boolean isStreakOngoing;

    /**
     * Only items is checked here, so a null list throws before any field is set.
     */
    public StreakScreenState(StreakProfileEntity profile, List items, String remainSaversText, String bestRecordText, String currentStreakText, String totalStreaksText, boolean isLoading, Throwable error, int currentStreak, boolean isStreakOngoing) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.profile = profile;
        this.items = items;
        this.remainSaversText = remainSaversText;
        this.bestRecordText = bestRecordText;
        this.currentStreakText = currentStreakText;
        this.totalStreaksText = totalStreaksText;
        this.isLoading = isLoading;
        this.error = error;
        this.currentStreak = currentStreak;
        this.isStreakOngoing = isStreakOngoing;
    }

    /**
     * A set bit in mask keeps the old field and a clear bit takes the argument: 1 profile, 2
     * items, 4 remainSaversText, 8 bestRecordText, 16 currentStreakText, 32 totalStreaksText, 64
     * isLoading, 128 error, 256 currentStreak, 512 isStreakOngoing. Mask 239 is 1+2+4+8+32+64+128,
     * so only currentStreakText, currentStreak and isStreakOngoing come from the arguments.
     */
    public static StreakScreenState copy$default(StreakScreenState state, StreakProfileEntity profile, List items, String remainSaversText, String bestRecordText, String currentStreakText, String totalStreaksText, boolean isLoading, int currentStreak, boolean isStreakOngoing, int mask) {
        StreakProfileEntity newProfile = (mask & 1) != 0 ? state.profile : profile;
        List newItems = (mask & 2) != 0 ? state.items : items;
        String newRemainSaversText = (mask & 4) != 0 ? state.remainSaversText : remainSaversText;
        String newBestRecordText = (mask & 8) != 0 ? state.bestRecordText : bestRecordText;
        String newCurrentStreakText = (mask & 16) != 0 ? state.currentStreakText : currentStreakText;
        String newTotalStreaksText = (mask & 32) != 0 ? state.totalStreaksText : totalStreaksText;
        boolean newIsLoading = (mask & 64) != 0 ? state.isLoading : isLoading;
        // There is no error argument, so a clear bit 128 resets error to null rather than setting
        // it.
        Throwable newError = (mask & 128) != 0 ? state.error : null;
        int newCurrentStreak = (mask & 256) != 0 ? state.currentStreak : currentStreak;
        boolean newIsStreakOngoing = (mask & 512) != 0 ? state.isStreakOngoing : isStreakOngoing;
        state.getClass();
        // The resulting items must be non-null, so null items with bit 2 clear throws.
        Intrinsics.checkNotNullParameter(newItems, "items");
        return new StreakScreenState(newProfile, newItems, newRemainSaversText, newBestRecordText, newCurrentStreakText, newTotalStreaksText, newIsLoading, newError, newCurrentStreak, newIsStreakOngoing);
    }

    /**
     * Compares all ten fields: the object fields through Intrinsics.areEqual, which treats two
     * nulls as equal, and the primitives directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakScreenState)) {
            return false;
        }
        StreakScreenState streakScreenState = (StreakScreenState) obj;
        if (!Intrinsics.areEqual(this.profile, streakScreenState.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, streakScreenState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainSaversText, streakScreenState.remainSaversText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bestRecordText, streakScreenState.bestRecordText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentStreakText, streakScreenState.currentStreakText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalStreaksText, streakScreenState.totalStreaksText)) {
            return false;
        }
        if (this.isLoading != streakScreenState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, streakScreenState.error)) {
            return false;
        }
        if (this.currentStreak != streakScreenState.currentStreak) {
            return false;
        }
        return this.isStreakOngoing == streakScreenState.isStreakOngoing;
    }

    /**
     * Must stay consistent with equals, so a field added to one needs adding to the other; a null
     * profile or error contributes 0.
     */
    @Override
    public final int hashCode() {
        StreakProfileEntity profile = this.profile;
        int result = (profile == null ? 0 : profile.hashCode()) * 31;
        result = androidx.datastore.preferences.protobuf.f_2.f(androidx.datastore.preferences.protobuf.f_2.f(androidx.datastore.preferences.protobuf.f_2.f(androidx.datastore.preferences.protobuf.f_2.f((this.items.hashCode() + result) * 31, this.remainSaversText, 31), this.bestRecordText, 31), this.currentStreakText, 31), this.totalStreaksText, 31);
        result = androidx.datastore.preferences.protobuf.f_2.h(this.isLoading, result, 31);
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = androidx.datastore.preferences.protobuf.f_2.y(this.currentStreak, result, 31);
        return Boolean.hashCode(this.isStreakOngoing) + result;
    }

    /**
     * Lists every field as name=value in declaration order, with null fields printed as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StreakScreenState(profile=");
        sb.append(this.profile);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", remainSaversText=");
        androidx.datastore.preferences.protobuf.f_2.x(sb, this.remainSaversText, ", bestRecordText=", this.bestRecordText, ", currentStreakText=");
        androidx.datastore.preferences.protobuf.f_2.x(sb, this.currentStreakText, ", totalStreaksText=", this.totalStreaksText, ", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", currentStreak=");
        sb.append(this.currentStreak);
        sb.append(", isStreakOngoing=");
        sb.append(this.isStreakOngoing);
        sb.append(")");
        return sb.toString();
    }
}
