/*
 * On each invoke, returns a private SharedPreferences file from the owner's context, chosen by
 * mode: progress_prefs for mode 0 and streak_prefs for any other value.
 */
package app.learn;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsFactory implements C6.a_2 {
    public final int mode;
    public final LessonProgressViewModel owner;

    public PrefsFactory(LessonProgressViewModel viewModel, int i) {
        this.mode = i;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {

        SharedPreferences preferences;
        switch(this.mode){
            case 0:{
                // MODE_PRIVATE makes the file readable only by this app, and owner.context must be
                // non-null or this call throws.
                preferences = owner.context.getSharedPreferences(
                        "progress_prefs",
                        Context.MODE_PRIVATE
                );
            } break;
            default:{
                preferences = owner.context.getSharedPreferences(
                        "streak_prefs",
                        Context.MODE_PRIVATE
                );
            } break;
        }

        return preferences;
    }
}
