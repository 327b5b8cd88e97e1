/*
 * App-wide dependency component built from an AppModule. The constructor fills one Provider field
 * per dependency, each made by f_2.k from this component and an integer that matches a case number
 * in SwitchingProvider.get(). The DAO methods below pull the AppDatabase from appDatabaseProvider
 * and return one DAO from it. SwitchingProvider cases call back into these fields and DAO methods
 * to build repositories, so the component is both the source and the consumer of its providers.
 * Static DAO methods take the component as an argument and instance ones use this; both follow the
 * same steps.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import app.core.AppModule;
import app.inject.Provider;
import app.lifecycle.StoreOwnerListener;
import app.reading.sync.ReadingSyncListener;
import app.startup.ApplicationInjector;
import hilt.ComponentManager;

import ir.zalrotec.data.local.database.AppDatabase;
import ir.zalrotec.data.local.table.AiPromptDao;
import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.LessonDetailResultDao;
import ir.zalrotec.data.local.table.PlayerDao;
import ir.zalrotec.data.local.table.PlayerSegmentDao;
import ir.zalrotec.data.local.table.PracticeDao;
import ir.zalrotec.data.local.table.ReadingDao;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.local.table.VocabularyDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao;

import app.generated.GeneratedComponent;

public final class SingletonComponentImpl implements ApplicationInjector, ComponentManager, GeneratedComponent, SingletonComponent, ReadingSyncListener, StoreOwnerListener, download.AppDatabase2, app.reading.worker.WorkerEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final AppModule appModule; public final SingletonComponentImpl self=this;

    /**
     * SwitchingProvider cases read appModule.context, so a null module is only noticed later, as a
     * NullPointerException when such a case runs.
     */
    public SingletonComponentImpl(AppModule appModule) {
        this.appModule=appModule;
        // Assignment order follows dependencies: each field is set after the fields its
        // SwitchingProvider case reads. For example, id 1 (ApiService) reads retrofitProvider, set
        // just above with id 2. That case in turn reads okHttpClientProvider, set with id 3 before
        // it. Id 0 comes first because many later cases read the database.
        appDatabaseProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 0);
        okHttpClientProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 3);
        retrofitProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 2);
        apiServiceProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 1);
        connectivityProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 4);
        // Shares the id 4 provider object itself instead of requesting a second one, so both names
        // hand out whatever that single provider returns.
        networkMonitorProvider=connectivityProvider;
        streakRepositoryProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 6);
        streakItemProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 7);
        // Id 5 is set after ids 6 and 7. Its case builds a StreakEventRepository from those two
        // providers plus the user DAO, so despite the field name it yields that repository.
        userRepositoryProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 5);
        leitnerProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 8);
        aiCategorySampleProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 9);
        aiCategoryProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 10);
        languageProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 11);
        aiChatProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 12);
        playerProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 13);
        subscriptionProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 14);
        paymentProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 15);
        exploreProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 16);
        lessonLevelProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 17);
        lessonProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 18);
        vocabularyRepositoryProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 19);
        practiceProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 20);
        readingProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 21);
        lessonDetailProgressProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 22);
        appVersionProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 23);
        playbackManagerProvider=androidx.datastore.preferences.protobuf.f_2.k(this, 24);
    }
    public final Provider appDatabaseProvider;
    public final Provider okHttpClientProvider;
    public final Provider retrofitProvider;
    public final Provider apiServiceProvider;
    public final Provider connectivityProvider;
    /** The NetworkMonitor provider (id 4) under the name the fragments inject it by. */
    public final Provider networkMonitorProvider;
    public final Provider streakRepositoryProvider;
    public final Provider streakItemProvider;
    public final Provider userRepositoryProvider;
    /**
     * Id 8: its case builds a LeitnerSyncManager from the Leitner DAO, ApiService and
     * NetworkMonitor.
     */
    public final Provider leitnerProvider;
    public final Provider aiCategorySampleProvider;
    public final Provider aiCategoryProvider;
    public final Provider languageProvider;
    public final Provider aiChatProvider;
    public final Provider playerProvider;
    public final Provider subscriptionProvider;
    public final Provider paymentProvider;
    public final Provider exploreProvider;
    public final Provider lessonLevelProvider;
    public final Provider lessonProvider;
    /**
     * Id 19: its case returns a VocabularyAssets built from ApiService and the vocabulary DAO.
     */
    public final Provider vocabularyRepositoryProvider;
    public final Provider practiceProvider;
    public final Provider readingProvider;
    /**
     * Id 22: its case builds a ProgressSyncRepository that takes both progress DAOs and the
     * NetworkMonitor.
     */
    public final Provider lessonDetailProgressProvider;

    public final Provider appVersionProvider;
    public final Provider playbackManagerProvider;

    /**
     * Static form of the DAO lookup, called from SwitchingProvider as
     * SingletonComponentImpl.provideX(component). It calls get() on the database provider and
     * casts the result to AppDatabase. Kotlin's checkNotNullParameter then throws if the result is
     * null, reporting parameter "db". Finally it asks the database for the DAO and passes it
     * through d_2.c before returning it. Each call repeats these steps; nothing is cached here.
     * Case 20 uses this one.
     */
    public static AiPromptDao provideAiPromptDao(SingletonComponentImpl singletonImpl) {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        AiPromptDao dao = database.getAiPromptDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    public static LessonDetailDao provideLessonDetailDao(SingletonComponentImpl singletonImpl) {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        LessonDetailDao dao = database.getLessonDetailDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    public static LessonDetailResultDao provideLessonDetailResultDao(SingletonComponentImpl singletonImpl) {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        LessonDetailResultDao dao = database.getLessonDetailResultDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Used by case 22 alongside the lesson-detail progress DAO.
     */
    public static PlayerProgressDao providePlayerProgressDao(SingletonComponentImpl singletonImpl) {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        PlayerProgressDao dao = database.getPlayerProgressDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Used by case 13, which pairs it with the player DAO.
     */
    public static PlayerSegmentDao providePlayerSegmentDao(SingletonComponentImpl singletonImpl) {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        PlayerSegmentDao dao = database.getPlayerSegmentDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Used by case 5 to build the StreakEventRepository.
     */
    public static UserDao provideUserDao(SingletonComponentImpl singletonImpl) {
        AppDatabase database = (AppDatabase) singletonImpl.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        UserDao dao = database.getUserDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Instance form of the same lookup: identical steps, but reading this component's
     * appDatabaseProvider, so SwitchingProvider calls it as
     * singletonComponent.provideLeitnerDao(); case 8 uses it.
     */
    public final LeitnerDao provideLeitnerDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        LeitnerDao dao = database.getLeitnerDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Shared by case 18 and the lessonDao() entry method below.
     */
    public final LessonDao provideLessonDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        LessonDao dao = database.getLessonDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Shared by case 22 and lessonDetailProgressDao() below.
     */
    public final LessonDetailProgressDao provideLessonDetailProgressDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        LessonDetailProgressDao dao = database.getLessonDetailProgressDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    public final PlayerDao providePlayerDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        PlayerDao dao = database.getPlayerDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Used by case 20 together with the static AI prompt DAO lookup.
     */
    public final PracticeDao providePracticeDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        PracticeDao dao = database.getPracticeDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    public final ReadingDao provideReadingDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        ReadingDao dao = database.getReadingDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    public final VocabularyDao provideVocabularyDao() {
        AppDatabase database = (AppDatabase) appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        VocabularyDao dao = database.getVocabularyDao();
        com.bumptech.glide.d_2.c(dao);
        return dao;
    }

    /**
     * Interface method that forwards to provideLessonDetailProgressDao(), so entry-point callers
     * and case 22 go through the same database lookup.
     */
    @Override
    public final LessonDetailProgressDao lessonDetailProgressDao() {
        return provideLessonDetailProgressDao();
    }

    /**
     * Forwards to provideLessonDao(), the same path case 18 takes.
     */
    @Override
    public final LessonDao lessonDao() {
        return provideLessonDao();
    }

    /** Hilt's flag entry point: no module disables the fragment getContext fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
