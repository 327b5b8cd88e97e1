/*
 * Carries one practice item with optional content: a prompt, audio and image URLs, an answer
 * value, option and word lists, lists of string pairs and a transcript, plus order and timestamps.
 * Every reference field may be null. equals, hashCode and toString each walk all sixteen fields in
 * one fixed order.
 */
package ir.zalrotec.data.local.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Java serialization writes every field, including correctAnswer, a plain Object, so serializing
 * fails if the value stored there is not serializable.
 */
public final class Practice implements Serializable {
    private Integer aiPromptId;
    private String audioUrl;
    /**
     * Declared as Object, so its equality and hash come from whatever runtime type is stored.
     */
    private Object correctAnswer;
    private Date createdAt;
    private String hint;
    private int id;
    private String imageUrl;
    private Integer lessonDetailId;
    private List<String> options;
    private Integer order;
    /**
     * pairs and transcript are lists of string maps. List.equals compares them element by element
     * and Map.equals compares entry by entry, so order within each list matters for equality.
     */
    private List<Map<String, String>> pairs;
    private String prompt;
    private List<Map<String, String>> transcript;
    private Integer type;
    private Date updatedAt;
    private List<String> wordsPool;

    /**
     * Two nulls count as equal through Intrinsics.areEqual, and Date values compare by their
     * millisecond time.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Practice)) {
            return false;
        }
        Practice practice = (Practice) obj;
        if (this.id != practice.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonDetailId, practice.lessonDetailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aiPromptId, practice.aiPromptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, practice.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, practice.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, practice.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, practice.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transcript, practice.transcript)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswer, practice.correctAnswer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, practice.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordsPool, practice.wordsPool)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pairs, practice.pairs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, practice.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, practice.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, practice.createdAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, practice.updatedAt);
    }

    /**
     * Folds each field into a running value as (previous + fieldHash) * 31, with 0 for a null
     * field, and adds the last field without multiplying. Example: id 5 with all other fields null
     * gives 5 multiplied by 31 fifteen times, wrapping on int overflow.
     */
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        Integer lessonDetailId = this.lessonDetailId;
        int lessonDetailHash = (idHash + (lessonDetailId == null ? 0 : lessonDetailId.hashCode())) * 31;
        Integer aiPromptId = this.aiPromptId;
        int aiPromptHash = (lessonDetailHash + (aiPromptId == null ? 0 : aiPromptId.hashCode())) * 31;
        Integer type = this.type;
        int typeHash = (aiPromptHash + (type == null ? 0 : type.hashCode())) * 31;
        String audioUrl = this.audioUrl;
        int audioUrlHash = (typeHash + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (audioUrlHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String prompt = this.prompt;
        int promptHash = (imageUrlHash + (prompt == null ? 0 : prompt.hashCode())) * 31;
        List transcript = this.transcript;
        int transcriptHash = (promptHash + (transcript == null ? 0 : transcript.hashCode())) * 31;
        Object correctAnswer = this.correctAnswer;
        int correctAnswerHash = (transcriptHash + (correctAnswer == null ? 0 : correctAnswer.hashCode())) * 31;
        List options = this.options;
        int optionsHash = (correctAnswerHash + (options == null ? 0 : options.hashCode())) * 31;
        List wordsPool = this.wordsPool;
        int wordsPoolHash = (optionsHash + (wordsPool == null ? 0 : wordsPool.hashCode())) * 31;
        List pairs = this.pairs;
        int pairsHash = (wordsPoolHash + (pairs == null ? 0 : pairs.hashCode())) * 31;
        String hint = this.hint;
        int hintHash = (pairsHash + (hint == null ? 0 : hint.hashCode())) * 31;
        Integer order = this.order;
        int orderHash = (hintHash + (order == null ? 0 : order.hashCode())) * 31;
        Date createdAt = this.createdAt;
        int createdAtHash = (orderHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Date updatedAt = this.updatedAt;
        return createdAtHash + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    /**
     * Prints every field in the same order equals uses; lists and maps print through their own
     * toString, so long option or transcript lists make long output.
     */
    public final String toString() {
        return "Practice(id=" + this.id + ", lessonDetailId=" + this.lessonDetailId + ", aiPromptId=" + this.aiPromptId + ", type=" + this.type + ", audioUrl=" + this.audioUrl + ", imageUrl=" + this.imageUrl + ", prompt=" + this.prompt + ", transcript=" + this.transcript + ", correctAnswer=" + this.correctAnswer + ", options=" + this.options + ", wordsPool=" + this.wordsPool + ", pairs=" + this.pairs + ", hint=" + this.hint + ", order=" + this.order + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
