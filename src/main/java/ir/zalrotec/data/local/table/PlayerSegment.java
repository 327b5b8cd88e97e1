/*
 * Holds one immutable ten-field record with a required float startTime and a nullable Float
 * endTime. The constructor checks text, createdAt and updatedAt. equals and hashCode both cover
 * all ten fields, and toString prints each one in constructor order.
 */
package ir.zalrotec.data.local.table;

import androidx.datastore.preferences.protobuf.f_2;

import checks.Checks;

import java.util.Date;

public final class PlayerSegment {
    private final Date createdAt;
    /**
     * Nullable, unlike the primitive startTime; equals compares it with Checks.areEqual and
     * hashCode adds 0 when it is null.
     */
    private final Float endTime;
    private final int id;
    private final int playerId;
    private final float startTime;
    private final String text;
    private final int type;
    /**
     * Nullable and not checked in the constructor, unlike text.
     */
    private final String textFa;
    private final int userId;
    private final Date updatedAt;

    /**
     * The three checks run before any assignment. endTime and textFa may be null, and no check
     * ties endTime to startTime.
     */
    public PlayerSegment(int id, int playerId, float startTime, Float endTime, String text, int type, String textFa, int userId, Date createdAt, Date updatedAt) {
        Checks.checkParameter("text", text);
        Checks.checkParameter("createdAt", createdAt);
        Checks.checkParameter("updatedAt", updatedAt);
        this.id = id;
        this.playerId = playerId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
        this.type = type;
        this.textFa = textFa;
        this.userId = userId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final Float getEndTime() {
        return this.endTime;
    }

    public final int getId() {
        return this.id;
    }

    public final int getPlayerId() {
        return this.playerId;
    }

    public final float getStartTime() {
        return this.startTime;
    }

    /**
     * startTime uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches
     * Float.hashCode. The other fields use != for ints and Checks.areEqual for references, and the
     * method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSegment)) {
            return false;
        }
        PlayerSegment other = (PlayerSegment) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.playerId != other.playerId) {
            return false;
        }
        if (Float.compare(this.startTime, other.startTime) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Checks.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Checks.areEqual(this.textFa, other.textFa)) {
            return false;
        }
        if (this.userId != other.userId) {
            return false;
        }
        if (!Checks.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextFa() {
        return this.textFa;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Folds the ten fields in constructor order with a multiplier of 31 and adds 0 for a null
     * endTime or textFa. Example: id 3 starts the result at 3 * 31 = 93. The final step adds
     * updatedAt.hashCode() with no null guard and no further multiply.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        int afterPlayerId = f_2.y(this.playerId, result, 31);
        int afterStartTime = (Float.hashCode(this.startTime) + afterPlayerId) * 31;
        Float endTime = this.endTime;
        int afterText = f_2.f((afterStartTime + (endTime == null ? 0 : endTime.hashCode())) * 31, this.text, 31);
        int afterType = f_2.y(this.type, afterText, 31);
        String textFa = this.textFa;
        int afterTextFa = (afterType + (textFa != null ? textFa.hashCode() : 0)) * 31;
        int afterUserId = f_2.y(this.userId, afterTextFa, 31);
        int afterCreatedAt = f_2.g(this.createdAt, afterUserId, 31);
        return this.updatedAt.hashCode() + afterCreatedAt;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * Prints every field, including a null endTime or textFa, which appear as "null".
     */
    public String toString() {
        return "PlayerSegment(id=" + this.id + ", playerId=" + this.playerId + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", text=" + this.text + ", type=" + this.type + ", textFa=" + this.textFa + ", userId=" + this.userId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
