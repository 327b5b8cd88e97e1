/*
 * Holds one message as an immutable value whose id may be generated, whose creation time is
 * stamped, and whose status is set to SENT, all in the constructor. After that, only getters read
 * the fields back. equals, hashCode and toString all cover the same five fields. Two messages
 * built from identical arguments a millisecond apart are therefore unequal.
 */
package ir.zalrotec.data.local.entity;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.UUID;

import w0.a_2;

public final class AiMessage {
    /**
     * The id is a random UUID string when bit 0 of the constructor mask is set, and otherwise the
     * caller's value, which must not be null.
     */
    private final String id;
    private final boolean isMine;
    private final String text;
    private final long timestamp;
    private final AiMessageStatus status;

    /**
     * Other bits of defaultsMask have no effect. Mask 1 with a null id succeeds because id is
     * replaced before the null check, whereas mask 0 with a null id fails that check.
     */
    public AiMessage(int defaultsMask, String id, String text, boolean isMine) {
        // Bit 0 of the mask means no id was given, so a random one is generated.
        if ((defaultsMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        // Timestamp and status are not parameters: every message records the wall-clock
        // milliseconds at construction and starts as SENT.
        long timestamp = System.currentTimeMillis();
        AiMessageStatus status = AiMessageStatus.SENT;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.text = text;
        this.timestamp = timestamp;
        this.isMine = isMine;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isMine() {
        return this.isMine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiMessage)) {
            return false;
        }
        AiMessage aiMessage = (AiMessage) obj;
        if (!Intrinsics.areEqual(this.id, aiMessage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, aiMessage.text)) {
            return false;
        }
        if (this.timestamp != aiMessage.timestamp) {
            return false;
        }
        if (this.isMine != aiMessage.isMine) {
            return false;
        }
        return this.status == aiMessage.status;
    }

    public final int hashCode() {
        // The hash takes in the same five fields that equals compares, starting from id multiplied
        // by 31.
        int hash = a_2.c(f_2.f(this.id.hashCode() * 31, this.text, 31), 31, this.timestamp);
        return this.status.hashCode() + f_2.h(this.isMine, hash, 31);
    }

    public final String toString() {
        String id = this.id;
        String text = this.text;
        long timestamp = this.timestamp;
        boolean isMine = this.isMine;
        AiMessageStatus status = this.status;
        StringBuilder builder = f_2.r("AiMessage(id=", id, ", text=", text, ", timestamp=");
        builder.append(timestamp);
        builder.append(", isMine=");
        builder.append(isMine);
        builder.append(", status=");
        builder.append(status);
        builder.append(")");
        return builder.toString();
    }
}
