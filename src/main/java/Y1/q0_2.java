package Y1;

import androidx.media3.common.PlaybackException;

/** The media3 PlaybackException a player reports, as its listeners receive it. */
public final class q0_2 {
    public final PlaybackException exception;

    public q0_2(PlaybackException exception) {
        this.exception = exception;
    }

    public int getErrorCode() {
        return exception.errorCode;
    }

    public String getMessage() {
        return exception.getMessage();
    }
}
