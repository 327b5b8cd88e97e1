package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** The icon view a ThreeDButton shows before its text (an AppCompatImageView). */
public class HttpClientHolder extends AppCompatImageView {
    public HttpClientHolder(Context context) {
        super(context);
    }
}
