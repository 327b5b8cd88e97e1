/*
 * Concrete database that lazily builds one instance of each of the 23 data access objects and
 * supplies the framework with its table list, open helper, migrations and converter map. Each DAO
 * getter uses double-checked locking on the database object with a volatile field, so the first
 * call creates the instance and every later call returns the same one. The DAO implementations
 * receive this database in their constructors, and createOpenHelper hands a SchemaDelegate built
 * on this object to the open callback, so all of them work against the same instance.
 */
package ir.zalrotec.data.local.database;

import persistence.DatabaseConfig;
import persistence.OpenCallback;
import persistence.TableTracker;

import sqlite.HelperConfig;
import sqlite.OpenHelper;

import schema.SchemaDelegate;

import ir.zalrotec.data.local.table.AiCategoryDao;
import ir.zalrotec.data.local.table.AiCategoryDao_Impl;
import ir.zalrotec.data.local.table.AiCategorySampleDao;
import ir.zalrotec.data.local.table.AiCategorySampleDao_Impl;
import ir.zalrotec.data.local.table.AiPromptDao;
import ir.zalrotec.data.local.table.AiPromptDao_Impl;
import ir.zalrotec.data.local.table.AppVersionDao;
import ir.zalrotec.data.local.table.AppVersionDao_Impl;
import ir.zalrotec.data.local.table.ExploreDao;
import ir.zalrotec.data.local.table.ExploreDao_Impl;
import ir.zalrotec.data.local.table.GrammarByLevelDao;
import ir.zalrotec.data.local.table.GrammarByLevelDao_Impl;
import ir.zalrotec.data.local.table.LangDao;
import ir.zalrotec.data.local.table.LangDao_Impl;
import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.data.local.table.LeitnerDao_Impl;
import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.data.local.table.LessonDao_Impl;
import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.LessonDetailDao_Impl;
import ir.zalrotec.data.local.table.LessonDetailResultDao;
import ir.zalrotec.data.local.table.LessonDetailResultDao_Impl;
import ir.zalrotec.data.local.table.LessonLevelDao;
import ir.zalrotec.data.local.table.LessonLevelDao_Impl;
import ir.zalrotec.data.local.table.PlayerDao;
import ir.zalrotec.data.local.table.PlayerDao_Impl;
import ir.zalrotec.data.local.table.PlayerSegmentDao;
import ir.zalrotec.data.local.table.PlayerSegmentDao_Impl;
import ir.zalrotec.data.local.table.PracticeDao;
import ir.zalrotec.data.local.table.PracticeDao_Impl;
import ir.zalrotec.data.local.table.ReadingDao;
import ir.zalrotec.data.local.table.ReadingDao_Impl;
import ir.zalrotec.data.local.table.StreakItemDao;
import ir.zalrotec.data.local.table.StreakItemDao_Impl;
import ir.zalrotec.data.local.table.StreakProfileDao;
import ir.zalrotec.data.local.table.StreakProfileDao_Impl;
import ir.zalrotec.data.local.table.SubscriptionDao;
import ir.zalrotec.data.local.table.SubscriptionDao_Impl;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.data.local.table.UserDao_Impl;
import ir.zalrotec.data.local.table.VocabularyDao;
import ir.zalrotec.data.local.table.VocabularyDao_Impl;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao_Impl;
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao;
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrations.MigrationStep;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache fields for the DAO instances, one per getter; they start null and are written only
     * inside the synchronized blocks below. They are volatile so a thread that sees a non-null
     * value on the unlocked fast path also sees the fully constructed object.
     */
    public volatile AiCategoryDao_Impl aiCategoryDao;
    public volatile AiCategorySampleDao_Impl aiCategorySampleDao;
    public volatile AiPromptDao_Impl aiPromptDao;
    public volatile AppVersionDao_Impl appVersionDao;
    public volatile ExploreDao_Impl exploreDao;
    public volatile GrammarByLevelDao_Impl grammarByLevelDao;
    public volatile LangDao_Impl langDao;
    public volatile LeitnerDao_Impl leitnerDao;
    public volatile LessonDao_Impl lessonDao;
    public volatile LessonDetailDao_Impl lessonDetailDao;
    public volatile LessonDetailProgressDao_Impl lessonDetailProgressDao;
    public volatile LessonDetailResultDao_Impl lessonDetailResultDao;
    public volatile LessonLevelDao_Impl lessonLevelDao;
    public volatile PlayerDao_Impl playerDao;
    public volatile PlayerProgressDao_Impl playerProgressDao;
    public volatile PlayerSegmentDao_Impl playerSegmentDao;
    public volatile PracticeDao_Impl practiceDao;
    public volatile ReadingDao_Impl readingDao;
    public volatile StreakItemDao_Impl streakItemDao;
    public volatile StreakProfileDao_Impl streakProfileDao;
    public volatile SubscriptionDao_Impl subscriptionDao;
    public volatile UserDao_Impl userDao;
    public volatile VocabularyDao_Impl vocabularyDao;

    @Override
    public final AiCategoryDao getAiCategoryDao() {
        // Fast path: once the DAO exists, this read returns it without taking the lock.
        if (this.aiCategoryDao != null) {
            return this.aiCategoryDao;
        }
        AiCategoryDao_Impl impl;
        // The lock is the database object itself, so creation in all 23 getters is serialised
        // against one another, and each getter holds it only for a single constructor call.
        synchronized (this) {
            // Second check inside the lock: if two threads both saw null above, the first to enter
            // builds the DAO and the second finds it set and reuses it, so only one instance is
            // created.
            if (this.aiCategoryDao == null) {
                this.aiCategoryDao = new AiCategoryDao_Impl(this);
            }
            // Copies the field into a local while still holding the lock and returns that, so the
            // method does not read the volatile field again.
            impl = this.aiCategoryDao;
        }
        return impl;
    }

    @Override
    public final AiCategorySampleDao getAiCategorySampleDao() {
        // Same double-checked pattern as the getter above; the cache field holds the _Impl class
        // while the method returns the interface type.
        if (this.aiCategorySampleDao != null) {
            return this.aiCategorySampleDao;
        }
        AiCategorySampleDao_Impl impl;
        synchronized (this) {
            if (this.aiCategorySampleDao == null) {
                this.aiCategorySampleDao = new AiCategorySampleDao_Impl(this);
            }
            impl = this.aiCategorySampleDao;
        }
        return impl;
    }

    @Override
    public final AiPromptDao getAiPromptDao() {
        // The new DAO receives this database as its only constructor argument, so it works against
        // this instance.
        if (this.aiPromptDao != null) {
            return this.aiPromptDao;
        }
        AiPromptDao_Impl impl;
        synchronized (this) {
            if (this.aiPromptDao == null) {
                this.aiPromptDao = new AiPromptDao_Impl(this);
            }
            impl = this.aiPromptDao;
        }
        return impl;
    }

    @Override
    public final AppVersionDao getAppVersionDao() {
        // Nothing in this class clears or replaces a cached DAO, so the object built here is kept
        // for the life of this database.
        if (this.appVersionDao != null) {
            return this.appVersionDao;
        }
        AppVersionDao_Impl impl;
        synchronized (this) {
            if (this.appVersionDao == null) {
                this.appVersionDao = new AppVersionDao_Impl(this);
            }
            impl = this.appVersionDao;
        }
        return impl;
    }

    @Override
    public final ExploreDao getExploreDao() {
        // Concurrent first calls may each pass the unlocked check, but the inner null test still
        // limits construction to one object.
        if (this.exploreDao != null) {
            return this.exploreDao;
        }
        ExploreDao_Impl impl;
        synchronized (this) {
            if (this.exploreDao == null) {
                this.exploreDao = new ExploreDao_Impl(this);
            }
            impl = this.exploreDao;
        }
        return impl;
    }

    @Override
    public final GrammarByLevelDao getGrammarByLevelDao() {
        // This never returns null: the inner branch assigns the field whenever it is null, before
        // the value is copied out.
        if (this.grammarByLevelDao != null) {
            return this.grammarByLevelDao;
        }
        GrammarByLevelDao_Impl impl;
        synchronized (this) {
            if (this.grammarByLevelDao == null) {
                this.grammarByLevelDao = new GrammarByLevelDao_Impl(this);
            }
            impl = this.grammarByLevelDao;
        }
        return impl;
    }

    @Override
    public final LangDao getLangDao() {
        // Any thread may call this; the result is the same object whichever thread triggered
        // construction.
        if (this.langDao != null) {
            return this.langDao;
        }
        LangDao_Impl impl;
        synchronized (this) {
            if (this.langDao == null) {
                this.langDao = new LangDao_Impl(this);
            }
            impl = this.langDao;
        }
        return impl;
    }

    @Override
    public final LeitnerDao getLeitnerDao() {
        // The DAO's constructor runs on the first call, not when the database itself is built.
        if (this.leitnerDao != null) {
            return this.leitnerDao;
        }
        LeitnerDao_Impl impl;
        synchronized (this) {
            if (this.leitnerDao == null) {
                this.leitnerDao = new LeitnerDao_Impl(this);
            }
            impl = this.leitnerDao;
        }
        return impl;
    }

    @Override
    public final LessonDao getLessonDao() {
        // After the first call, this method costs a single volatile read.
        if (this.lessonDao != null) {
            return this.lessonDao;
        }
        LessonDao_Impl impl;
        synchronized (this) {
            if (this.lessonDao == null) {
                this.lessonDao = new LessonDao_Impl(this);
            }
            impl = this.lessonDao;
        }
        return impl;
    }

    @Override
    public final LessonDetailDao getLessonDetailDao() {
        // Every getter shares this object's monitor, so a slow DAO constructor here delays first
        // calls to any other getter.
        if (this.lessonDetailDao != null) {
            return this.lessonDetailDao;
        }
        LessonDetailDao_Impl impl;
        synchronized (this) {
            if (this.lessonDetailDao == null) {
                this.lessonDetailDao = new LessonDetailDao_Impl(this);
            }
            impl = this.lessonDetailDao;
        }
        return impl;
    }

    @Override
    public final LessonDetailProgressDao getLessonDetailProgressDao() {
        // Serves the localOnly lesson progress DAO under the same shared monitor and caching rules
        // as the others.
        if (this.lessonDetailProgressDao != null) {
            return this.lessonDetailProgressDao;
        }
        LessonDetailProgressDao_Impl impl;
        synchronized (this) {
            if (this.lessonDetailProgressDao == null) {
                this.lessonDetailProgressDao = new LessonDetailProgressDao_Impl(this);
            }
            impl = this.lessonDetailProgressDao;
        }
        return impl;
    }

    @Override
    public final LessonDetailResultDao getLessonDetailResultDao() {
        // The result DAO's cache field starts null like the rest and is set once, inside the lock.
        if (this.lessonDetailResultDao != null) {
            return this.lessonDetailResultDao;
        }
        LessonDetailResultDao_Impl impl;
        synchronized (this) {
            if (this.lessonDetailResultDao == null) {
                this.lessonDetailResultDao = new LessonDetailResultDao_Impl(this);
            }
            impl = this.lessonDetailResultDao;
        }
        return impl;
    }

    @Override
    public final LessonLevelDao getLessonLevelDao() {
        // Acting on the unlocked read relies on the field being volatile, which makes the
        // constructor's writes visible to the reading thread.
        if (this.lessonLevelDao != null) {
            return this.lessonLevelDao;
        }
        LessonLevelDao_Impl impl;
        synchronized (this) {
            if (this.lessonLevelDao == null) {
                this.lessonLevelDao = new LessonLevelDao_Impl(this);
            }
            impl = this.lessonLevelDao;
        }
        return impl;
    }

    @Override
    public final PlayerDao getPlayerDao() {
        // Only the first call that finds the field null builds the player DAO; later calls never
        // construct a second one.
        if (this.playerDao != null) {
            return this.playerDao;
        }
        PlayerDao_Impl impl;
        synchronized (this) {
            if (this.playerDao == null) {
                this.playerDao = new PlayerDao_Impl(this);
            }
            impl = this.playerDao;
        }
        return impl;
    }

    @Override
    public final PlayerProgressDao getPlayerProgressDao() {
        // Second localOnly DAO, the player progress one, cached and created in the same way.
        if (this.playerProgressDao != null) {
            return this.playerProgressDao;
        }
        PlayerProgressDao_Impl impl;
        synchronized (this) {
            if (this.playerProgressDao == null) {
                this.playerProgressDao = new PlayerProgressDao_Impl(this);
            }
            impl = this.playerProgressDao;
        }
        return impl;
    }

    @Override
    public final PlayerSegmentDao getPlayerSegmentDao() {
        // Reaching the lock needs a null field; once set, the field is never reset, so the locked
        // branch runs at most a handful of times under contention.
        if (this.playerSegmentDao != null) {
            return this.playerSegmentDao;
        }
        PlayerSegmentDao_Impl impl;
        synchronized (this) {
            if (this.playerSegmentDao == null) {
                this.playerSegmentDao = new PlayerSegmentDao_Impl(this);
            }
            impl = this.playerSegmentDao;
        }
        return impl;
    }

    @Override
    public final PracticeDao getPracticeDao() {
        // Same lazy single-instance rule; two threads racing here still receive the identical
        // PracticeDao_Impl.
        if (this.practiceDao != null) {
            return this.practiceDao;
        }
        PracticeDao_Impl impl;
        synchronized (this) {
            if (this.practiceDao == null) {
                this.practiceDao = new PracticeDao_Impl(this);
            }
            impl = this.practiceDao;
        }
        return impl;
    }

    @Override
    public final ReadingDao getReadingDao() {
        // The reading DAO is built from this database like the others, and the interface return
        // hides the _Impl type from callers.
        if (this.readingDao != null) {
            return this.readingDao;
        }
        ReadingDao_Impl impl;
        synchronized (this) {
            if (this.readingDao == null) {
                this.readingDao = new ReadingDao_Impl(this);
            }
            impl = this.readingDao;
        }
        return impl;
    }

    @Override
    public final StreakItemDao getStreakItemDao() {
        // The inner null test keeps a second StreakItemDao_Impl from replacing the first once it
        // is published.
        if (this.streakItemDao != null) {
            return this.streakItemDao;
        }
        StreakItemDao_Impl impl;
        synchronized (this) {
            if (this.streakItemDao == null) {
                this.streakItemDao = new StreakItemDao_Impl(this);
            }
            impl = this.streakItemDao;
        }
        return impl;
    }

    @Override
    public final StreakProfileDao getStreakProfileDao() {
        // Streak profile access follows the same fast-path read, locked check and local copy.
        if (this.streakProfileDao != null) {
            return this.streakProfileDao;
        }
        StreakProfileDao_Impl impl;
        synchronized (this) {
            if (this.streakProfileDao == null) {
                this.streakProfileDao = new StreakProfileDao_Impl(this);
            }
            impl = this.streakProfileDao;
        }
        return impl;
    }

    @Override
    public final SubscriptionDao getSubscriptionDao() {
        // Creation here competes for the same monitor as the other 22 getters.
        if (this.subscriptionDao != null) {
            return this.subscriptionDao;
        }
        SubscriptionDao_Impl impl;
        synchronized (this) {
            if (this.subscriptionDao == null) {
                this.subscriptionDao = new SubscriptionDao_Impl(this);
            }
            impl = this.subscriptionDao;
        }
        return impl;
    }

    @Override
    public final UserDao getUserDao() {
        // The user DAO is cached once per database object; a second AppDatabase_Impl would build
        // its own.
        if (this.userDao != null) {
            return this.userDao;
        }
        UserDao_Impl impl;
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            impl = this.userDao;
        }
        return impl;
    }

    @Override
    public final VocabularyDao getVocabularyDao() {
        // Last of the 23 getters, identical in structure; a new DAO needs a volatile field and a
        // getter written this way.
        if (this.vocabularyDao != null) {
            return this.vocabularyDao;
        }
        VocabularyDao_Impl impl;
        synchronized (this) {
            if (this.vocabularyDao == null) {
                this.vocabularyDao = new VocabularyDao_Impl(this);
            }
            impl = this.vocabularyDao;
        }
        return impl;
    }

    @Override
    public final TableTracker createTracker() {
        // Builds a new TableTracker on each call from this database, two empty maps and the 23
        // table names, as many as there are DAO accessors.
        return new TableTracker(this, new HashMap(0), new HashMap(0), new String[]{"ai_category", "ai_category_samples", "aiprompts", "app_versions", "explore", "langs", "lesson_detail", "lesson_detail_progress", "grammar_by_level", "player_progress", "lesson_level", "lesson", "readings", "vocabulary", "player_segments", "players", "practices", "users", "streak_profile", "streak_item", "leitner_item", "subscriptions", "lesson_detail_result"});
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // Builds the helper from the config's context and name, wrapping an OpenCallback that
        // combines the config, a SchemaDelegate on this database and two fixed strings, with both
        // boolean flags false; the config's own factory then creates the helper.
        return config.helperFactory.create(new HelperConfig(config.context, config.name, new OpenCallback(config, new SchemaDelegate(this), "1854d5312238988571549151c508a2d5", "58633cbc06476d5e93d730426d0831a9"), false, false));
    }

    @Override
    public final List getMigrations(LinkedHashMap linkedHashMap) {
        // Builds a new list on each call holding two MigrationStep objects in ascending order, (3,
        // 4) then (4, 5); the map argument is not read.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MigrationStep(3, 4, 0));
        arrayList.add(new MigrationStep(4, 5, 1));
        return arrayList;
    }

    @Override
    public final Set getMigrationSpecs() {
        // No migration specs are declared; a new empty set comes back on each call.
        return new HashSet();
    }

    @Override
    public final Map getRequiredConverters() {
        // Maps each of the 23 DAO interface classes, keyed by interface rather than by _Impl
        // class, to one shared immutable empty list, so no DAO lists a required converter.
        HashMap hashMap = new HashMap();
        List list = Collections.EMPTY_LIST;
        hashMap.put(AiCategoryDao.class, list);
        hashMap.put(AiCategorySampleDao.class, list);
        hashMap.put(AiPromptDao.class, list);
        hashMap.put(AppVersionDao.class, list);
        hashMap.put(ExploreDao.class, list);
        hashMap.put(LangDao.class, list);
        hashMap.put(LessonDetailDao.class, list);
        hashMap.put(LessonDetailProgressDao.class, list);
        hashMap.put(PlayerProgressDao.class, list);
        hashMap.put(LessonLevelDao.class, list);
        hashMap.put(LessonDao.class, list);
        hashMap.put(GrammarByLevelDao.class, list);
        hashMap.put(ReadingDao.class, list);
        hashMap.put(VocabularyDao.class, list);
        hashMap.put(PlayerSegmentDao.class, list);
        hashMap.put(PlayerDao.class, list);
        hashMap.put(PracticeDao.class, list);
        hashMap.put(UserDao.class, list);
        hashMap.put(StreakProfileDao.class, list);
        hashMap.put(StreakItemDao.class, list);
        hashMap.put(LeitnerDao.class, list);
        hashMap.put(SubscriptionDao.class, list);
        hashMap.put(LessonDetailResultDao.class, list);
        return hashMap;
    }
}
