/*
 * Holds one practice item as an immutable value. It has seventeen content fields, from id to
 * updatedAt, followed by ten audio and image fields (local paths, states, byte counts, etags and
 * last-modified strings). No field changes after construction. copy builds a new instance that
 * keeps the seventeen content fields and, bit by bit in a mask, either keeps or replaces each of
 * the ten others. equals and hashCode both cover all twenty-seven fields in declaration order.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Practice {
  private final int id;

  private final int lessonDetailId;

  private final int aiPromptId;

  private final int type;

  private final String audioUrl;

  private final String prompt;

  private final String title;

  private final String transcript;

  private final String correctAnswer;

  private final String options;

  private final String wordsPool;

  private final String hint;

  private final String pairs;

  private final int order;

  private final String imageUrl;

  /**
   * The constructor stores the caller's Date objects by reference, so createdAt and updatedAt
   * share any later changes made to those objects.
   */
  private final Date createdAt;

  private final Date updatedAt;

  /**
   * From here on are the ten fields that copy can replace. Counting constructor parameters from 0,
   * they sit at positions 17 to 26, which match mask bits 1<<17 (0x20000) to 1<<26 (0x4000000).
   */
  private final String audioLocalPath;

  private final String imageLocalPath;

  /**
   * audioState and imageState are plain ints that no code here checks; any value, including 0, is
   * stored as given.
   */
  private final int audioState;

  private final int imageState;

  /**
   * Nullable Long: hashCode counts a null as 0, and equals treats two nulls as equal.
   */
  private final Long audioBytes;

  private final Long imageBytes;

  private final String audioEtag;

  private final String audioLastModified;

  private final String imageEtag;

  private final String imageLastModified;

  /**
   * Stores every argument as given, with no validation. Arguments must come in field order, which
   * is also the order that toString, hashCode and equals use.
   */
  public Practice(final int id, final int lessonDetailId, final int aiPromptId, final int type,
      final String audioUrl, final String prompt, final String title,
      final String transcript, final String correctAnswer,
      final String options, final String wordsPool, final String hint,
      final String pairs, final int order, final String imageUrl,
      final Date createdAt, final Date updatedAt,
      final String audioLocalPath, final String imageLocalPath,
      final int audioState, final int imageState, final Long audioBytes,
      final Long imageBytes, final String audioEtag,
      final String audioLastModified, final String imageEtag,
      final String imageLastModified) {
    this.id = id;
    this.lessonDetailId = lessonDetailId;
    this.aiPromptId = aiPromptId;
    this.type = type;
    this.audioUrl = audioUrl;
    this.prompt = prompt;
    this.title = title;
    this.transcript = transcript;
    this.correctAnswer = correctAnswer;
    this.options = options;
    this.wordsPool = wordsPool;
    this.hint = hint;
    this.pairs = pairs;
    this.order = order;
    this.imageUrl = imageUrl;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.audioLocalPath = audioLocalPath;
    this.imageLocalPath = imageLocalPath;
    this.audioState = audioState;
    this.imageState = imageState;
    this.audioBytes = audioBytes;
    this.imageBytes = imageBytes;
    this.audioEtag = audioEtag;
    this.audioLastModified = audioLastModified;
    this.imageEtag = imageEtag;
    this.imageLastModified = imageLastModified;
  }

  public final int getId() {
    return id;
  }

  public final int getLessonDetailId() {
    return lessonDetailId;
  }

  public final int getAiPromptId() {
    return aiPromptId;
  }

  public final int getType() {
    return type;
  }

  public final String getAudioUrl() {
    return audioUrl;
  }

  public final String getPrompt() {
    return prompt;
  }

  public final String getTitle() {
    return title;
  }

  public final String getTranscript() {
    return transcript;
  }

  public final String getCorrectAnswer() {
    return correctAnswer;
  }

  public final String getOptions() {
    return options;
  }

  public final String getWordsPool() {
    return wordsPool;
  }

  public final String getHint() {
    return hint;
  }

  public final String getPairs() {
    return pairs;
  }

  public final int getOrder() {
    return order;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  /**
   * Returns the stored Date itself, so a caller that mutates it also changes this entity's equals
   * and hashCode results.
   */
  public final Date getCreatedAt() {
    return createdAt;
  }

  public final Date getUpdatedAt() {
    return updatedAt;
  }

  public final String getAudioLocalPath() {
    return audioLocalPath;
  }

  public final String getImageLocalPath() {
    return imageLocalPath;
  }

  public final int getAudioState() {
    return audioState;
  }

  public final int getImageState() {
    return imageState;
  }

  public final Long getAudioBytes() {
    return audioBytes;
  }

  public final Long getImageBytes() {
    return imageBytes;
  }

  public final String getAudioEtag() {
    return audioEtag;
  }

  public final String getAudioLastModified() {
    return audioLastModified;
  }

  public final String getImageEtag() {
    return imageEtag;
  }

  public final String getImageLastModified() {
    return imageLastModified;
  }

  /**
   * The first seventeen fields always come from practice, and mask bits outside 0x20000 to
   * 0x4000000 are ignored. For example, mask 0 takes all ten values from the arguments. Mask
   * 0x7FC0000 sets every one of the ten bits except 0x20000, so only audioLocalPath is replaced
   * and the other nine keep practice's values.
   */
  public static Practice copy(final Practice practice, final String audioLocalPath,
      final String imageLocalPath, final int audioState, final int imageState,
      final Long audioBytes, final Long imageBytes, final String audioEtag,
      final String audioLastModified, final String imageEtag, final String imageLastModified,
      final int mask) {
    // A set bit in mask keeps the practice's current value instead of the given argument
    return new Practice(practice.id, practice.lessonDetailId, practice.aiPromptId, practice.type,
        practice.audioUrl, practice.prompt, practice.title, practice.transcript,
        practice.correctAnswer, practice.options, practice.wordsPool, practice.hint,
        practice.pairs, practice.order, practice.imageUrl, practice.createdAt, practice.updatedAt,
        (mask & 0x20000) != 0 ? practice.audioLocalPath : audioLocalPath,
        (mask & 0x40000) != 0 ? practice.imageLocalPath : imageLocalPath,
        (mask & 0x80000) != 0 ? practice.audioState : audioState,
        (mask & 0x100000) != 0 ? practice.imageState : imageState,
        (mask & 0x200000) != 0 ? practice.audioBytes : audioBytes,
        (mask & 0x400000) != 0 ? practice.imageBytes : imageBytes,
        (mask & 0x800000) != 0 ? practice.audioEtag : audioEtag,
        (mask & 0x1000000) != 0 ? practice.audioLastModified : audioLastModified,
        (mask & 0x2000000) != 0 ? practice.imageEtag : imageEtag,
        (mask & 0x4000000) != 0 ? practice.imageLastModified : imageLastModified);
  }

  @Override
      public String toString() {
        // Prints all twenty-seven fields in declaration order; null fields appear as the text
        // null.
        return "Practice(id=" + id + ", lessonDetailId=" + lessonDetailId + ", aiPromptId=" + aiPromptId + ", type=" + type + ", audioUrl=" + audioUrl + ", prompt=" + prompt + ", title=" + title + ", transcript=" + transcript + ", correctAnswer=" + correctAnswer + ", options=" + options + ", wordsPool=" + wordsPool + ", hint=" + hint + ", pairs=" + pairs + ", order=" + order + ", imageUrl=" + imageUrl + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", audioLocalPath=" + audioLocalPath + ", imageLocalPath=" + imageLocalPath + ", audioState=" + audioState + ", imageState=" + imageState + ", audioBytes=" + audioBytes + ", imageBytes=" + imageBytes + ", audioEtag=" + audioEtag + ", audioLastModified=" + audioLastModified + ", imageEtag=" + imageEtag + ", imageLastModified=" + imageLastModified + ")";
      }

  @Override
      public int hashCode() {
        // Folds every field into a 31-multiplier hash in declaration order, and each null nullable
        // field counts as 0. For example, id 1 and lessonDetailId 2 give 1 * 31 + 2 = 33 before
        // aiPromptId is added, and int overflow simply wraps.
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(lessonDetailId);
        result = result * 31 + Integer.hashCode(aiPromptId);
        result = result * 31 + Integer.hashCode(type);
        result = result * 31 + (audioUrl == null ? 0 : audioUrl.hashCode());
        result = result * 31 + (prompt == null ? 0 : prompt.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (transcript == null ? 0 : transcript.hashCode());
        // correctAnswer here, and createdAt and updatedAt below, are hashed with no null check, so
        // a null in any of them makes hashCode throw NullPointerException.
        result = result * 31 + correctAnswer.hashCode();
        result = result * 31 + (options == null ? 0 : options.hashCode());
        result = result * 31 + (wordsPool == null ? 0 : wordsPool.hashCode());
        result = result * 31 + (hint == null ? 0 : hint.hashCode());
        result = result * 31 + (pairs == null ? 0 : pairs.hashCode());
        result = result * 31 + Integer.hashCode(order);
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + createdAt.hashCode();
        result = result * 31 + updatedAt.hashCode();
        result = result * 31 + (audioLocalPath == null ? 0 : audioLocalPath.hashCode());
        result = result * 31 + (imageLocalPath == null ? 0 : imageLocalPath.hashCode());
        result = result * 31 + Integer.hashCode(audioState);
        result = result * 31 + Integer.hashCode(imageState);
        result = result * 31 + (audioBytes == null ? 0 : audioBytes.hashCode());
        result = result * 31 + (imageBytes == null ? 0 : imageBytes.hashCode());
        result = result * 31 + (audioEtag == null ? 0 : audioEtag.hashCode());
        result = result * 31 + (audioLastModified == null ? 0 : audioLastModified.hashCode());
        result = result * 31 + (imageEtag == null ? 0 : imageEtag.hashCode());
        result = result * 31 + (imageLastModified == null ? 0 : imageLastModified.hashCode());
        return result;
      }

  @Override
      public boolean equals(final Object other) {
        // The identity check skips the field comparisons, and the instanceof test rejects null and
        // any object that is not a Practice.
        if (this == other) {
          return true;
        }
        if (!(other instanceof Practice)) {
          return false;
        }
        final Practice it = (Practice) other;
        if (id != it.id) {
          return false;
        }
        if (lessonDetailId != it.lessonDetailId) {
          return false;
        }
        if (aiPromptId != it.aiPromptId) {
          return false;
        }
        if (type != it.type) {
          return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so
        // the nullable fields compare without throwing.
        if (!Intrinsics.areEqual(audioUrl, it.audioUrl)) {
          return false;
        }
        if (!Intrinsics.areEqual(prompt, it.prompt)) {
          return false;
        }
        if (!Intrinsics.areEqual(title, it.title)) {
          return false;
        }
        if (!Intrinsics.areEqual(transcript, it.transcript)) {
          return false;
        }
        if (!Intrinsics.areEqual(correctAnswer, it.correctAnswer)) {
          return false;
        }
        if (!Intrinsics.areEqual(options, it.options)) {
          return false;
        }
        if (!Intrinsics.areEqual(wordsPool, it.wordsPool)) {
          return false;
        }
        if (!Intrinsics.areEqual(hint, it.hint)) {
          return false;
        }
        if (!Intrinsics.areEqual(pairs, it.pairs)) {
          return false;
        }
        if (order != it.order) {
          return false;
        }
        if (!Intrinsics.areEqual(imageUrl, it.imageUrl)) {
          return false;
        }
        if (!Intrinsics.areEqual(createdAt, it.createdAt)) {
          return false;
        }
        if (!Intrinsics.areEqual(updatedAt, it.updatedAt)) {
          return false;
        }
        if (!Intrinsics.areEqual(audioLocalPath, it.audioLocalPath)) {
          return false;
        }
        if (!Intrinsics.areEqual(imageLocalPath, it.imageLocalPath)) {
          return false;
        }
        if (audioState != it.audioState) {
          return false;
        }
        if (imageState != it.imageState) {
          return false;
        }
        if (!Intrinsics.areEqual(audioBytes, it.audioBytes)) {
          return false;
        }
        if (!Intrinsics.areEqual(imageBytes, it.imageBytes)) {
          return false;
        }
        if (!Intrinsics.areEqual(audioEtag, it.audioEtag)) {
          return false;
        }
        if (!Intrinsics.areEqual(audioLastModified, it.audioLastModified)) {
          return false;
        }
        if (!Intrinsics.areEqual(imageEtag, it.imageEtag)) {
          return false;
        }
        if (!Intrinsics.areEqual(imageLastModified, it.imageLastModified)) {
          return false;
        }
        // Reaching this line means all twenty-seven fields matched, the same fields hashCode uses,
        // so equal instances also have equal hash codes.
        return true;
      }
}
