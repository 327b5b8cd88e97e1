/*
 * Enumerates notification events, each with a fixed integer code that a returns: UNKNOWN_EVENT is
 * 0 and MESSAGE_OPEN is 2.
 */
package messaging.model;

import C4.c_2;

public enum NotificationEvent implements c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    NotificationEvent(int code) {
        this.code = code;
    }

    @Override // C4.c_2
    public final int a() {
        return this.code;
    }
}
