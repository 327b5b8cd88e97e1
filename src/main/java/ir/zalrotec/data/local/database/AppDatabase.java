/*
 * Abstract database type that declares one accessor per data access object, 23 in all, two of them
 * from the localOnly package. The concrete subclass implements each accessor by creating the
 * object on first call and returning that same instance afterwards. Callers therefore fetch DAOs
 * through these methods instead of constructing them, and every caller shares one instance per DAO
 * type.
 */
package ir.zalrotec.data.local.database;

import persistence.BaseDatabase;

import ir.zalrotec.data.local.table.AiCategoryDao;
import ir.zalrotec.data.local.table.AiCategorySampleDao;
import ir.zalrotec.data.local.table.AiPromptDao;
import ir.zalrotec.data.local.table.AppVersionDao;
import ir.zalrotec.data.local.table.ExploreDao;
import ir.zalrotec.data.local.table.GrammarByLevelDao;
import ir.zalrotec.data.local.table.LangDao;
import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.LessonDetailResultDao;
import ir.zalrotec.data.local.table.LessonLevelDao;
import ir.zalrotec.data.local.table.PlayerDao;
import ir.zalrotec.data.local.table.PlayerSegmentDao;
import ir.zalrotec.data.local.table.PracticeDao;
import ir.zalrotec.data.local.table.ReadingDao;
import ir.zalrotec.data.local.table.StreakItemDao;
import ir.zalrotec.data.local.table.StreakProfileDao;
import ir.zalrotec.data.local.table.SubscriptionDao;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.local.table.VocabularyDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao;

public abstract class AppDatabase extends BaseDatabase {
    /**
     * Each accessor returns an interface type, so callers never depend on the generated _Impl
     * class chosen by the subclass.
     */
    public abstract AiCategoryDao getAiCategoryDao();

    public abstract AiCategorySampleDao getAiCategorySampleDao();

    public abstract AiPromptDao getAiPromptDao();

    public abstract AppVersionDao getAppVersionDao();

    public abstract ExploreDao getExploreDao();

    public abstract GrammarByLevelDao getGrammarByLevelDao();

    public abstract LangDao getLangDao();

    public abstract LeitnerDao getLeitnerDao();

    public abstract LessonDao getLessonDao();

    public abstract LessonDetailDao getLessonDetailDao();

    /**
     * Comes from the localOnly table package, like getPlayerProgressDao further down.
     */
    public abstract LessonDetailProgressDao getLessonDetailProgressDao();

    public abstract LessonDetailResultDao getLessonDetailResultDao();

    public abstract LessonLevelDao getLessonLevelDao();

    public abstract PlayerDao getPlayerDao();

    /**
     * The second of the two localOnly accessors; it is declared in the same way as the
     * shared-table ones.
     */
    public abstract PlayerProgressDao getPlayerProgressDao();

    public abstract PlayerSegmentDao getPlayerSegmentDao();

    public abstract PracticeDao getPracticeDao();

    public abstract ReadingDao getReadingDao();

    public abstract StreakItemDao getStreakItemDao();

    public abstract StreakProfileDao getStreakProfileDao();

    public abstract SubscriptionDao getSubscriptionDao();

    public abstract UserDao getUserDao();

    /**
     * Last of the 23 accessors; the subclass keeps one volatile cache field for each of them.
     */
    public abstract VocabularyDao getVocabularyDao();
}
