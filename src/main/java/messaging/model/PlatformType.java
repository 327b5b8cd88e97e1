/*
 * Lists platform kinds, each bound to the integer code that a returns, with UNKNOWN_OS holding 0.
 */
package messaging.model;

import C4.c_2;

public enum PlatformType implements c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    PlatformType(int code) {
        this.code = code;
    }

    @Override // C4.c_2
    public final int a() {
        return this.code;
    }
}
