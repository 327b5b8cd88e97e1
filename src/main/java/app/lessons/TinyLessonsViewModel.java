/*
 * Holds lesson screen state and turns AI text replies into lesson sections. parseLessonJson pulls
 * a JSON object out of a reply and builds three sections (vocabulary, phrases and tips) from its
 * arrays. parseIncrementalItems reads a further batch of entries for one section.
 * buildFollowUpPrompt writes the request asking for two more entries beyond those already
 * announced. Loading, error and lesson holders are created in the constructor, alongside a default
 * category and an ordered set of announced terms.
 */
package app.lessons;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.E1_2;

import app.repository.AiChatRepository;

import ir.zalrotec.data.local.table.AiPromptDao;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.remote.api.ApiService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TinyLessonsViewModel extends ViewModel {

    public final AiChatRepository aiRepository;

    public final UserDao userDao;
    public final ApiService apiService;
    /**
     * Each public holder is the same object as its mutable counterpart assigned in the
     * constructor.
     */
    public final T_2 lessons;
    public final T_2 loading;
    public final T_2 error;
    /**
     * Keeps each term once, in the order it was first added.
     */
    public final LinkedHashSet announcedTerms;
    /**
     * Set to "taxi" in the constructor and not final, so it can be changed later.
     */
    public String currentCategory;
    public final T_2 mutableLessons;

    public final T_2 mutableLoading;
    public final T_2 mutableError;

    public final AiPromptDao promptDao;

    public TinyLessonsViewModel(AiChatRepository aiRepo,
                                AiPromptDao promptDao,
                                UserDao userDao,
                                ApiService api) {
        super();
        // Only aiRepo and api are null-checked. promptDao and userDao are stored as given.
        Intrinsics.checkNotNullParameter(aiRepo, "aiRepo");
        Intrinsics.checkNotNullParameter(api, "api");
        this.aiRepository = aiRepo;
        this.promptDao = promptDao;
        this.userDao = userDao;
        this.apiService = api;

        T_2 o;
        mutableLoading = o = new T_2(Boolean.FALSE);
        loading = o;
        // The lessons holder starts with no value, unlike loading and error, which both start at
        // Boolean.FALSE.
        mutableLessons = new T_2();
        lessons = mutableLessons;
        mutableError = o = new T_2(Boolean.FALSE);
        error = o;
        currentCategory = "taxi";
        announcedTerms = new LinkedHashSet();
    }

    /**
     * Returns null for a null or blank reply, or when parsing fails. Otherwise it always returns
     * exactly three sections in the order vocabulary, phrases, tips, even when the reply fills
     * none of them.
     */
    public static final List parseLessonJson(TinyLessonsViewModel viewModel, String rawJson) {
        if (rawJson != null && !StringsKt.isBlank(rawJson)) {
            // Prefer the content of a fenced ```json block, otherwise the whole trimmed reply
            Pattern pattern = Pattern.compile("```(?:json)?\\s*([\\s\\S]*?)\\s*```", 66);
            // Flag 66 is Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE, so an opening fence
            // written as ```JSON also matches. The lazy group stops at the first closing fence.
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(rawJson);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            L6.g_2 match = E1_2.a(matcher, 0, rawJson);
            String group;
            String json;
            // For a reply such as "Here you go ```json {"phrases":[]} ``` enjoy", group 1 is
            // {"phrases":[]}, so the surrounding prose never reaches the JSON parser.
            if (match == null || (group = (String) p6.j.g0(1, match.a())) == null
                    || (json = StringsKt.trim(group).toString()) == null) {
                json = StringsKt.trim(rawJson).toString();
            }

            try {
                // A top-level array or malformed text throws JSONException here. The catch below
                // turns that into null, not an empty list.
                JSONObject root = new JSONObject(json);
                // An absent or non-array vocabulary key becomes an empty array, so the section is
                // still built, just with no items.
                JSONArray vocabList = root.optJSONArray("vocabulary");
                if (vocabList == null) {
                    vocabList = new JSONArray();
                }

                I6.a_2 vocabRange = E1_2.O(0, vocabList.length());
                int vocabSize = p6.l_2.W(vocabRange, 10);
                ArrayList vocabItems = new ArrayList(vocabSize);
                Iterator vocabIterator = vocabRange.iterator();
                while (((I6.b_2) vocabIterator).v) {
                    // getJSONObject throws if an element is not an object. That aborts the whole
                    // parse to null, not just the one entry.
                    JSONObject obj = vocabList.getJSONObject(((p6.w_2) vocabIterator).nextInt());
                    // optString does not throw on a missing key and returns its default instead,
                    // so incomplete entries still become items.
                    String term = obj.optString("term");
                    Intrinsics.checkNotNullExpressionValue(term, "optString(...)");
                    String transliteration = obj.optString("transliteration");
                    String translation = obj.optString("translation");
                    vocabItems.add(new ContentItem("vocab", term, transliteration, translation));
                }
                JSONArray phrasesList = root.optJSONArray("phrases");
                if (phrasesList == null) {
                    phrasesList = new JSONArray();
                }

                I6.a_2 phrasesRange = E1_2.O(0, phrasesList.length());
                int phrasesSize = p6.l_2.W(phrasesRange, 10);
                ArrayList phraseItems = new ArrayList(phrasesSize);
                Iterator phrasesIterator = phrasesRange.iterator();
                while (((I6.b_2) phrasesIterator).v) {
                    JSONObject obj = phrasesList.getJSONObject(((p6.w_2) phrasesIterator).nextInt());
                    String term = obj.optString("term");
                    Intrinsics.checkNotNullExpressionValue(term, "optString(...)");
                    String transliteration = obj.optString("transliteration");
                    String translation = obj.optString("translation");
                    phraseItems.add(new ContentItem("phrases", term, transliteration, translation));
                }
                JSONObject tipsObj = root.optJSONObject("tips");
                if (tipsObj == null) {
                    tipsObj = new JSONObject();
                }
                // Tips text comes from header and description. A blank header is dropped first,
                // both parts are trimmed, and parts left empty are skipped. For header "Etiquette"
                // and an empty description, only "Etiquette" remains. When both are present, they
                // stay in that order and are handed on with "\n\n" to form tipsDescription.
                String title1 = tipsObj.optString("header");
                Intrinsics.checkNotNull(title1);
                String[] parts = {StringsKt.isBlank(title1) ? null : title1, tipsObj.optString("description")};
                ArrayList trimmedParts = new ArrayList();
                // The bound 2 matches the length of parts.
                for (int i = 0; i < 2; i++) {
                    String part = parts[i];
                    String trimmed;
                    if (part != null) {
                        trimmed = StringsKt.trim(part).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        trimmedParts.add(trimmed);
                    }
                }
                ArrayList nonEmptyParts = new ArrayList();
                int size = trimmedParts.size();
                int index = 0;
                while (index < size) {
                    Object part = trimmedParts.get(index);
                    index++;
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                String tipsDescription = p6.j.j0(nonEmptyParts, "\n\n", null, null, null, 62);
                // Tip items come from tips.examples and are tagged with section id "tips", the
                // same id as the section itself.
                JSONArray examplesList = tipsObj.optJSONArray("examples");
                if (examplesList == null) {
                    examplesList = new JSONArray();
                }
                I6.a_2 examplesRange = E1_2.O(0, examplesList.length());
                int examplesSize = p6.l_2.W(examplesRange, 10);
                ArrayList examplesItems = new ArrayList(examplesSize);
                Iterator examplesIterator = examplesRange.iterator();
                while (((I6.b_2) examplesIterator).v) {
                    JSONObject obj = examplesList.getJSONObject(((p6.w_2) examplesIterator).nextInt());
                    String term = obj.optString("term");
                    Intrinsics.checkNotNullExpressionValue(term, "optString(...)");
                    String transliteration = obj.optString("transliteration");
                    String translation = obj.optString("translation");
                    examplesItems.add(new ContentItem("tips", term, transliteration, translation));
                }
                // Index 0 holds vocabulary, 1 phrases and 2 tips. Only the tips section carries a
                // description.
                Section sections[] = new Section[3];
                SectionType vocab = SectionType.VOCAB;
                sections[0] = new Section("vocab", "Vocabulary", vocab, vocabItems, null);
                SectionType phrases = SectionType.PHRASES;
                sections[1] = new Section("phrases", "Phrases", phrases, phraseItems, null);
                SectionType tips = SectionType.TIPS;
                sections[2] = new Section("tips", "Tips", tips, examplesItems, tipsDescription);
                return p6.k.S(sections);

            } catch (Exception e) {
                // Any exception is logged under the TinyLessonsVM tag and reported to the caller
                // as null.
                Log.w("TinyLessonsVM", "Failed to parse AI JSON", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Parses a follow-up reply into entries tagged with sectionId. Returns null for a blank reply
     * or on any parse error, and an empty list when an object reply has none of the known keys.
     */
    public static final ArrayList parseIncrementalItems(TinyLessonsViewModel viewModel, String rawJson, String sectionId) {
        if (rawJson != null && !StringsKt.isBlank(rawJson)) {
            Pattern pattern = Pattern.compile("```(?:json)?\\s*([\\s\\S]*?)\\s*```", 66);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(rawJson);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            L6.g_2 match = E1_2.a(matcher, 0, rawJson);
            String group;
            String json;
            if (match == null || (group = (String) p6.j.g0(1, match.a())) == null
                    || (json = StringsKt.trim(group).toString()) == null) {
                json = StringsKt.trim(rawJson).toString();
            }

            try {
                // Accepts either a bare array, which is the form buildFollowUpPrompt asks for, or
                // an object. For an object, the first present key among vocabulary, phrases and
                // examples wins, whatever sectionId is.
                String trimmed = StringsKt.trim(json).toString();
                JSONArray itemsArray;
                if (StringsKt.startsWith(trimmed, "[", false)) {
                    itemsArray = new JSONArray(json);
                } else {
                    JSONObject root = new JSONObject(json);
                    // has is followed by getJSONArray, so a key that is present with a non-array
                    // value throws and the method returns null.
                    if (root.has("vocabulary")) {
                        itemsArray = root.getJSONArray("vocabulary");
                    } else if (root.has("phrases")) {
                        itemsArray = root.getJSONArray("phrases");
                    } else if (root.has("examples")) {
                        itemsArray = root.getJSONArray("examples");
                    } else {
                        itemsArray = new JSONArray();
                    }
                }

                I6.a_2 indicesRange = E1_2.O(0, itemsArray.length());
                int listSize = p6.l_2.W(indicesRange, 10);
                ArrayList resultList = new ArrayList(listSize);
                Iterator iterator = indicesRange.iterator();
                while (((I6.b_2) iterator).v) {
                    JSONObject obj = itemsArray.getJSONObject(((p6.w_2) iterator).nextInt());
                    String term = obj.optString("term");
                    Intrinsics.checkNotNullExpressionValue(term, "optString(...)");
                    String transliteration = obj.optString("transliteration");
                    String translation = obj.optString("translation");
                    // Every entry takes the caller's sectionId, not the JSON key it came from.
                    resultList.add(new ContentItem(sectionId, term, transliteration, translation));
                }
                return resultList;
            } catch (Exception e) {
                Log.w("TinyLessonsVM", "Failed to parse incremental JSON", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Builds the follow-up request text. For category "phrases" and topic "taxi", it asks for two
     * other phrases with the keys term, transliteration and translation in the context "taxi". It
     * also asks for a bare JSON array, which is the form parseIncrementalItems checks for first.
     */
    public static String buildFollowUpPrompt(ArrayList announced, String category, String contextTopic) {
        String joined = p6.j.j0(announced, "\", \"", "[\"", "\"]", null, 56);
        StringBuilder sb = new StringBuilder();
        sb.append("\n            The following ");
        sb.append(category);
        sb.append(" have been already announced: ");
        sb.append(joined);
        sb.append("\n            Please provide two other ");
        sb.append(category);
        sb.append(" with the same format (keys: \"term\", \"transliteration\", \"translation\")\n            and the same context: \"");
        sb.append(contextTopic);
        sb.append("\".\n            \"transliteration\" must be based on term and it is like reading it aloud and only in Persian alphabetic.\n            Return only the JSON array (no extra text).\n        ");
        // trimIndent removes the blank first and last lines and the common leading indentation
        // that the embedded newlines and spaces leave behind.
        return StringsKt.trimIndent(sb.toString());
    }
}
