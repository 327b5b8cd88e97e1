/*
 * Drives each content repository from the app's component against the test server. A sync or
 * refresh call fills a table, and DAO flows or queries then read it back with expected counts. The
 * counts, such as 2 levels, 3 segments and 4 practices, depend on the content the server serves.
 * The first helper takes a single emission from a Flow by running FlowKt.first as a blocking
 * suspend call.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.di.SingletonComponentImpl;
import app.repository.AiCategorySampleRepository;
import app.repository.AiCategorySyncRepository;
import app.repository.ExploreRepository;
import app.repository.LanguageRepository;
import app.repository.LessonLevelSync;
import app.repository.LessonSync;
import app.repository.PlayerSync;
import app.repository.PracticeRepository;
import app.repository.ReadingAssetRepository;
import app.repository.SubscriptionRepository;
import app.repository.VocabularyAssets;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.table.AiPrompt;
import ir.zalrotec.data.local.table.Explore;
import ir.zalrotec.data.local.table.Lesson;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Content pulls: each repository fills its table from the stand-in once, then answers from the database. */
@RunWith(RobolectricTestRunner.class)
public final class ContentSyncTest {
    private SingletonComponentImpl di;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        di = component();
    }

    /**
     * Takes only the first emission, so the call returns even though the flow may keep emitting.
     */
    private static <T> T first(Flow<T> flow) throws InterruptedException {
        return run(c -> FlowKt.first(flow, c));
    }

    @Test
    public void levelsAndLessonsArePulledOnceThenServedFromTheDatabase() throws Exception {
        LessonLevelSync levels = (LessonLevelSync) di.lessonLevelProvider.get();
        LessonSync lessons = (LessonSync) di.lessonProvider.get();
        run(c -> levels.syncLevels(1, c));
        assertEquals(2, ((List<?>) first(levels.getLessonLevelDao().observeByLangId(1))).size());

        // This is false right after syncLevels, which shows that syncing levels alone stores no
        // lessons.
        assertFalse((Boolean) run(c -> lessons.hasLocalLessons(1, c)));
        run(c -> lessons.syncLessons(1, c));
        assertTrue((Boolean) run(c -> lessons.hasLocalLessons(1, c)));
        assertEquals("Greetings", ((Lesson) run(c -> lessons.getLessonDao().getLessonById(1, c))).getTitle());

        // The served JSON object is changed in place. If a second syncLessons still leaves
        // "Greetings" stored, lessons already held locally are not pulled again.
        JsonObject served = AppDriver.server().content().getAsJsonArray("lessons").get(0).getAsJsonObject();
        served.addProperty("title", "Changed");
        try {
            run(c -> lessons.syncLessons(1, c));
        } finally {
            // Restored in finally, so the shared server content is back to normal for other tests
            // even if the sync throws.
            served.addProperty("title", "Greetings");
        }
        assertEquals("Greetings", ((Lesson) run(c -> lessons.getLessonDao().getLessonById(1, c))).getTitle());
        // Filtering by level 1 finds both lessons the sync stored.
        assertEquals(2, ((List<?>) first(lessons.getLessonDao().observeLessonsByLevel(1))).size());
    }

    @Test
    public void languagesExploreAndAiCategoriesFillTheirTables() throws Exception {
        LanguageRepository langs = (LanguageRepository) di.languageProvider.get();
        ExploreRepository explore = (ExploreRepository) di.exploreProvider.get();
        AiCategorySyncRepository categories = (AiCategorySyncRepository) di.aiCategoryProvider.get();
        run(c -> langs.syncLanguages(c));
        run(c -> explore.refreshExplore(1, c));
        run(c -> categories.refreshAiCategories(1, c));
        AiCategorySampleRepository samples = (AiCategorySampleRepository) di.aiCategorySampleProvider.get();
        run(c -> samples.fetchCategorySamples(1, c));

        assertEquals(1, ((List<?>) first(langs.getLanguages())).size());
        // The recent list holds only opened stories; the level filter sees them all.
        assertEquals(0, ((List<?>) first(explore.getDao().getExploreFlow(1))).size());
        // Marks explore item 2 as opened at 5,000 ms. After that the recent list holds just that
        // row, while the level filter, with null as its second argument, still returns both rows.
        run(c -> explore.getDao().updateLastOpenedAt(2, 5_000L, c));
        List<Explore> opened = first(explore.getDao().getExploreFlow(1));
        assertEquals(1, opened.size());
        assertEquals(2, opened.get(0).getId());
        assertEquals(2, ((List<?>) first(explore.getDao().getFilteredExploreFlow(1, null, 1))).size());
        assertEquals(2, ((List<?>) first(categories.getAiCategoryDao().observeByLangId(1))).size());
        assertEquals(2, ((List<?>) first(samples.getSampleDao().observeByCategoryId(1))).size());
        // No language or category: all of them.
        assertEquals(2, ((List<?>) first(categories.getAiCategoryDao().observeByLangId(null))).size());
        assertEquals(2, ((List<?>) first(samples.getSampleDao().observeByCategoryId(null))).size());
    }

    @Test
    public void playersSegmentsPracticesVocabularyAndReadingArePulledByDetail() throws Exception {
        PlayerSync players = (PlayerSync) di.playerProvider.get();
        // syncPlayers returns the list it fetched: one player for argument 1.
        assertEquals(1, ((List<?>) run(c -> players.syncPlayers(1, c))).size());
        assertNotNull(run(c -> players.fetchPlayerByLesson(1, c)));
        // Segments are synced by their own call. hasPlayer and the three observed segments are
        // checked only after both calls.
        run(c -> players.syncPlayerSegments(1, c));
        assertTrue((Boolean) run(c -> players.hasPlayer(1, c)));
        assertEquals(3, ((List<?>) first(players.getPlayerSegmentDao().observeByPlayerId(1))).size());

        PracticeRepository practices = (PracticeRepository) di.practiceProvider.get();
        // refreshPractices returns the rows it refreshed: 4 for argument 3.
        assertEquals(4, ((List<?>) run(c -> practices.refreshPractices(3, c))).size());
        // The prompts the practices name are fetched with them.
        assertEquals(1, ((AiPrompt) run(c -> SingletonComponentImpl.provideAiPromptDao(di).findById(1, c))).getId());

        VocabularyAssets vocab = (VocabularyAssets) di.vocabularyRepositoryProvider.get();
        assertEquals(3, ((List<?>) run(c -> vocab.refreshByDetailId(2, c))).size());
        // A second refresh of the same detail still yields 3 rows, so repeating a refresh does not
        // duplicate vocabulary.
        assertEquals(3, ((List<?>) run(c -> vocab.refreshByDetailId(2, c))).size());

        ReadingAssetRepository reading = (ReadingAssetRepository) di.readingProvider.get();
        // Argument 4 yields the reading with id 1, so the argument is not the reading's own id. An
        // unknown 99 yields null, not an exception.
        assertEquals(1, ((ir.zalrotec.data.local.table.Reading) run(c -> reading.fetchReading(4, c))).getId());
        assertNull(run(c -> reading.fetchReading(99, c)));
    }

    @Test
    public void subscriptionsAreStoredAsTheServerListsThem() throws Exception {
        SubscriptionRepository subs = (SubscriptionRepository) di.subscriptionProvider.get();
        // The list returned by the sync and the rows observeAll reads back both number 3, so
        // nothing is dropped or added when they are stored.
        assertEquals(3, ((List<?>) run(c -> subs.syncSubscriptions(c))).size());
        assertEquals(3, ((List<?>) first(subs.subscriptionDao.observeAll())).size());
    }
}
