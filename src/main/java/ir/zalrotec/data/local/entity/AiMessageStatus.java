/*
 * Four status constants for a message; AiMessage constructs every message as SENT.
 */
package ir.zalrotec.data.local.entity;

import v6.a_2;
import v6.b_2;

public enum AiMessageStatus {
    SENDING,
    SENT,
    DELIVERED,
    READ;

    private static final a_2 $ENTRIES = new b_2(values());
}
