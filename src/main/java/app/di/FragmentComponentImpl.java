/*
 * Fragment-level component that stores only the singleton component and the
 * ViewModelFactoryComponent it is built with. It declares no methods of its own. It ties a long
 * list of listener, callback, handler and entry-point interfaces to one object, so the same
 * instance can be handed wherever any of those types is needed. Code that holds it reaches
 * app-wide providers through singletonComponent and view-model factories through
 * viewModelFactoryComponent.
 */
package app.di;

import app.account.AccountListener;
import app.aichat.AiChatListener;
import app.aichatsample.AiChatSampleListener;
import app.base.FragmentComponentBuilder;
import app.categories.CategoriesCallback;
import app.categories.CategoriesListener;
import app.dispatch.DispatchAware;
import app.dispatch.DispatchCallback;
import app.dispatch.DispatchHandler;
import app.dispatch.DispatchListener;
import app.dispatch.DispatchSink;
import app.dispatch.DispatchTarget;
import app.explore.ExploreCallback;
import app.explore.ExploreHandler;
import app.generated.GeneratedComponent;
import app.language.LanguageListener;
import app.learn.LearnListener;
import app.leitner.LeitnerListener;
import app.lesson.LessonListener;
import app.lessons.LessonsCallback;
import app.lessons.LessonsHandler;
import app.lessons.LessonsListener;
import app.levels.LevelsListener;
import app.login.LoginListener;
import app.misc.MiscListener;
import app.options.OptionsListener;
import app.payment.PaymentListener;
import app.player.sync.PlayerSyncListener;
import app.playersync.PlayerPlaybackListener;
import app.practice.PracticeListener;
import app.preferences.PreferenceListener;
import app.profile.ProfileCallback;
import app.profile.ProfileHandler;
import app.profile.ProfileListener;
import app.progress.ProgressListener;
import app.reading.ReadingListener;
import app.subscription.SubscriptionListener;
import app.version.VersionListener;
import app.vocabulary.VocabularyListener;

/**
 * The interfaces span many feature packages plus Leitner, audio-player and player entry points, so
 * one instance serves all of them.
 */
public final class FragmentComponentImpl implements
        FragmentComponentBuilder, GeneratedComponent,
        DispatchAware, DispatchCallback, DispatchHandler, DispatchListener, DispatchSink, DispatchTarget,
        AiChatListener, AiChatSampleListener, LearnListener, LessonListener, LoginListener,
        MiscListener, OptionsListener, PracticeListener, PreferenceListener, SubscriptionListener,
        ExploreCallback, ExploreHandler, PlayerPlaybackListener, PlayerSyncListener,
        ProfileCallback, ProfileHandler, ProfileListener, ReadingListener, VocabularyListener, LeitnerListener,
        LessonsCallback, LessonsListener, LessonsHandler, LevelsListener, PaymentListener, ProgressListener,
        LanguageListener, VersionListener, CategoriesListener, CategoriesCallback, AccountListener,
        leitner.coroutines.LeitnerEntryPoint, leitner.coroutines.ReviewEntryPoint, leitner.coroutines.ListEntryPoint,
        audioplayer.AudioPlayerEntryPoint, player.GrammarPlayerComponent, player.PlayerEntryPoint {
    /**
     * Both fields are final and set once in the constructor; neither is null-checked, so a null
     * argument is stored as it is.
     */
    public final SingletonComponentImpl singletonComponent; public final ViewModelFactoryComponent viewModelFactoryComponent;

    public FragmentComponentImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl,
                                 ViewModelFactoryComponent viewModelFactoryImpl) {
        // Gives access to the database, network and repository providers that
        // SingletonComponentImpl sets up.
        this.singletonComponent=singletonImpl;
        // Kept so fragment-scoped code can reach the factory built by
        // ViewModelFactoryComponent.viewModelFactory().
        this.viewModelFactoryComponent=viewModelFactoryImpl;
    }
}
