/*
 * Renders one lesson practice item as one of nine exercise views, picked by the practice's numeric
 * type. It fills that view from the JSON text fields of the Practice record and sends the
 * learner's answer back to the lesson view model shared with the activity. The fragment inflates
 * its binding in onCreateView and runs LifecycleCollector() in a coroutine tied to the view
 * lifecycle. The companion extension renderPractice replaces the container's only child, builds
 * and binds the new view, and hooks result reporting through ComponentHost. It also tracks the
 * child as activeView when it is Activable. renderPractice dereferences binding, so it must run
 * between onCreateView and onDestroyView. The two parse helpers turn stored JSON strings into
 * lists and return an empty list for null, blank or malformed input.
 */
package app.practice

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ai.grading.PromptTemplate
import app.base.Activable
import app.base.ComponentHost
import app.databinding.PracticeBinding
import app.practice2.LessonPracticeViewModel
import app.practice.ui.PracticeFillView
import app.views.PracticeImageOrderView
import app.practice.ui.QuizItemView as PracticeInfoChoiceView
import app.practice.ui.SentenceBuilderView as PracticeInputChoiceView
import app.practice.ui.PracticeLabelView
import app.practice.ui.PracticeOrderSentenceView
import app.practice.ui.PracticeRepeatView as PracticeSayOutLoudView
import app.practice.ui.PracticeSpeakingView
import app.practice.ui.WordMatchView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.zalrotec.data.local.table.AiPrompt
import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.User
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import practice.PracticeHost

@AndroidEntryPoint
class PracticeFragment : Fragment() {

    /**
     * Non-null only from onCreateView until the end of onDestroyView. renderPractice uses it with
     * !!, so calling it outside that window throws NullPointerException.
     */
    internal var binding: PracticeBinding? = null
    /**
     * Scoped to this fragment, so it lives and dies with the fragment instance. It is separate
     * from practiceViewModel, which is shared across the activity.
     */
    internal val viewModel: PracticeViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment in the same activity gets the same instance. Each
     * rendered view reports its correct or incorrect result here through recordAnswer.
     */
    private val practiceViewModel: LessonPracticeViewModel by activityViewModels()
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The launcher is handed to the say-out-loud (type 8) and speaking
     * (type 9) views through setLaunchers.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> }
    /**
     * Holds the rendered child when it implements Activable, otherwise null. onDestroyView
     * deactivates it and drops the reference.
     */
    @JvmField
    var activeView: Activable? = null
    /**
     * renderPractice passes this value to each newly rendered Activable child. Assigning it later
     * does not by itself reach a child that is already shown.
     */
    @JvmField
    var active = false;

    /**
     * renderPractice takes its practice as a parameter and neither reads nor writes this field.
     */
    var currentPractice: Practice? = null

    /** Hilt's view-model factory of the hosting activity's component (no generated base class here). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.google.android.gms.internal.measurement.B1_2.q(requireActivity(), super.defaultViewModelProviderFactory)

    /** The lesson's practice view model, shared with the hosting activity. */
    fun getLessonViewModel(): LessonPracticeViewModel = practiceViewModel

    /**
     * The layout is inflated without attaching to the container because the fragment manager adds
     * the returned root itself. The binding is kept for renderPractice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PracticeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Deactivates the current child before dropping it, so the child is told to stop before its
     * view goes away. binding is cleared last, so nothing keeps the destroyed hierarchy alive
     * after this returns.
     */
    override fun onDestroyView() {
        // Fragment view destroyed; clear any active-view state so we don't keep references
        activeView?.setActive(false)
        activeView = null
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner's scope is cancelled when the view is destroyed, unlike the
        // fragment's own lifecycleScope. Work started here therefore does not outlive a view that
        // is recreated, for example on a back-stack return.
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleCollector()
        }

    }

    /**
     * Holds renderPractice as an extension on PracticeFragment, plus two JSON helpers that need no
     * fragment instance. Because renderPractice is an extension, it can reach the private
     * resultLauncher and practiceViewModel.
     */
    companion object {
        /** Render a Practice into the screen. Clears the container and the previous active view first. */
        internal fun PracticeFragment.renderPractice(practice: Practice, prompt: AiPrompt?, user: User?) {
            // launcher handed to the views that need it
            val launchers = resultLauncher
            // Removing every child first means the container shows exactly one practice view per
            // call.
            binding!!.container.removeAllViews()

            // clear any previous active view reference (fragment-local)
            activeView = null

            // compute local/remote paths used by multiple cases
            val localImg = practice.imageLocalPath?.takeIf { it.isNotBlank() } ?: practice.imageUrl
            // Same fallback for audio. Types 8 and 9 use the result and show their play button
            // only when it is non-null and non-empty.
            val localAudio = practice.audioLocalPath?.takeIf { it.isNotBlank() } ?: practice.audioUrl

            // An unknown type falls to the else branch, which adds an empty View. That view is
            // neither a ComponentHost nor Activable, so it reports no result and gets no
            // activation.
            val view: View = when (practice.type) {

                // 1 Input + Choice
                1 -> {
                    // Fill-in-the-blanks exercise. %answerN% markers in each transcript line
                    // become tappable blank views, and the answer words become shuffled buttons
                    // the learner places into them.
                    PracticeInputChoiceView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        val prompt = practice.prompt ?: ""
                        // The transcript is a JSON array of objects. Only the first value of each
                        // object is used below as the line's text.
                        val transcript = parseJsonObjects(practice.transcript)
                        val answerRows = parseJsonObjects(practice.correctAnswer)
                        val audio = practice.audioLocalPath
                        val audioUrl = practice.audioUrl
                        promptView.text = prompt
                        transcriptRows = transcript
                        // All answer rows are merged into one key-to-word map, and a key repeated
                        // in a later row replaces the earlier value. For example,
                        // [{"answer1":"cat"},{"answer2":"sat"}] gives {answer1=cat, answer2=sat}.
                        val answerMap = answerRows.flatMap { it.entries }.associate { it.key to it.value }
                        answers = answerMap
                        // Containers and the view's bookkeeping are cleared first, so binding
                        // again leaves no stale blanks or buttons.
                        sentenceContainer.removeAllViews()
                        blankViews.clear()
                        wordContainer.removeAllViews()
                        wordButtons.clear()
                        wordIndexes.clear()
                        filledBlanks.clear()
                        for (row in transcript) {
                            // Each row must have at least one entry, because first() throws on an
                            // empty map. parseJsonObjects yields an empty map for any array entry
                            // that is not an object.
                            val line = row.entries.first().value
                            // blanks are written as %answerN% inside the line
                            val blankPattern = Regex("%(answer\\d+)%")
                            // split and findAll interleave: parts has one more element than
                            // blanks. "I %answer1% to %answer2%." gives parts ["I ", " to ", "."]
                            // and blanks answer1, answer2, so the loop adds text, blank, text,
                            // blank, text. A line ending in a marker leaves a trailing empty part,
                            // which the isNotEmpty check skips.
                            val parts = blankPattern.split(line)
                            val blanks = blankPattern.findAll(line).toList()
                            val params = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.alignSelf = AlignItems.CENTER
                            for (i in parts.indices) {
                                if (parts[i].isNotEmpty()) {
                                    val textView = TextView(context)
                                    textView.textSize = 18f
                                    textView.text = parts[i]
                                    textView.setTextColor(textView.context.getColor(2131100516))
                                    textView.typeface = ResourcesCompat.getFont(textView.context, 2131296263)
                                    sentenceContainer.addView(textView, params)
                                }
                                // Part i is followed by blank i for every part except the last
                                // one.
                                if (i < blanks.size) {
                                    // groupValues[1] is the key without the percent signs, e.g.
                                    // "answer1". This matches the keys of answerMap.
                                    val key = blanks[i].groupValues[1]
                                    val blank = TextView(context)
                                    blank.textSize = 18f
                                    blank.text = blankPlaceholder
                                    blank.typeface = ResourcesCompat.getFont(blank.context, 2131296261)
                                    blank.setTextColor(blank.context.getColor(2131100516))
                                    blank.setBackgroundResource(2131230879)
                                    blank.setPadding(15, 14, 15, 14)
                                    // The blank stores its expected key as a view tag, and a
                                    // second tag is reset to null. The blank view itself therefore
                                    // carries its state for the click handler.
                                    blank.setTag(2131362676, key)
                                    blank.setTag(2131362677, null)
                                    blank.setOnClickListener { onBlankClicked(blank, key) }
                                    blankViews.add(blank)
                                    sentenceContainer.addView(blank, params)
                                }
                            }
                        }
                        // Buttons come from the answer values in a new random order each render.
                        // wordButtons and wordIndexes are keyed by word text, so two blanks with
                        // the same word share one map entry, and the later button replaces the
                        // earlier one.
                        answerMap.values.shuffled().forEachIndexed { index, word ->
                            val button = MaterialButton(context, null)
                            button.insetTop = 0
                            button.insetBottom = 0
                            // TextView's setMinWidth/setMinHeight and View's
                            // setMinimumWidth/setMinimumHeight are separate constraints. Both
                            // pairs are set so neither keeps the button style's default minimum.
                            button.setMinWidth(dp(35))
                            button.setMinHeight(0)
                            button.setMinimumWidth(dp(35))
                            button.setMinimumHeight(0)
                            button.setBackgroundColor(button.resources.getColor(2131099775))
                            button.setTextColor(button.resources.getColor(2131100503))
                            button.strokeWidth = dp(1)
                            button.strokeColor = ColorStateList.valueOf(button.resources.getColor(2131100470))
                            button.cornerRadius = dp(4)
                            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. The value from getDimension is
                            // already in pixels, so it is not scaled a second time.
                            button.setTextSize(0, button.resources.getDimension(2131165379))
                            button.typeface = ResourcesCompat.getFont(button.context, 2131296261)
                            button.text = word
                            val params = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(8, 4, 8, 4)
                            button.setPadding(15, 14, 15, 14)
                            button.layoutParams = params
                            button.setOnClickListener { onWordClicked(button) }
                            wordButtons[word] = button
                            wordContainer.addView(button)
                            wordIndexes[word] = index
                        }
                        // a local file wins over the remote url, a missing file means no audio
                        val uri = if (audio != null && audio.isNotBlank()) {
                            File(audio).takeIf { it.exists() }?.let { Uri.fromFile(it) }
                        } else if (audioUrl != null && audioUrl.isNotBlank()) {
                            Uri.parse(audioUrl)
                        } else {
                            null
                        }
                        audioUri = uri
                        // Without audio, the button is hidden and any player left from an earlier
                        // bind is released and dropped.
                        if (uri != null) {
                            audioButton.visibility = View.VISIBLE
                            isPlaying = false
                            preparePlayer()
                        } else {
                            audioButton.visibility = View.GONE
                            player?.release()
                            player = null
                        }
                        // Called last, once blanks, answers and audio are all in place.
                        updateSubmitState()
                    }
                }

                // 2 Information + Choice
                2 -> {
                    // Multiple-choice exercise; this view takes all of its data through a single
                    // bind call.
                    PracticeInfoChoiceView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        val prompt = practice.prompt ?: ""
                        val transcript = parseJsonObjects(practice.transcript)
                        val answers = parseJsonObjects(practice.correctAnswer)
                        val options = parseStringList(practice.options)
                        // localImg may already be the remote URL when there is no local path. The
                        // raw local image path is passed separately as imageLocal.
                        val localUrl = localImg
                        val imageLocal = practice.imageLocalPath
                        val audioUrl = practice.audioUrl
                        val audioLocal = practice.audioLocalPath
                        // Answer keys are converted to Int, and a non-numeric key becomes 0.
                        // {"1":"b","x":"c"} gives {1=b, 0=c}; when two keys both map to 0, the
                        // later one wins.
                        bind(prompt, transcript, answers.map { row -> row.mapKeys { it.key.toIntOrNull() ?: 0 } }, options, localUrl, imageLocal, audioUrl, audioLocal)
                    }
                }

                // 3 User write + Typing
                3 -> {
                    // Types 3, 6 and 9 build an AI prompt, so each throws IllegalStateException
                    // when no AiPrompt is passed instead of rendering.
                    if (prompt == null) {
                        throw IllegalStateException("AiPrompt must be loaded for type 3")
                    }
                    PracticeLabelView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        val title = practice.title ?: ""
                        val promptItem = practice.prompt ?: ""
                        val transcriptJson = parseJsonObjects(practice.transcript)
                        // The description is the "t1" value of the first transcript row, or empty
                        // when that row or key is absent.
                        val description = transcriptJson.firstOrNull()?.get("t1") ?: ""
                        val hint = practice.hint ?: ""
                        // prepare current user info (fragment-scoped)
                        val currentUid = user?.id ?: 0
                        val currentLevel = user?.currentLevel ?: "A1"

                        // prepare current practice info and prompt meta for fragment-local Ask AI flow
                        val currentPracticeId = practice.id

                        // Packs the practice into a small JSON context for the template, e.g.
                        // {"title":…,"prompt":…,"description":…,"rawTranscript":"[…]"}. The "hint"
                        // key is added only when the hint is not blank.
                        val promptObj = JSONObject().apply {
                            put("title", title)
                            put("prompt", promptItem)
                            put("description", description)
                            if (!hint.isBlank()) put("hint", hint)

                            // Also include minimal raw practice fields to give more context if needed
                            put("rawTranscript", practice.transcript ?: "")
                        }
                        val promptJson = promptObj.toString()
                        val language = user?.selectedLang ?: "English"
                        // The filled template is computed once per render, so the ask-AI action
                        // carries the level, language and practice context from the moment of
                        // rendering.
                        val filledTemplate = PromptTemplate.fillTemplate(prompt.promptText, currentLevel, promptJson, language)
                        val currentPromptId = prompt.id
                        // The retry action holds this fragment plus the user, practice and prompt
                        // ids. PracticeLabelView runs it through onAskAi.
                        val askAi = SubmitAnswerRetryLambda(
                            this@renderPractice,
                            currentUid,
                            filledTemplate,
                            currentLevel,
                            currentPracticeId,
                            currentPromptId,
                            null
                        )
                        titleView.text = title
                        promptView.text = promptItem
                        descriptionView.text = description
                        hintView.text = hint
                        level = currentLevel
                        onAskAi = askAi
                        // Clearing the text and setting background colour 0 (fully transparent)
                        // resets the input for a fresh attempt.
                        answerInput.setText("")
                        answerInput.setBackgroundColor(0)
                    }
                }

                // 4 Audio listen + Order sentence + audio
                4 -> {
                    // Word-ordering exercise. The learner fills one slot per word of the
                    // transcript sentence from a shuffled pool that also holds distractor words.
                    PracticeOrderSentenceView(requireContext()).apply {
                        fragmentManager = childFragmentManager
                        val title = practice.prompt ?: ""
                        val poolRaw = parseStringList(practice.wordsPool)
                        val transcriptRaw = practice.transcript ?: ""
                        val audio = practice.audioLocalPath
                        val audioUrl = practice.audioUrl
                        titleView.text = title
                        // the sentence to build is every non-blank transcript value, split into words
                        val sentenceWords: List<String> = if (transcriptRaw.isNotBlank()) {
                            try {
                                val array = JSONArray(transcriptRaw)
                                val texts = ArrayList<String>()
                                for (i in 0 until array.length()) {
                                    // Array entries that are not objects are skipped rather than
                                    // failing the parse.
                                    val item = array.optJSONObject(i) ?: continue
                                    val keys = item.keys()
                                    while (keys.hasNext()) {
                                        val text = item.optString(keys.next())
                                        if (!text.isNullOrBlank()) {
                                            texts.add(text)
                                        }
                                    }
                                }
                                texts.joinToString(" ").trim().split(" ").filter { it.isNotBlank() }
                            } catch (e: JSONException) {
                                emptyList()
                            }
                        } else {
                            emptyList()
                        }
                        correctWords = sentenceWords
                        // The button pool is the wordsPool distractors followed by the sentence
                        // words, so a word present in both appears twice.
                        val allWords = (poolRaw + sentenceWords).toList()
                        words = allWords
                        slotContainer.removeAllViews()
                        wordContainer.removeAllViews()
                        slots.clear()
                        placedWords.clear()
                        buttonIndexes.clear()
                        usedButtons.clear()
                        isChecked = false
                        val slotHeight = dp(50)
                        // One fixed-height slot per expected word, so the slot count equals
                        // correctWords.size.
                        for (i in 0 until sentenceWords.size) {
                            val slot = FrameLayout(context)
                            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, slotHeight)
                            params.setMargins(0, 2, 0, 2)
                            slot.layoutParams = params
                            slots.add(slot)
                            slotContainer.addView(slot)
                        }
                        // buttonIndexes is keyed by the button itself, so duplicate words each
                        // keep their own entry, unlike the word-keyed maps in type 1.
                        allWords.shuffled().forEachIndexed { index, word ->
                            val button = MaterialButton(context, null)
                            button.insetTop = 0
                            button.insetBottom = 0
                            button.setMinWidth(dp(35))
                            button.setMinHeight(0)
                            button.setMinimumWidth(dp(35))
                            button.setMinimumHeight(0)
                            button.setBackgroundColor(button.resources.getColor(2131099775))
                            button.setTextColor(button.resources.getColor(2131100503))
                            button.strokeWidth = dp(1)
                            button.strokeColor = ColorStateList.valueOf(button.resources.getColor(2131100470))
                            button.cornerRadius = dp(4)
                            button.setTextSize(0, button.resources.getDimension(2131165379))
                            // Resources.getFont exists only from API 26. The other branches go
                            // through ResourcesCompat instead.
                            button.typeface = button.resources.getFont(2131296261)
                            button.text = word
                            val params = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(8, 4, 8, 4)
                            button.setPadding(15, 14, 15, 14)
                            button.layoutParams = params
                            button.setOnClickListener { onWordClicked(button) }
                            wordContainer.addView(button)
                            buttonIndexes[button] = index
                        }
                        // a local file wins over the remote url, a missing file means no audio
                        val uri = if (audio != null && audio.isNotBlank()) {
                            File(audio).takeIf { it.exists() }?.let { Uri.fromFile(it) }
                        } else if (audioUrl != null && audioUrl.isNotBlank()) {
                            Uri.parse(audioUrl)
                        } else {
                            null
                        }
                        audioUri = uri
                        // The player is prepared before the play button is updated, so the button
                        // reflects the new player.
                        if (uri != null) {
                            audioButton.visibility = View.VISIBLE
                            preparePlayer()
                            updatePlayButton()
                        } else {
                            audioButton.visibility = View.GONE
                            player?.release()
                            player = null
                        }
                        updateSubmitState()
                    }
                }

                // 5 Words matching
                5 -> {
                    // Matching exercise; the pairs JSON objects are passed to bind unchanged.
                    WordMatchView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        val title = practice.prompt ?: ""
                        val pairs = parseJsonObjects(practice.pairs)
                        bind(title, pairs)
                    }
                }

                // 6 Essay typing + Speaking (speech to text)
                6 -> {
                    if (prompt == null) {
                        throw IllegalStateException("AiPrompt must be loaded for type 6")
                    }
                    // Dialogue exercise. Unlike type 3, the raw transcript string, not a JSON
                    // summary, goes into the AI template.
                    PracticeFillView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        val currentUid = user?.id ?: 0
                        val currentLevel = user?.currentLevel ?: "A1"
                        val currentPracticeId = practice.id
                        val promptTemplate = prompt.promptText
                        val transcriptRaw = practice.transcript ?: ""
                        val language = user?.selectedLang ?: "English"
                        val filledTemplate = PromptTemplate.fillTemplate(promptTemplate, currentLevel, transcriptRaw, language)
                        val currentPromptId = prompt.id
                        val title = practice.prompt
                        val transcriptTurns = parseJsonObjects(practice.transcript)
                        val answersRaw = practice.correctAnswer
                        // Here correctAnswer is parsed as one JSON object, not an array as in the
                        // other types. For example, {"a1":"went"} makes firstAnswer "went".
                        // Malformed JSON leaves answers empty, so the expected answer becomes "".
                        var answers: Map<String, String> = emptyMap()
                        if (answersRaw != null && answersRaw.isNotBlank()) {
                            try {
                                val answersObj = JSONObject(answersRaw)
                                answers = answersObj.keys().asSequence().associateWith { answersObj.optString(it) }
                            } catch (e: JSONException) {
                            }
                        }
                        val askAi = SubmitAnswerFinalLambda(
                            this@renderPractice,
                            currentUid,
                            filledTemplate,
                            currentLevel,
                            currentPracticeId,
                            currentPromptId,
                            null
                        )
                        val avatar = user?.imageUrl

                        onAskAi = askAi

                        // Bind prompt (question) if present
                        tvPrompt.text = title ?: ""

                        // clear previous rendered inputs
                        llDialog.removeAllViews()
                        answerInput = null
                        val firstAnswer = answers.values.firstOrNull()
                        level = currentLevel

                        // avatar icon resource from the user's avatar name, or the default one
                        var avatarName = avatar?.trim() ?: ""
                        if (avatarName.isEmpty()) {
                            avatarName = "avatar7"
                        }
                        var avatarRes = if (avatarName.isBlank()) {
                            0
                        } else {
                            resources.getIdentifier(avatarName.substringBeforeLast("."), "drawable", context.packageName)
                        }
                        if (avatarRes == 0) {
                            avatarRes = 2131230860
                        }

                        // Render the transcript rows; a row containing %edittext% becomes the answer input
                        for (turn in transcriptTurns) {
                            val entry = turn.entries.first()
                            val speaker = entry.key
                            val line = entry.value
                            val isUser = speaker == "You"
                            // A row containing %edittext% becomes an input row, and its text is
                            // not shown. If several rows have the marker, answerInput ends up
                            // pointing at the last one.
                            if (line.contains("%edittext%")) {
                                val row = LayoutInflater.from(context).inflate(2131558521, llDialog, false) as LinearLayout
                                val inputLayout = row.findViewById<TextInputLayout>(2131362693)
                                val editText = row.findViewById<TextInputEditText>(2131362141)
                                row.findViewById<ShapeableImageView>(2131362298).setImageResource(avatarRes)
                                if (isUser) {
                                    inputLayout.hint = "Enter your answer"
                                    editText.setTextColor(context.getColor(2131100525))
                                }
                                editText.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }
                                // The same EditText is found again through its TextInputLayout;
                                // this reference becomes answerInput.
                                val input = row.findViewById<TextInputLayout>(2131362693)
                                    .findViewById<TextInputEditText>(2131362141)
                                llDialog.addView(row)
                                answerInput = input
                                // The style is updated after each edit, depending on whether the
                                // text has more than one word. It is also applied once right away,
                                // so the first style matches the text already in the field.
                                input!!.doAfterTextChanged {
                                    updateStyle(PracticeFillView.hasMultipleWords(it?.toString() ?: ""))
                                }
                                updateStyle(PracticeFillView.hasMultipleWords(input.text?.toString() ?: ""))
                                // the expected answer is the first value of the parsed correct answer
                                expectedAnswer = firstAnswer ?: ""
                                continue
                            }
                            // Ordinary rows pick their avatar and layout by side: the learner's
                            // avatar for "You", the view's bot avatar otherwise.
                            val avatarIcon = if (isUser) avatarRes else botAvatarRes
                            val layoutRes = if (isUser) 2131558514 else 2131558513
                            val row = LayoutInflater.from(context).inflate(layoutRes, llDialog, false) as LinearLayout
                            val messageView = row.findViewById<TextView>(2131362782)
                            val extraView = row.findViewById<TextView>(2131362771)
                            val avatarView = row.findViewById<ShapeableImageView>(2131362298)
                            messageView.text = line
                            avatarView.setImageResource(avatarIcon)
                            extraView.visibility = View.GONE
                            llDialog.addView(row)
                        }
                    }
                }

                // 7 Image + Audio listen + Order sentence
                7 -> {
                    // Letter-ordering exercise. The expected word is split into letters that fill
                    // one slot each, drawn from a shuffled pool that includes the wordsPool
                    // entries.
                    PracticeImageOrderView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        val title = practice.prompt ?: ""
                        val transcript = parseJsonObjects(practice.transcript)
                        val pool = parseStringList(practice.wordsPool)
                        val correct = parseJsonObjects(practice.correctAnswer)
                        titleView.text = title
                        // Every value of every transcript row is joined with spaces into a single
                        // displayed line.
                        transcriptView.text = transcript.joinToString(" ") { it.values.joinToString(" ") }
                        // the answer is spelled letter by letter
                        val answer = correct.firstOrNull()?.values?.firstOrNull() ?: ""
                        // "cat" becomes [c, a, t], giving three slots. Pool entries are kept as
                        // whole strings, so a multi-character pool entry becomes a single button.
                        val answerLetters = answer.map { it.toString() }
                        correctLetters = answerLetters
                        val allLetters = pool + answerLetters
                        letters = allLetters
                        slotContainer.removeAllViews()
                        letterContainer.removeAllViews()
                        slots.clear()
                        placedLetters.clear()
                        buttonIndexes.clear()
                        usedButtons.clear()
                        val slotHeight = dp(50)
                        for (i in 0 until answerLetters.size) {
                            val slot = FrameLayout(context)
                            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, slotHeight)
                            params.setMargins(0, 2, 0, 2)
                            slot.layoutParams = params
                            slots.add(slot)
                            slotContainer.addView(slot)
                        }
                        allLetters.shuffled().forEachIndexed { index, letter ->
                            val button = MaterialButton(context, null)
                            button.insetTop = 0
                            button.insetBottom = 0
                            button.setMinWidth(dp(35))
                            button.setMinHeight(0)
                            button.setMinimumWidth(dp(35))
                            button.setMinimumHeight(0)
                            button.setBackgroundColor(button.context.getColor(2131099775))
                            button.setTextColor(button.context.getColor(2131100503))
                            button.strokeWidth = dp(1)
                            button.strokeColor = ColorStateList.valueOf(button.context.getColor(2131100470))
                            button.cornerRadius = dp(4)
                            button.setTextSize(0, button.resources.getDimension(2131165379))
                            button.typeface = ResourcesCompat.getFont(button.context, 2131296261)
                            button.text = letter
                            val params = FlexboxLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(8, 4, 8, 4)
                            button.setPadding(15, 14, 15, 14)
                            button.layoutParams = params
                            button.setOnClickListener { onLetterClicked(button) }
                            letterContainer.addView(button)
                            buttonIndexes[button] = index
                        }
                        // Called once slots and letter buttons exist.
                        updateSubmitState()
                    }
                }

                // 8 Audio listen + Say out loud
                8 -> {
                    PracticeSayOutLoudView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        // Receives the permission launcher.
                        setLaunchers(launchers)
                        // For example, [{"t1":"Good"},{"t2":"morning"}] gives "Good morning" as
                        // both the displayed and expected text.
                        val sentence = parseJsonObjects(practice.transcript).joinToString(" ") { it.values.joinToString(" ") }
                        val title = practice.prompt
                        titleView.text = title
                        expectedText = sentence
                        // localAudio may be the remote URL when there is no local path.
                        audioPath = localAudio
                        sentenceView.text = sentence
                        sentenceView.setTextColor(context.getColor(2131099782))
                        playButton.visibility = if (!localAudio.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }

                // 9 Conversation practice
                9 -> {
                    if (prompt == null) {
                        throw IllegalStateException("AiPrompt must be loaded for type 9")
                    }
                    PracticeSpeakingView(requireContext()).apply {
                        setFragmentManager(childFragmentManager)
                        setLaunchers(launchers)
                        // The expected text is built the same way as in type 8, by joining all
                        // transcript values with spaces.
                        val srText = parseJsonObjects(practice.transcript).joinToString(" ") { it.values.joinToString(" ") }
                        val currentUid = user?.id ?: 0
                        val currentLevel = user?.currentLevel ?: "A1"
                        val currentPracticeId = practice.id
                        val promptTemplate = prompt.promptText
                        val transcriptRaw = practice.transcript ?: ""
                        val language = user?.selectedLang ?: "English"
                        val filledTemplate = PromptTemplate.fillTemplate(promptTemplate, currentLevel, transcriptRaw, language)
                        val currentPromptId = prompt.id
                        val promptText = practice.prompt
                        // The ask-AI action captures this fragment, the filled template and the
                        // ids at render time.
                        onAskAi = SubmitAnswerLambda(
                            this@renderPractice,
                            currentUid,
                            filledTemplate,
                            currentLevel,
                            currentPracticeId,
                            currentPromptId,
                            null
                        )
                        titleView.text = promptText
                        expectedView.text = srText
                        audioPath = localAudio
                        expectedText = srText
                        level = currentLevel
                        // remove any existing match progress rows
                        resultContainer.removeAllViews()
                        playButton.visibility = if (!localAudio.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // The submit button starts disabled and the reset button hidden, so the
                        // learner must record before submitting.
                        setSubmitEnabled(false)
                        resetButton.visibility = View.GONE
                    }
                }

                else -> { View(requireContext()) }
            }

            // forward results from views that report them
            (view as? ComponentHost)?.onPracticeResult = { isCorrect ->
                practiceViewModel.recordAnswer(practice.id, isCorrect)
                (activity as? PracticeHost)?.onPracticeAnswered()
            }

            // The result callback is attached before the view joins the container. Each reported
            // answer is first recorded in the shared view model under this practice's id, then
            // announced to the activity if it is a PracticeHost.
            binding!!.container.addView(view)

            // track active view for lifecycle propagation — only children that implement Activable are tracked
            activeView = view as? Activable
            // Brings the new child in line with the fragment's current active flag; views that are
            // not Activable are not tracked.
            activeView?.setActive(active)
        }

        /**
         * Returns one map per array entry, with each value read through optString, so
         * '[{"a":"x"},5,{"b":1}]' gives [{a=x}, {}, {b=1}]. Entries that are not objects become
         * empty maps, so list positions match array positions. Null, blank, malformed input or a
         * JSON object instead of an array all give an empty list.
         */
        fun parseJsonObjects(json: String?): List<Map<String, String>> {
            return try {
                if (json.isNullOrBlank()) return emptyList()
                val arr = JSONArray(json)
                val out = mutableListOf<Map<String, String>>()
                for (i in 0 until arr.length()) {
                    val o = arr.optJSONObject(i)
                    if (o != null) {
                        val m = mutableMapOf<String, String>()
                        val keys = o.keys()
                        while (keys.hasNext()) {
                            val k = keys.next()
                            m[k] = o.optString(k)
                        }
                        out.add(m)
                    } else {
                        out.add(emptyMap())
                    }
                }
                out
            } catch (e: JSONException) {
                emptyList()
            }
        }

        /**
         * Each element is read through optString, so '["a",2]' gives [a, 2]. Null, blank input or
         * any JSONException gives an empty list.
         */
        fun parseStringList(json: String?): List<String> {
            return try {
                if (json.isNullOrBlank()) return emptyList()
                val arr = JSONArray(json)
                val out = mutableListOf<String>()
                for (i in 0 until arr.length()) out.add(arr.optString(i))
                out
            } catch (e: JSONException) {
                emptyList()
            }
        }
    }
}
