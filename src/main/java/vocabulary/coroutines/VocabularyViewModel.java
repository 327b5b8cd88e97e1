/*
 * Holds the state for one vocabulary lesson detail: the word list as a state flow, a playing flag
 * set by the player listener, a message flow, and an ExoPlayer for word and example audio. The
 * constructor reads lesson_detail_id and lesson_id from the saved state and rejects a missing
 * detail id. It then starts SyncLessonProgress, and also LoadLessonProgress when lesson_id is
 * absent. playWordAudio and playExampleAudio look up an item by index in wordsState, take its
 * local path, and either post a message or pass the path to playAudio, which turns it into a Uri
 * and plays it. onCleared releases the player.
 */
package vocabulary.coroutines;

import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;
import P6.J_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.VocabWithLeitner;
import ir.zalrotec.data.local.table.Vocabulary;
import ir.zalrotec.data.local.table.VocabularyDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;

import java.io.File;
import java.util.List;

public final class VocabularyViewModel extends androidx.lifecycle.AndroidViewModel {
  public boolean loaded;
  public final VocabularyDao vocabularyDao;
  public final LessonDetailDao lessonDetailDao;
  public final LessonDetailProgressDao progressDao;
  public final LessonDao lessonDao;
  public final int lessonDetailId;
  public int lessonId;

   public final float defaultSpeed;

  /**
   * Holds true while the player reports playing; PlaybackStateListener writes it.
   */
  public final MutableStateFlow flagState;
  public final MutableStateFlow wordsState;
  public final J_2 wordsFlow;

  /**
   * The play methods write messages here; events is the read-only view that observers collect.
   */
  public final MutableSharedFlow eventChannel;
  public final SharedFlow events;

  public int selectedIndex;
   public int playingIndex;

  public final ExoPlayer player;

  public VocabularyViewModel(Application application,
      VocabularyDao vocabularyDao,
      LessonDetailDao lessonDetailDao,
      LessonDetailProgressDao progressDao,
      LessonDao lessonDao,
      SavedStateHandle savedStateHandle) {
    super(application);
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    this.vocabularyDao = vocabularyDao;
    this.lessonDetailDao = lessonDetailDao;
    this.progressDao = progressDao;
    this.lessonDao = lessonDao;
    Integer num = (Integer) savedStateHandle.get("lesson_detail_id");
   // A missing argument becomes -1, which is checked once the player exists.
   this.lessonDetailId = num != null ? num.intValue() : -1;
    Integer lessonIdArg = (Integer) savedStateHandle.get("lesson_id");
    this.lessonId = lessonIdArg != null ? lessonIdArg.intValue() : -1;
    this.defaultSpeed = 0.5F;
    this.wordsState = P6.k.b(kotlin.collections.CollectionsKt.emptyList());
    this.wordsFlow = new J_2(this.wordsState);
    this.flagState = P6.k.b(Boolean.FALSE);
    this.eventChannel = P6.k.a(5);
    this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eventChannel);
    this.selectedIndex = -1;
    this.playingIndex = -1;
    final ExoPlayer player = new ExoPlayer.Builder(application).build();
    player.addListener(new PlaybackStateListener(this));
    this.player = player;
    // The player is built before this check, so it is released before the exception to avoid
    // leaving it open.
    if (this.lessonDetailId == -1) {
      player.release();
      throw new IllegalArgumentException("lesson_detail_id not provided");
    }
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null,
        new SyncLessonProgress(this, null), 3);
    if (this.lessonId == -1) {
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null,
          new LoadLessonProgress(this, null), 3);
    }
  }

  @Override
  public final void onCleared() {
    // Frees the player once the view model is discarded; the player must not be used after this.
    this.player.release();
  }

  public final void playAudio(String uriString) {
    Uri uri;
    if (!StringsKt.startsWith(uriString, "content://", false) && !StringsKt.startsWith(uriString, "file://", false)) {
      File localFile = new File(uriString);
      uri = Uri.fromFile(localFile);
      Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
    } else {
      uri = Uri.parse(uriString);
      Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
    }
    MediaItem mediaItem = MediaItem.fromUri(uri);
    ExoPlayer player = this.player;
    // Each call replaces the current item, so a new request stops the clip that is playing and
    // starts the new one.
    player.setMediaItem(mediaItem);
    player.prepare();
    player.play();
  }

  /**
   * If no item comes back for index, or it has no vocab, nothing plays and no message is sent. A
   * null path, or one rejected by StringsKt.isBlank, sends a message on eventChannel instead of playing.
   */
  public final void playWordAudio(int index) {
    VocabWithLeitner vocabWithLeitner =
        (VocabWithLeitner) p6.j.g0(index, (List) this.wordsState.getValue());
    if (vocabWithLeitner != null) {
      Vocabulary vocabulary = vocabWithLeitner.getVocab();
      if (vocabulary != null) {
        String audioLocalPath = vocabulary.getAudioLocalPath();
        if (audioLocalPath == null || StringsKt.isBlank(audioLocalPath)) {
          // tryEmit never suspends, and its result is ignored, so a message that cannot be
          // delivered is lost.
          this.eventChannel.tryEmit("Word audio not available offline.");
          return;
        } else {
          playAudio(audioLocalPath);
          return;
        }
      }
    }
  }

  /**
   * Works like playWordAudio but uses the example path and its own message. The row action and the
   * pager long click both call it.
   */
  public final void playExampleAudio(int index) {
    VocabWithLeitner vocabWithLeitner =
        (VocabWithLeitner) p6.j.g0(index, (List) this.wordsState.getValue());
    if (vocabWithLeitner != null) {
      Vocabulary vocabulary = vocabWithLeitner.getVocab();
      if (vocabulary != null) {
        String exAudioLocalPath = vocabulary.getExAudioLocalPath();
        if (exAudioLocalPath == null || StringsKt.isBlank(exAudioLocalPath)) {
          this.eventChannel.tryEmit("Example audio not available offline.");
          return;
        } else {
          playAudio(exAudioLocalPath);
          return;
        }
      }
    }
  }
}
