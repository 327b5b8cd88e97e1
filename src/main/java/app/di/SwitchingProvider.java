/*
 * Builds each app-wide object by number: get() switches on the id fixed at construction. Some
 * cases construct the object directly from the app context; others assemble it from other
 * providers and DAO lookups reached through the stored SingletonComponentImpl. The chain runs
 * upward: ApiService is made from Retrofit, which is made from the OkHttpClient. Most repositories
 * then combine ApiService, a DAO from the AppDatabase and sometimes the NetworkMonitor. Because
 * get() reads the component's provider fields, it should only be called after that component's
 * constructor has assigned them, or it meets a null field.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import C0.v_2;


import ir.zalrotec.data.local.database.AppDatabase;
import ir.zalrotec.data.local.table.AiCategoryDao;
import ir.zalrotec.data.local.table.AiCategorySampleDao;
import ir.zalrotec.data.local.table.AppVersionDao;
import ir.zalrotec.data.local.table.ExploreDao;
import ir.zalrotec.data.local.table.LangDao;
import ir.zalrotec.data.local.table.LessonLevelDao;
import ir.zalrotec.data.local.table.StreakItemDao;
import ir.zalrotec.data.local.table.StreakProfileDao;
import ir.zalrotec.data.local.table.SubscriptionDao;
import ir.zalrotec.data.remote.api.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.inject.Provider;
import app.interceptor.HeaderInterceptor;
import app.repository.AiCategorySyncRepository;
import app.repository.AiCategorySampleRepository;
import app.repository.AiChatRepository;
import app.repository.AppVersionRepository;
import app.repository.ExploreRepository;
import app.repository.LanguageRepository;
import app.repository.LeitnerSyncManager;
import app.repository.LessonLevelSync;
import app.repository.LessonSync;
import app.repository.PaymentRepository;
import app.repository.PlayerSync;
import app.repository.PracticeRepository;
import app.repository.ProgressSyncRepository;
import app.repository.ReadingAssetRepository;
import app.repository.StreakRepository;
import app.repository.SubscriptionRepository;
import app.repository.VocabularyAssets;
import network.NetworkMonitor;
import streak.AnchorsProvider;
import streak.StreakEventRepository;

/** Creates the singleton-scoped dependency selected by id. */
public final class SwitchingProvider implements Provider {
    /**
     * Both fields are final and the id never changes, so one instance always builds the same kind
     * of object.
     */
    public final SingletonComponentImpl singletonComponent; public final int id;
    public SwitchingProvider(SingletonComponentImpl singletonImpl, int id) {this.singletonComponent=singletonImpl; this.id=id;}

    @Override
    public final Object get() {
        // Nothing is cached here: each call runs its case again, so two get() calls with id 3
        // build two OkHttpClients. Ids 0 to 24 are handled; anything else reaches the default
        // branch.
        switch (id) {
            case 0: {
                // Builds the app's database file "app_database.db" from the application context
                // held by AppModule. The flags below are set on the builder before b() produces
                // the database.
                v_2 builder = d1.f_2.i(singletonComponent.appModule.context, AppDatabase.class, "app_database.db");
                builder.l = false;
                builder.m = true;
                return (AppDatabase) builder.b();
            }
            case 1: {
                // Pulls Retrofit from id 2's provider and has it generate the ApiService
                // implementation. Kotlin's checks throw if either the Retrofit instance or the
                // created service is null.
                Retrofit retrofit = (Retrofit) singletonComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object service = retrofit.create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (ApiService) service;
            }
            case 2: {
                OkHttpClient okHttpClient=(OkHttpClient)singletonComponent.okHttpClientProvider.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "client");
                // The base URL comes from the system property zalrotec.api.url, falling back to a
                // built-in default when it is unset. Retrofit.Builder.baseUrl throws
                // IllegalArgumentException if the value is not a valid HTTP URL or its path does
                // not end in '/'.
                final Retrofit.Builder builder = new Retrofit.Builder().baseUrl(System.getProperty("zalrotec.api.url", "https://api.lingo.example/")).client(okHttpClient);
                // The Gson instance used by the converter factory: GsonBuilder's defaults (the
                // shrunk build inlined GsonBuilder.create()).
                Retrofit retrofit = builder.addConverterFactory(GsonConverterFactory.create(new com.google.gson.GsonBuilder().create())).build();
                Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
                return retrofit;
            }
            case 3: {
                // Timeouts are 30 s to connect, 40 s per write and 100 s per read, so a response
                // that stops sending data for 100 s fails.
                OkHttpClient.Builder builder=new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(40L, TimeUnit.SECONDS).readTimeout(100L, TimeUnit.SECONDS);
                // Every request through this client passes HeaderInterceptor, which receives the
                // app context; addInterceptor registers it as an application interceptor.
                final HeaderInterceptor headerInterceptor = new HeaderInterceptor(singletonComponent.appModule.context);
                builder.addInterceptor(headerInterceptor);
                OkHttpClient okHttpClient2=builder.build();
                com.bumptech.glide.d_2.c(okHttpClient2);
                return okHttpClient2;
            }
            case 4:
                // Both connectivityProvider and networkMonitorProvider lead to this case, since
                // they are the same provider object.
                return new NetworkMonitor(singletonComponent.appModule.context);
            case 5:
                // Reads ids 6 and 7 through the component fields and the user DAO through the
                // static lookup, then combines them in a StreakEventRepository.
                return new StreakEventRepository((StreakRepository) singletonComponent.streakRepositoryProvider.get(), SingletonComponentImpl.provideUserDao(singletonComponent), (AnchorsProvider) singletonComponent.streakItemProvider.get());
            case 6: {
                // Gets AppDatabase separately for each of the two streak DAOs, with the same null
                // check each time, and passes ApiService plus both DAOs to StreakRepository.
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                StreakProfileDao streakProfileDao = database.getStreakProfileDao();
                com.bumptech.glide.d_2.c(streakProfileDao);
                AppDatabase itemDatabase = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(itemDatabase, "db");
                StreakItemDao streakItemDao = itemDatabase.getStreakItemDao();
                com.bumptech.glide.d_2.c(streakItemDao);
                return new StreakRepository(service, streakProfileDao, streakItemDao);
            }
            case 7:
                return new AnchorsProvider(singletonComponent.appModule.context);
            case 8:
                // Uses the instance DAO lookup on the component and the NetworkMonitor from id 4.
                return new LeitnerSyncManager(singletonComponent.provideLeitnerDao(), (ApiService) singletonComponent.apiServiceProvider.get(), (NetworkMonitor) singletonComponent.connectivityProvider.get());
            case 9: {
                // Cases 9, 10, 16 and 23 share this shape: ApiService, a DAO read straight from
                // the database and the NetworkMonitor, passed in that order.
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                AiCategorySampleDao dao = database.getAiCategorySampleDao();
                com.bumptech.glide.d_2.c(dao);
                return new AiCategorySampleRepository(service, dao, (NetworkMonitor) singletonComponent.connectivityProvider.get());
            }
            case 10: {
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                AiCategoryDao dao = database.getAiCategoryDao();
                com.bumptech.glide.d_2.c(dao);
                return new AiCategorySyncRepository(service, dao, (NetworkMonitor) singletonComponent.connectivityProvider.get());
            }
            case 11: {
                // Like the case above but without the NetworkMonitor; case 17 follows the same
                // shape.
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                LangDao dao = database.getLangDao();
                com.bumptech.glide.d_2.c(dao);
                return new LanguageRepository(service, dao);
            }
            case 12:
                // Needs only ApiService; case 15 does the same for PaymentRepository.
                return new AiChatRepository((ApiService) singletonComponent.apiServiceProvider.get());
            case 13:
                // Combines ApiService with the player DAO (instance lookup) and the player segment
                // DAO (static lookup).
                return new PlayerSync((ApiService) singletonComponent.apiServiceProvider.get(), singletonComponent.providePlayerDao(), SingletonComponentImpl.providePlayerSegmentDao(singletonComponent));
            case 14: {
                // Unlike the neighbouring cases, the DAO is the first constructor argument and
                // ApiService the second.
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                SubscriptionDao dao = database.getSubscriptionDao();
                com.bumptech.glide.d_2.c(dao);
                return new SubscriptionRepository(dao, (ApiService) singletonComponent.apiServiceProvider.get());
            }
            case 15:
                return new PaymentRepository((ApiService) singletonComponent.apiServiceProvider.get());
            case 16: {
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                ExploreDao dao = database.getExploreDao();
                com.bumptech.glide.d_2.c(dao);
                return new ExploreRepository(service, dao, (NetworkMonitor) singletonComponent.connectivityProvider.get());
            }
            case 17: {
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                LessonLevelDao dao = database.getLessonLevelDao();
                com.bumptech.glide.d_2.c(dao);
                return new LessonLevelSync(service, dao);
            }
            case 18:
                // Cases 18 to 21 pair ApiService with DAOs from the component's helper methods;
                // case 20 also passes the AI prompt DAO.
                return new LessonSync((ApiService) singletonComponent.apiServiceProvider.get(), singletonComponent.provideLessonDao());
            case 19:
                return new VocabularyAssets((ApiService) singletonComponent.apiServiceProvider.get(), singletonComponent.provideVocabularyDao());
            case 20:
                return new PracticeRepository((ApiService) singletonComponent.apiServiceProvider.get(), singletonComponent.providePracticeDao(), SingletonComponentImpl.provideAiPromptDao(singletonComponent));
            case 21:
                return new ReadingAssetRepository((ApiService) singletonComponent.apiServiceProvider.get(), singletonComponent.provideReadingDao());
            case 22:
                // Takes both progress DAOs and the NetworkMonitor, so it needs ids 1 and 4 and the
                // database provider.
                return new ProgressSyncRepository((ApiService) singletonComponent.apiServiceProvider.get(),singletonComponent.provideLessonDetailProgressDao(),SingletonComponentImpl.providePlayerProgressDao(singletonComponent),(NetworkMonitor) singletonComponent.connectivityProvider.get());
            case 23: {
                ApiService service = (ApiService) singletonComponent.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(database, "db");
                AppVersionDao dao = database.getAppVersionDao();
                com.bumptech.glide.d_2.c(dao);
                return new AppVersionRepository(service, dao, (NetworkMonitor) singletonComponent.connectivityProvider.get());
            }
            case 24:
                // The player's playback manager, one for the app.
                return new playback.PlaybackManager(singletonComponent.appModule.context);
            default:
                // Any id outside 0 to 24 fails here: for example, id 25 throws AssertionError with
                // the message "25".
                throw new AssertionError(id);
        }
    }
}
