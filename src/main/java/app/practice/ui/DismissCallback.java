package app.practice.ui;

import android.content.Intent;
import android.speech.RecognizerIntent;

import kotlin.jvm.functions.Function0;

/**
 * Builds the speech-recognition intent of a practice view (kind 1: repeat, 2: speaking): free-form
 * English with partial results, which both views show while the user speaks.
 */
public final class DismissCallback implements Function0<Intent> {
    public final int kind;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent invoke() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        return intent;
    }
}
