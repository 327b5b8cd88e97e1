/*
 * Constructs the object for one numbered entry of the view-model map. Each instance stores the
 * singleton component, the ApplicationComponent that created it and an id, and get() switches on
 * that id to call one constructor: 33 cases, 0 to 32, in the same order as
 * ApplicationComponent.viewModelId. Arguments come from the singleton's providers, whose get()
 * results are cast to the parameter type, and from its DAO factory methods, some static taking the
 * component and some instance methods. The rest come from the owning component's SavedStateHandle
 * and createUserRepository. Nothing is cached here, so every get() builds a new object, while any
 * sharing of its dependencies is up to the singleton's providers.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.aichat.AiChatViewModel;
import belvevel.AiCategoryViewModel;
import aichatlist.AiCategoryListViewModel;
import audioplayer.AudioPlayerViewModel;
import jvm.NullChecks;
import app.explore.ExploreListViewModel;
import app.explore.ExploreViewModel;
import grammar.player.GrammarPlayerViewModel;
import provision.InstanceProvider;
import app.learn.LessonProgressViewModel;
import leitner.coroutines.LeitnerEntryViewModel;
import leitner.coroutines.LeitnerListViewModel;
import leitner.coroutines.ReviewViewModel;
import app.lesson.LessonProgressTracker;
import app.lesson2.LessonDetailHelper;
import app.lesson2.LessonDaos;
import lessondetail.LessonDetailViewModel;
import app.practice2.AppVersionViewModel;
import app.practice2.LessonPracticeViewModel;
import app.lessons.TinyLessonsViewModel;
import app.lessons.TravelPhrasesViewModel;
import app.login.LoginViewModel;
import mapper.LanguageLevelMapper;
import mapper.LessonMapper;
import app.mapper.SharedUiFlow;
import network.NetworkMonitor;
import playback.PlaybackManager;
import player.PlayerViewModel;
import app.playersync.PlayerProgressViewModel;
import app.practice.PracticeViewModel;
import app.profile.ProfileEditViewModel;
import app.profile.UserProfileViewModel;
import result.ResultTracker;
import app.player.sync.StoryPlayerViewModel;
import app.streak.calendar.StreakViewModel;
import app.subscription.SubscriptionViewModel;
import vocabulary.coroutines.VocabularyViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.h2_2;

import ir.zalrotec.data.local.database.AppDatabase;
import ir.zalrotec.data.local.table.GrammarByLevelDao;
import ir.zalrotec.data.local.table.LessonLevelDao;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import ir.zalrotec.data.remote.api.ApiService;

import app.repository.AiCategorySampleRepository;
import app.repository.AiCategorySyncRepository;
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

/**
 * One class serves all 33 entries: the int fixed at construction decides which constructor get()
 * calls. Adding an entry means a new case here, a new provider field in ApplicationComponent, and
 * a new class in viewModelId at the same index.
 */
public final class SwitchingProvider2 implements InstanceProvider {

    /**
     * Used directly by most cases; cases 6, 10, 12, 13 and 19 also reach it through
     * activityComponent.singletonComponent, which ApplicationComponent's constructor sets to this
     * same object.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * The ApplicationComponent that owns this provider; its savedStateHandle goes to every view
     * model that takes one, and it is the argument to createUserRepository.
     */
    public final ApplicationComponent activityComponent;

    /**
     * Read only by get(); meaningful values are 0 to 32.
     */
    public final int providerId;

    public SwitchingProvider2(SingletonComponentImpl singletonComponentImpl,
            ApplicationComponent applicationComponent, int providerId) {
        singletonComponent = singletonComponentImpl;
        activityComponent = applicationComponent;
        this.providerId = providerId;
    }

    // Builds the instance selected by providerId.
    @Override
    public final Object get() {
        // Every case ends in a new construction, so two get() calls on one provider return two
        // distinct objects; if a provider returns an object of another type, the matching cast
        // throws ClassCastException before the constructor runs.
        switch (providerId) {
            case 0:
                // Case 0: the Context comes straight from appModule.context rather than from a
                // provider, as in every case here that takes a Context.
                return new AiCategoryViewModel(
                        (AiCategorySampleRepository) singletonComponent.aiCategorySampleProvider.get(),
                        activityComponent.savedStateHandle,
                        singletonComponent.appModule.context,
                        (NetworkMonitor) singletonComponent.connectivityProvider.get()
                );
            case 1:
                return new AiCategoryListViewModel(
                        (AiCategorySyncRepository) singletonComponent.aiCategoryProvider.get(),
                        (LanguageRepository) singletonComponent.languageProvider.get(),
                        activityComponent.savedStateHandle,
                        singletonComponent.appModule.context,
                        (NetworkMonitor) singletonComponent.connectivityProvider.get()
                );
            case 2:
                // Case 2 passes both the AiChatRepository and the ApiService itself, plus the AI
                // prompt and user DAOs; cases 20 and 31 use the same repository and DAO pair.
                return new AiChatViewModel(
                        (AiChatRepository) singletonComponent.aiChatProvider.get(),
                        SingletonComponentImpl.provideAiPromptDao(singletonComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent),
                        (ApiService) singletonComponent.apiServiceProvider.get(),
                        activityComponent.savedStateHandle
                );
            // Cases 3 and 26 both take the Context and PlayerSync; 3 adds the network monitor
            // where 26 adds the player-progress DAO.
            case 3:
                return new AudioPlayerViewModel(
                        singletonComponent.appModule.context,
                        (PlayerSync) singletonComponent.playerProvider.get(),
                        (NetworkMonitor) singletonComponent.connectivityProvider.get()
                );
            case 4:
                return new LoginViewModel(SingletonComponentImpl.provideUserDao(
                        singletonComponent));
            case 5:
                // Case 5 calls createUserRepository, so each SubscriptionViewModel gets its own
                // new UserRepository; case 29 passes the identical argument list to a different
                // SubscriptionViewModel class.
                return new SubscriptionViewModel(
                        (SubscriptionRepository) singletonComponent.subscriptionProvider.get(),
                        (PaymentRepository) singletonComponent.paymentProvider.get(),
                        ApplicationComponent.createUserRepository(activityComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            case 6: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                // Case 6 builds PlayerViewModel from the same argument list as
                // GrammarPlayerViewModel in case 11.
                PlayerViewModel playerViewModel = new PlayerViewModel(
                        application,
                        singletonComponent.providePlayerDao(),
                        SingletonComponentImpl.providePlayerSegmentDao(singletonComponent),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        singletonComponent.provideLessonDetailProgressDao(),
                        singletonComponent.provideLessonDao(),
                        activityComponent.savedStateHandle
                );
                // Field-injected after construction.
                playerViewModel.playbackManager =
                        (PlaybackManager) activityComponent.singletonComponent.playbackManagerProvider.get();
                // Only this case assigns a field after construction, so playbackManager is unset
                // while the PlayerViewModel constructor runs and is filled before the instance is
                // returned.
                return playerViewModel;
            }
            case 7:
                return new ProfileEditViewModel(
                        ApplicationComponent.createUserRepository(activityComponent)
                );
            case 8:
                return new ExploreListViewModel(
                        (ExploreRepository) singletonComponent.exploreProvider.get(),
                        (LanguageRepository) singletonComponent.languageProvider.get(),
                        (LessonLevelSync) singletonComponent.lessonLevelProvider.get(),
                        activityComponent.savedStateHandle
                );
            case 9:
                // Cases 8 and 9 share the explore, language and lesson-level providers; 8 adds the
                // SavedStateHandle where 9 takes a user DAO.
                return new ExploreViewModel(
                        (ExploreRepository) singletonComponent.exploreProvider.get(),
                        (LanguageRepository) singletonComponent.languageProvider.get(),
                        (LessonLevelSync) singletonComponent.lessonLevelProvider.get(),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            case 10: {
                // Case 10 fetches the database from appDatabaseProvider twice, once per DAO, so
                // the grammar and lesson-level DAOs come from one database only if that provider
                // returns the same instance both times.
                SingletonComponentImpl component = activityComponent.singletonComponent;
                ApiService apiService = (ApiService) component.apiServiceProvider.get();
                AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                NullChecks.checkNotNull("db", database);
                GrammarByLevelDao grammarByLevelDao = database.getGrammarByLevelDao();
                d_2.c(grammarByLevelDao);
                UserDao userDao = SingletonComponentImpl.provideUserDao(component);
                AppDatabase levelDatabase = (AppDatabase) component.appDatabaseProvider.get();
                NullChecks.checkNotNull("db", levelDatabase);
                LessonLevelDao lessonLevelDao = levelDatabase.getLessonLevelDao();
                d_2.c(lessonLevelDao);
                // The LessonDaos arguments differ from the fetch order: the grammar DAO, fetched
                // first, is passed last.
                return new LessonMapper(new LessonDaos(
                        apiService,
                        userDao,
                        lessonLevelDao,
                        grammarByLevelDao
                ));
            }
            case 11: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                // Case 11 takes the same arguments as case 6 but gets no playbackManager
                // afterwards.
                return new GrammarPlayerViewModel(
                        application,
                        singletonComponent.providePlayerDao(),
                        SingletonComponentImpl.providePlayerSegmentDao(singletonComponent),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        singletonComponent.provideLessonDetailProgressDao(),
                        singletonComponent.provideLessonDao(),
                        activityComponent.savedStateHandle
                );
            }
            case 12:
                // Case 12 creates a fresh LessonDetailHelper inline from the ApiService and
                // lesson-detail DAO, exactly as case 13 does, so the two view models never share a
                // helper.
                return new LessonProgressTracker(
                        (LessonSync) singletonComponent.lessonProvider.get(),
                        new LessonDetailHelper(
                                (ApiService) activityComponent.singletonComponent.apiServiceProvider.get(),
                                SingletonComponentImpl.provideLessonDetailDao(activityComponent.singletonComponent)
                        ),
                        (PlayerSync) singletonComponent.playerProvider.get(),
                        (VocabularyAssets) singletonComponent.vocabularyRepositoryProvider.get(),
                        (PracticeRepository) singletonComponent.practiceProvider.get(),
                        (ReadingAssetRepository) singletonComponent.readingProvider.get(),
                        (NetworkMonitor) singletonComponent.connectivityProvider.get(),
                        singletonComponent.appModule.context
                );
            case 13: {
                // Case 13 gathers all 14 constructor arguments into locals in parameter order, so
                // the providers are asked in that order; ProgressSyncRepository comes from
                // lessonDetailProgressProvider, the source cases 17, 24 and 27 also use.
                LanguageRepository languageRepository = (LanguageRepository) singletonComponent.languageProvider.get();
                LessonLevelSync lessonLevelSync = (LessonLevelSync) singletonComponent.lessonLevelProvider.get();
                LessonSync lessonSync = (LessonSync) singletonComponent.lessonProvider.get();
                LessonDetailHelper lessonDetailHelper = new LessonDetailHelper(
                        (ApiService) activityComponent.singletonComponent.apiServiceProvider.get(),
                        SingletonComponentImpl.provideLessonDetailDao(activityComponent.singletonComponent));
                PlayerSync playerSync = (PlayerSync) singletonComponent.playerProvider.get();
                VocabularyAssets vocabularyAssets = (VocabularyAssets) singletonComponent.vocabularyRepositoryProvider.get();
                PracticeRepository practiceRepository = (PracticeRepository) singletonComponent.practiceProvider.get();
                ReadingAssetRepository readingAssetRepository = (ReadingAssetRepository) singletonComponent.readingProvider.get();
                StreakRepository streakRepository = (StreakRepository) singletonComponent.streakRepositoryProvider.get();
                ProgressSyncRepository progressSyncRepository = (ProgressSyncRepository) singletonComponent.lessonDetailProgressProvider.get();
                UserDao userDao = SingletonComponentImpl.provideUserDao(singletonComponent);
                LessonDetailProgressDao lessonDetailProgressDao = singletonComponent.provideLessonDetailProgressDao();
                NetworkMonitor networkMonitor = (NetworkMonitor) singletonComponent.connectivityProvider.get();
                Context context = singletonComponent.appModule.context;

                return new LessonProgressViewModel(languageRepository,
                        lessonLevelSync, lessonSync, lessonDetailHelper, playerSync,
                        vocabularyAssets, practiceRepository, readingAssetRepository,
                        streakRepository, progressSyncRepository, userDao, lessonDetailProgressDao,
                        networkMonitor, context);
            }
            case 14: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                // Cases 14, 15 and 16 all take the LeitnerSyncManager; only 14 also gets
                // vocabulary assets, and only 16 gets the SavedStateHandle.
                return new LeitnerEntryViewModel(
                        application,
                        (LeitnerSyncManager) singletonComponent.leitnerProvider.get(),
                        (VocabularyAssets) singletonComponent.vocabularyRepositoryProvider.get()
                );
            }
            case 15: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                return new ReviewViewModel(
                        application,
                        (LeitnerSyncManager) singletonComponent.leitnerProvider
                                .get()
                );
            }
            case 16:
                return new LeitnerListViewModel(
                        (LeitnerSyncManager) singletonComponent.leitnerProvider.get(),
                        activityComponent.savedStateHandle
                );
            case 17:
                // Case 17 needs the fully qualified name because app.learn.LessonProgressViewModel
                // is the imported one; provideLessonDetailProgressDao() is called twice here to
                // fill two parameters, each a separate call.
                return new lesson.detail.sync.LessonProgressViewModel(
                        singletonComponent.provideLessonDao(),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        singletonComponent.provideLessonDetailProgressDao(),
                        singletonComponent.provideLessonDetailProgressDao(),
                        SingletonComponentImpl.provideLessonDetailResultDao(singletonComponent),
                        (ProgressSyncRepository) singletonComponent.lessonDetailProgressProvider.get()
                );
            case 18:
                return new LanguageLevelMapper(
                        (LanguageRepository) singletonComponent.languageProvider.get(),
                        (LessonLevelSync) singletonComponent.lessonLevelProvider.get(),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            case 19:
                // Case 19 builds a new ResultTracker for each view model from the literal 3 and a
                // lesson-detail result DAO taken through activityComponent.singletonComponent.
                return new LessonPracticeViewModel(
                        singletonComponent.providePracticeDao(),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        singletonComponent.provideLessonDetailProgressDao(),
                        singletonComponent.provideLessonDao(),
                        new ResultTracker(3, SingletonComponentImpl.provideLessonDetailResultDao(
                                activityComponent.singletonComponent)),
                        activityComponent.savedStateHandle
                );
            case 20:
                return new PracticeViewModel(
                        singletonComponent.providePracticeDao(),
                        (AiChatRepository) singletonComponent.aiChatProvider.get(),
                        SingletonComponentImpl.provideAiPromptDao(singletonComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent),
                        activityComponent.savedStateHandle
                );
            case 21:
                // Case 21 gets both a new UserRepository and a separate user DAO, as do cases 5
                // and 29.
                return new UserProfileViewModel(
                        ApplicationComponent.createUserRepository(activityComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            case 22: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                // Cases 22 and 32 take the same six arguments except for the first DAO, the
                // reading DAO here and the vocabulary DAO there; cases 6 and 11 put two player
                // DAOs in that place.
                return new LessonDetailViewModel(
                        application,
                        singletonComponent.provideReadingDao(),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        singletonComponent.provideLessonDetailProgressDao(),
                        singletonComponent.provideLessonDao(),
                        activityComponent.savedStateHandle
                );
            }
            case 23:
                return new SharedUiFlow(
                        (LanguageRepository) singletonComponent.languageProvider.get()
                );
            case 24: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                // Case 24 reads player-progress, lesson-detail-result and user DAOs alongside
                // ProgressSyncRepository and takes no SavedStateHandle.
                return new ui.settings.LessonProgressViewModel(
                        application,
                        (ProgressSyncRepository) singletonComponent.lessonDetailProgressProvider.get(),
                        singletonComponent.provideLessonDetailProgressDao(),
                        SingletonComponentImpl.providePlayerProgressDao(singletonComponent),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        SingletonComponentImpl.provideLessonDetailResultDao(singletonComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            }
            case 25:
                // Case 25 is the only user of appVersionProvider and pairs it with the network
                // monitor.
                return new AppVersionViewModel(
                        (AppVersionRepository) singletonComponent.appVersionProvider
                                .get(),
                        (NetworkMonitor) singletonComponent.connectivityProvider.get()
                );
            case 26:
                return new StoryPlayerViewModel(
                        singletonComponent.appModule.context,
                        (PlayerSync) singletonComponent.playerProvider.get(),
                        SingletonComponentImpl.providePlayerProgressDao(singletonComponent)
                );
            case 27:
                // Case 27 shares PlayerSync and the static player-progress DAO with case 26 and
                // adds user data, progress sync and the Context.
                return new PlayerProgressViewModel(
                        (PlayerSync) singletonComponent.playerProvider.get(),
                        SingletonComponentImpl.providePlayerProgressDao(singletonComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent),
                        (ProgressSyncRepository) singletonComponent.lessonDetailProgressProvider.get(),
                        singletonComponent.appModule.context
                );
            case 28:
                // Case 28 shares streakRepositoryProvider with case 13.
                return new StreakViewModel(
                        (StreakRepository) singletonComponent.streakRepositoryProvider.get(),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            case 29:
                return new bellelor.SubscriptionViewModel(
                        (SubscriptionRepository) singletonComponent.subscriptionProvider.get(),
                        (PaymentRepository) singletonComponent.paymentProvider.get(),
                        ApplicationComponent.createUserRepository(activityComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent)
                );
            case 30:
                // Case 30 needs no repository, only the Context and the network monitor.
                return new TravelPhrasesViewModel(
                        singletonComponent.appModule.context,
                        (NetworkMonitor) singletonComponent.connectivityProvider.get()
                );
            case 31:
                return new TinyLessonsViewModel(
                        (AiChatRepository) singletonComponent.aiChatProvider.get(),
                        SingletonComponentImpl.provideAiPromptDao(singletonComponent),
                        SingletonComponentImpl.provideUserDao(singletonComponent),
                        (ApiService) singletonComponent.apiServiceProvider.get()
                );
            case 32: {
                Application application = h2_2.n(singletonComponent.appModule.context);
                d_2.c(application);
                return new VocabularyViewModel(
                        application,
                        singletonComponent.provideVocabularyDao(),
                        SingletonComponentImpl.provideLessonDetailDao(singletonComponent),
                        singletonComponent.provideLessonDetailProgressDao(),
                        singletonComponent.provideLessonDao(),
                        activityComponent.savedStateHandle
                );
            }
            default:
                // Reached for any id other than 0 to 32; ApplicationComponent only creates those
                // ids, so this fires only for a SwitchingProvider2 built elsewhere, and the
                // AssertionError carries the id.
                throw new AssertionError(providerId);
        }
    }
}
