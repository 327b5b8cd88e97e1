/*
 * Value holder for one segment: its id, the owning playerId, a start time in milliseconds, a text,
 * a second text that may be null, and a sender. equals compares all six fields and hashCode mixes
 * the same six. It behaves as a set element or map key only while its mutable fields stay
 * unchanged.
 */
package ir.zalrotec.data.local.entity;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import w0.a_2;

public final class PlayerSegment {
    private int id;
    private int playerId;
    private long startTimeMs;
    private String text;
    private String textFa;
    private String sender;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSegment)) {
            return false;
        }
        PlayerSegment playerSegment = (PlayerSegment) obj;
        // The three numeric fields are compared before the strings, and Intrinsics.areEqual treats
        // two nulls as equal.
        if (this.id != playerSegment.id) {
            return false;
        }
        if (this.playerId != playerSegment.playerId) {
            return false;
        }
        if (this.startTimeMs != playerSegment.startTimeMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, playerSegment.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textFa, playerSegment.textFa)) {
            return false;
        }
        return Intrinsics.areEqual(this.sender, playerSegment.sender);
    }

    public final int hashCode() {
        int hash = f_2.f(a_2.c(f_2.y(this.playerId, Integer.hashCode(this.id) * 31, 31), 31, this.startTimeMs), this.text, 31);
        String textFa = this.textFa;
        // textFa is the only field treated as optional here, adding 0 when null. sender is hashed
        // directly, so hashCode requires sender to be set.
        return this.sender.hashCode() + ((hash + (textFa == null ? 0 : textFa.hashCode())) * 31);
    }

    public final String toString() {
        int id = this.id;
        int playerId = this.playerId;
        long startTimeMs = this.startTimeMs;
        String text = this.text;
        String textFa = this.textFa;
        String sender = this.sender;
        StringBuilder builder = a_2.o("PlayerSegment(id=", id, ", playerId=", playerId, ", startTimeMs=");
        builder.append(startTimeMs);
        builder.append(", text=");
        builder.append(text);
        f_2.x(builder, ", textFa=", textFa, ", sender=", sender);
        builder.append(")");
        return builder.toString();
    }
}
