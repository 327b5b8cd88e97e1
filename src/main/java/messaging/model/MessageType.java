/*
 * Enumerates message kinds, each with a fixed integer code that a returns, so codes rather than
 * ordinals identify them.
 */
package messaging.model;

import C4.c_2;

public enum MessageType implements c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override // C4.c_2
    public final int a() {
        return this.code;
    }
}
