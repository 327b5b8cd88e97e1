/*
 * Holds an immutable snapshot of the profile screen, compared by value: a loading flag, user
 * strings, a level, two dates and two ints. equals and hashCode use all nine fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

import w0.a_2;

public final class ProfileState {

    public final boolean loading;
    public final String userName;
    public final String phoneNumber;
    public final String imageUrl;
    public final String currentLevel;
    public final Date createdAt;
    public final int subscriptionId;
    public final Date subsPurchaseDate;


    public final int botToken;


    /**
     * Only bit 0 of defaults is read, as the loading flag. The other fields are null or 0, and
     * currentLevel is "A1". UserProfileViewModel passes 511, and 511 & 1 = 1, so loading is true.
     */
    public ProfileState(int defaults) { this(((defaults & 1) != 0), null, null, null, "A1", null, 0, null, 0); }

    /**
     * currentLevel must be non-null, which Intrinsics.checkNotNullParameter enforces; the other
     * references may be null.
     */
    public ProfileState(boolean loading, String userName, String phoneNumber, String imageUrl, String currentLevel, Date createdAt, int subscriptionId, Date subsPurchaseDate, int botToken) {
        Intrinsics.checkNotNullParameter(currentLevel, "currentLevel");
        this.loading = loading;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.imageUrl = imageUrl;
        this.currentLevel = currentLevel;
        this.createdAt = createdAt;
        this.subscriptionId = subscriptionId;
        this.subsPurchaseDate = subsPurchaseDate;
        this.botToken = botToken;
    }

    /**
     * Compares the fields in declaration order. References go through Intrinsics.areEqual, so two
     * nulls count as equal and Date values compare by their time.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileState)) {
            return false;
        }
        ProfileState other = (ProfileState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentLevel, other.currentLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (subscriptionId != other.subscriptionId) {
            return false;
        }
        if (!Intrinsics.areEqual(subsPurchaseDate, other.subsPurchaseDate)) {
            return false;
        }
        if (botToken != other.botToken) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Boolean.hashCode(loading), which is 1231 for true and 1237 for false, then folds
     * in each later field with a factor of 31, a null counting as 0. currentLevel and
     * subscriptionId pass through the f_2.f and f_2.y helpers with 31 as an argument.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading);
        String userName = this.userName;
        int hashCode = (result * 31) + (userName == null ? 0 : userName.hashCode());
        String phoneNumber = this.phoneNumber;
        int hashCode2 = (hashCode * 31) + (phoneNumber == null ? 0 : phoneNumber.hashCode());
        String imageUrl = this.imageUrl;
        int f = f_2.f(((hashCode2 * 31) + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, currentLevel, 31);
        Date date = this.createdAt;
        int y = f_2.y(subscriptionId, (f + (date == null ? 0 : date.hashCode())) * 31, 31);
        Date date2 = this.subsPurchaseDate;
        return Integer.hashCode(botToken) + ((y + (date2 != null ? date2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled UiState and isLoading rather than by the class and field names;
        // f_2.x receives phoneNumber, imageUrl and the labels between them.
        StringBuilder builder = new StringBuilder("UiState(isLoading=");
        builder.append(loading);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", phoneNumber=");
        f_2.x(builder, phoneNumber, ", imageUrl=", imageUrl, ", currentLevel=");
        builder.append(currentLevel);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", subscriptionId=");
        builder.append(subscriptionId);
        builder.append(", subsPurchaseDate=");
        builder.append(subsPurchaseDate);
        builder.append(", botToken=");
        return a_2.l(builder, botToken, ")");
    }

    /**
     * The getters return fields with other names: getName returns userName, getDetail phoneNumber,
     * getLevel currentLevel, getLastSeen createdAt, getAvatar imageUrl, getExpiresAt
     * subsPurchaseDate, getCount botToken and getPlanType subscriptionId.
     */
    public final String getName() {
        return userName;
    }

    public final String getDetail() {
        return phoneNumber;
    }

    public final String getLevel() {
        return currentLevel;
    }

    public final Date getLastSeen() {
        return createdAt;
    }

    public final String getAvatar() {
        return imageUrl;
    }

    public final Date getExpiresAt() {
        return subsPurchaseDate;
    }

    public final int getCount() {
        return botToken;
    }

    public final int getPlanType() {
        return subscriptionId;
    }
}
