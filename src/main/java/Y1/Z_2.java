package Y1;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** androidx.media3.common.MediaItem's factory under its shrunk name: a is fromUri. */
public final class Z_2 {
    public static MediaItem a(Uri uri) {
        return MediaItem.fromUri(uri);
    }
}
