package app.practice.ui;

import android.content.Intent;
import android.speech.RecognizerIntent;

import kotlin.jvm.functions.Function0;

/**
 * Builds the speech-recognition intent of the AI chat mic (kind 3): free-form English, final
 * results only, since the chat listener ignores partial ones.
 */
public final class IntentFactory implements Function0<Intent> {
    public final int kind;

    public IntentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent invoke() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        return intent;
    }
}
