package app.views

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import java.io.File
import java.util.Locale

/**
 * Listen to a sentence and say it: the microphone button starts Android's SpeechRecognizer
 * (asking for the record permission through the launcher first), and the answer is right when the
 * recognised text, lowercased and trimmed, equals the sentence treated the same way.
 */
class PracticeSayOutLoudView(context: Context) : PracticeItemView(context), RecognitionListener {

    val sentenceView = TextView(context).apply { textSize = 18f }
    val recognizedView = TextView(context).apply { textSize = 16f }
    val micButton = MaterialButton(context).apply { text = "Speak" }
    val playButton get() = audioButton
    var expectedText: String = ""
    var recognizedText: String? = null
    private var launcher: ActivityResultLauncher<String>? = null
    private var recognizer: SpeechRecognizer? = null

    var audioPath: String? = null
        set(value) {
            field = value
            audioUri = value?.takeIf { it.isNotEmpty() }?.let { path ->
                File(path).takeIf { it.exists() }?.let { Uri.fromFile(it) } ?: Uri.parse(path)
            }
            if (audioUri != null) preparePlayer()
        }

    init {
        addView(sentenceView)
        addView(micButton)
        addView(recognizedView)
        addSubmitButton()
        micButton.setOnClickListener { startListening() }
    }

    fun setLaunchers(permissionLauncher: ActivityResultLauncher<String>) {
        launcher = permissionLauncher
    }

    private fun startListening() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            launcher?.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        val current = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            recognizer = it
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
        micButton.isEnabled = false
        current.startListening(intent)
    }

    override fun onResults(results: Bundle?) {
        recognizedText = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        recognizedView.text = recognizedText ?: ""
        micButton.isEnabled = true
        updateSubmitState()
    }

    override fun onError(error: Int) {
        micButton.isEnabled = true
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}

    override fun isAnswerComplete(): Boolean = recognizedText != null

    override fun isAnswerCorrect(): Boolean =
        normalize(recognizedText ?: "") == normalize(expectedText)

    private fun normalize(text: String): String = text.lowercase(Locale.ROOT).trim()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recognizer?.destroy()
        recognizer = null
    }
}
