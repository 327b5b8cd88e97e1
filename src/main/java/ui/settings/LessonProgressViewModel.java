/*
 * View model that keeps the lesson detail, progress, result, player progress and user DAOs plus a
 * ProgressSyncRepository, and exposes three LiveData streams. All three come from the
 * preferencesFlow of one AiRepository, which the constructor creates from the application context
 * instead of receiving it as a parameter. Each stream wraps that flow in MappedFlow with a
 * different kind and passes it through k0_2.b.
 */
package ui.settings;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.k0_2;

import flow.MappedFlow;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.LessonDetailResultDao;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao;

import app.repository.ProgressSyncRepository;

import ai.AiRepository;

public final class LessonProgressViewModel extends androidx.lifecycle.AndroidViewModel {
    public final LessonDetailProgressDao lessonDetailProgressDao;
    public final LessonDetailDao lessonDetailDao;
    public final LessonDetailResultDao lessonDetailResultDao;
    public final AiRepository preferences;
    public final androidx.lifecycle.LiveData lessons;
    public final androidx.lifecycle.LiveData progress;
    public final androidx.lifecycle.LiveData result;
    public final ProgressSyncRepository progressRepository;
    public final PlayerProgressDao playerProgressDao;
    public final UserDao userDao;

    public LessonProgressViewModel(Application application, ProgressSyncRepository progressSyncRepository, LessonDetailProgressDao lessonDetailProgressDao, PlayerProgressDao playerProgressDao, LessonDetailDao lessonDetailDao, LessonDetailResultDao lessonDetailResultDao, UserDao userDao) {
        super(application);
        // Only the repository parameter is checked for null at construction; the DAO parameters
        // are stored as given.
        Intrinsics.checkNotNullParameter(progressSyncRepository, "progressRepository");
        this.progressRepository = progressSyncRepository;
        this.lessonDetailProgressDao = lessonDetailProgressDao;
        this.playerProgressDao = playerProgressDao;
        this.lessonDetailDao = lessonDetailDao;
        this.lessonDetailResultDao = lessonDetailResultDao;
        this.userDao = userDao;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.preferences = new AiRepository(applicationContext);
        // The three LiveData fields share this single source flow and differ only in the kind
        // passed to MappedFlow: 6, 7 and 8.
        Flow source = this.preferences.preferencesFlow;
        this.lessons = k0_2.b(new MappedFlow(source, 6));
        this.progress = k0_2.b(new MappedFlow(source, 7));
        this.result = k0_2.b(new MappedFlow(source, 8));
    }
}
