/*
 * Wires the per-screen object graph: it keeps the shared singleton component and one
 * SavedStateHandle, and creates 33 SwitchingProvider2 instances with ids 0 to 32, each holding a
 * reference back to this component. A caller maps a view-model class to its id with viewModelId
 * and fetches the matching provider with provider(id). Calling get() on that provider builds a new
 * instance from the singleton's providers and this component's SavedStateHandle.
 * createUserRepository is the helper those providers call when a constructor needs a
 * UserRepository.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import component.ComponentMarker;
import entrypoint.EntryPointHolder;

import ir.zalrotec.data.remote.api.ApiService;
import ir.zalrotec.data.repository.UserRepository;

public final class ApplicationComponent implements ComponentMarker, EntryPointHolder {

    /**
     * Supplies the providers and DAO factory methods that every case draws on; the same instance
     * is handed to each provider created below.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Handed unchanged to every view model that takes a SavedStateHandle, so all of them created
     * through one component share this handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The number in each name equals the id the provider is built with, and provider(int) depends
     * on that order.
     */
    public final SwitchingProvider2 provider0, provider1, provider2, provider3,
            provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11,
            provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19,
            provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28,
            provider29, provider30, provider31, provider32;


    public ApplicationComponent(SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle handle) {
        // Both fields are assigned before any provider is built, so the providers, which keep a
        // reference to this, find them set when get() runs.
        singletonComponent = singletonComponentImpl;
        savedStateHandle = handle;

        // The id selects the switch case in SwitchingProvider2.get and must equal the class's
        // position in viewModelId; for example provider6 is built with 6, index 6 there is
        // PlayerViewModel, and case 6 constructs a PlayerViewModel.
        provider0 = new SwitchingProvider2(singletonComponentImpl, this, 0);
        provider1 = new SwitchingProvider2(singletonComponentImpl, this, 1);
        provider2 = new SwitchingProvider2(singletonComponentImpl, this, 2);
        provider3 = new SwitchingProvider2(singletonComponentImpl, this, 3);
        provider4 = new SwitchingProvider2(singletonComponentImpl, this, 4);
        provider5 = new SwitchingProvider2(singletonComponentImpl, this, 5);
        provider6 = new SwitchingProvider2(singletonComponentImpl, this, 6);
        provider7 = new SwitchingProvider2(singletonComponentImpl, this, 7);
        provider8 = new SwitchingProvider2(singletonComponentImpl, this, 8);
        provider9 = new SwitchingProvider2(singletonComponentImpl, this, 9);
        provider10 = new SwitchingProvider2(singletonComponentImpl, this, 10);
        provider11 = new SwitchingProvider2(singletonComponentImpl, this, 11);
        provider12 = new SwitchingProvider2(singletonComponentImpl, this, 12);
        provider13 = new SwitchingProvider2(singletonComponentImpl, this, 13);
        provider14 = new SwitchingProvider2(singletonComponentImpl, this, 14);
        provider15 = new SwitchingProvider2(singletonComponentImpl, this, 15);
        provider16 = new SwitchingProvider2(singletonComponentImpl, this, 16);
        provider17 = new SwitchingProvider2(singletonComponentImpl, this, 17);
        provider18 = new SwitchingProvider2(singletonComponentImpl, this, 18);
        provider19 = new SwitchingProvider2(singletonComponentImpl, this, 19);
        provider20 = new SwitchingProvider2(singletonComponentImpl, this, 20);
        provider21 = new SwitchingProvider2(singletonComponentImpl, this, 21);
        provider22 = new SwitchingProvider2(singletonComponentImpl, this, 22);
        provider23 = new SwitchingProvider2(singletonComponentImpl, this, 23);
        provider24 = new SwitchingProvider2(singletonComponentImpl, this, 24);
        provider25 = new SwitchingProvider2(singletonComponentImpl, this, 25);
        provider26 = new SwitchingProvider2(singletonComponentImpl, this, 26);
        provider27 = new SwitchingProvider2(singletonComponentImpl, this, 27);
        provider28 = new SwitchingProvider2(singletonComponentImpl, this, 28);
        provider29 = new SwitchingProvider2(singletonComponentImpl, this, 29);
        provider30 = new SwitchingProvider2(singletonComponentImpl, this, 30);
        provider31 = new SwitchingProvider2(singletonComponentImpl, this, 31);
        provider32 = new SwitchingProvider2(singletonComponentImpl, this, 32);

    }

    /**
     * Returns a new UserRepository on every call, built from the user DAO of the static factory
     * and the apiServiceProvider result; if that provider yields something other than an
     * ApiService, the cast throws ClassCastException.
     */
    public static UserRepository createUserRepository(ApplicationComponent component) {
        SingletonComponentImpl singleton = component.singletonComponent;
        return new UserRepository(SingletonComponentImpl.provideUserDao(singleton),
                (ApiService) singleton.apiServiceProvider.get());
    }

    /**
     * The view-model classes of the view-model map, at the id of the SwitchingProvider2 case that
     * builds each (Hilt's getHiltViewModelMap); -1 for any other class.
     */
    public static int viewModelId(Class<?> modelClass) {
        // Array order is the contract: a class's index is the id of the SwitchingProvider2 case
        // that builds it, so inserting or reordering entries shifts every later id and must be
        // mirrored in the switch and in provider(int).
        Class<?>[] classes = {
                belvevel.AiCategoryViewModel.class,
                aichatlist.AiCategoryListViewModel.class,
                app.aichat.AiChatViewModel.class,
                audioplayer.AudioPlayerViewModel.class,
                app.login.LoginViewModel.class,
                app.subscription.SubscriptionViewModel.class,
                player.PlayerViewModel.class,
                app.profile.ProfileEditViewModel.class,
                app.explore.ExploreListViewModel.class,
                app.explore.ExploreViewModel.class,
                mapper.LessonMapper.class,
                grammar.player.GrammarPlayerViewModel.class,
                app.lesson.LessonProgressTracker.class,
                app.learn.LessonProgressViewModel.class,
                leitner.coroutines.LeitnerEntryViewModel.class,
                leitner.coroutines.ReviewViewModel.class,
                leitner.coroutines.LeitnerListViewModel.class,
                lesson.detail.sync.LessonProgressViewModel.class,
                mapper.LanguageLevelMapper.class,
                app.practice2.LessonPracticeViewModel.class,
                app.practice.PracticeViewModel.class,
                app.profile.UserProfileViewModel.class,
                lessondetail.LessonDetailViewModel.class,
                app.mapper.SharedUiFlow.class,
                ui.settings.LessonProgressViewModel.class,
                app.practice2.AppVersionViewModel.class,
                app.player.sync.StoryPlayerViewModel.class,
                app.playersync.PlayerProgressViewModel.class,
                app.streak.calendar.StreakViewModel.class,
                bellelor.SubscriptionViewModel.class,
                app.lessons.TravelPhrasesViewModel.class,
                app.lessons.TinyLessonsViewModel.class,
                vocabulary.coroutines.VocabularyViewModel.class
        };
        // Compares Class objects by identity, so only the exact class matches; the three
        // same-named LessonProgressViewModel classes each have their own index.
        for (int id = 0; id < classes.length; id++) {
            if (classes[id] == modelClass) {
                return id;
            }
        }
        // Also returned for a null modelClass, since no entry is null.
        return -1;
    }

    /**
     * Builds a fresh lookup array on each call and indexes it directly; id must be 0 to 32, so a
     * -1 from viewModelId or any other out-of-range value throws ArrayIndexOutOfBoundsException.
     */
    public final SwitchingProvider2 provider(int id) {
        SwitchingProvider2[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7,
                provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16,
                provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25,
                provider26, provider27, provider28, provider29, provider30, provider31, provider32};
        return providers[id];
    }
}
