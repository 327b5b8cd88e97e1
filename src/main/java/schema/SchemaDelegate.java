/*
 * Defines and maintains the app's SQLite schema for Room's open helper at version 5. CREATE holds
 * the table and unique-index statements that createAllTables runs in order, and TABLES names the
 * 23 tables that dropAllTables drops and onValidateSchema looks for. Creation and destructive
 * migration are reported to the database's registered callbacks through notifyCallbacks. onOpen
 * passes the opened connection and the RoomDatabase to BaseDatabase.attach. The database field is
 * the only state the methods share, and each method works on the SupportSQLiteDatabase that Room
 * passes in.
 */
package schema;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Room's RoomOpenHelper.Delegate for AppDatabase (schema version 5): creates the 23 tables the DAOs
 * read and write, drops them on a destructive migration, and hands the opened database to Room.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every statement uses IF NOT EXISTS, so running the array on a database that already has some
     * of these tables leaves those tables as they are instead of failing. The two unique indexes
     * come last because they refer to leitner_item and lesson_detail_progress, which must already
     * exist. They allow only one row per vocabulary_id and per detail_id, so a second insert with
     * the same value conflicts. Three tables (lesson_detail_progress, grammar_by_level,
     * leitner_item) use AUTOINCREMENT keys that SQLite assigns; the others take the id supplied.
     */
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `ai_category` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_farsi` TEXT, `ai_prompt_id` INTEGER NOT NULL, `imageUrl` TEXT, `lang_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ai_category_samples` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `titleFarsi` TEXT, `imageUrl` TEXT, `description` TEXT, `category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `aiprompts` (`id` INTEGER NOT NULL, `lessonDetailId` INTEGER, `level` TEXT NOT NULL, `promptText` TEXT NOT NULL, `aiModel` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `app_versions` (`id` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `changelog` TEXT, `is_force_update` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `explore` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_fa` TEXT, `imageUrl` TEXT, `lang_id` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `lesson_level_id` INTEGER NOT NULL, `total_duration_sec` INTEGER NOT NULL, `introduction` TEXT, `total_words` INTEGER, `is_free` INTEGER NOT NULL, `last_opened_at` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `langs` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `titleFa` TEXT NOT NULL, `ordinaryNum` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `isActiveInApp` INTEGER NOT NULL, `createdDate` INTEGER, `updatedDate` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `lesson_detail` (`id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_fa` TEXT NOT NULL, `is_started` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `lesson_detail_progress` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detail_id` INTEGER NOT NULL, `lesson_id` INTEGER NOT NULL, `progress_pct` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `started_at` INTEGER, `completed_at` INTEGER, `dirty` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `grammar_by_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level_id` INTEGER NOT NULL, `lesson_title` TEXT NOT NULL, `player_title` TEXT NOT NULL, `order_index` INTEGER NOT NULL, `cached_at` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `player_progress` (`player_id` INTEGER NOT NULL, `lesson_detail_id` INTEGER NOT NULL, `listened_ms` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `needs_sync` INTEGER NOT NULL, PRIMARY KEY(`player_id`))",
            "CREATE TABLE IF NOT EXISTS `lesson_level` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `title_fa` TEXT NOT NULL, `lang_id` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `lesson` (`id` INTEGER NOT NULL, `lesson_level_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `is_free` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `download_state` INTEGER NOT NULL, `content_version` INTEGER NOT NULL, `last_verified_at` INTEGER, `progress_pct` INTEGER NOT NULL, `is_passed` INTEGER NOT NULL, `started_at` INTEGER, `completed_at` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `readings` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_fa` TEXT, `desc` TEXT, `desc_fa` TEXT, `audio_url` TEXT, `lessonDetailId` INTEGER NOT NULL, `image_url` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `audio_local_path` TEXT, `image_local_path` TEXT, `audio_state` INTEGER NOT NULL, `image_state` INTEGER NOT NULL, `audio_bytes` INTEGER, `image_bytes` INTEGER, `audio_etag` TEXT, `audio_last_modified` TEXT, `image_etag` TEXT, `image_last_modified` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `pron` TEXT NOT NULL, `gr_cat` TEXT NOT NULL, `title_fa` TEXT NOT NULL, `ex` TEXT NOT NULL, `ex_fa` TEXT NOT NULL, `lesson_detail_id` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `ex_audio_url` TEXT NOT NULL, `order` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `audio_local_path` TEXT, `ex_audio_local_path` TEXT, `image_local_path` TEXT, `audio_state` INTEGER NOT NULL, `ex_audio_state` INTEGER NOT NULL, `image_state` INTEGER NOT NULL, `audio_bytes` INTEGER, `ex_audio_bytes` INTEGER, `image_bytes` INTEGER, `audio_etag` TEXT, `audio_last_modified` TEXT, `ex_audio_etag` TEXT, `ex_audio_last_modified` TEXT, `image_etag` TEXT, `image_last_modified` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `player_segments` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `startTime` REAL NOT NULL, `endTime` REAL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `textFa` TEXT, `userId` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `players` (`id` INTEGER NOT NULL, `lessonDetailId` INTEGER, `title` TEXT NOT NULL, `title_fa` TEXT, `level` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `durationSec` INTEGER NOT NULL, `order_num` INTEGER, `exploreId` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER, `local_path` TEXT, `download_state` INTEGER NOT NULL, `bytes` INTEGER, `etag` TEXT, `last_modified` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `practices` (`id` INTEGER NOT NULL, `lessonDetailId` INTEGER NOT NULL, `ai_prompt_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `audioUrl` TEXT, `prompt` TEXT, `title` TEXT, `transcript` TEXT, `correctAnswer` TEXT NOT NULL, `options` TEXT, `wordsPool` TEXT, `hint` TEXT, `pairs` TEXT, `order` INTEGER NOT NULL, `image_url` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `audio_local_path` TEXT, `image_local_path` TEXT, `audio_state` INTEGER NOT NULL, `image_state` INTEGER NOT NULL, `audio_bytes` INTEGER, `image_bytes` INTEGER, `audio_etag` TEXT, `audio_last_modified` TEXT, `image_etag` TEXT, `image_last_modified` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `email` TEXT, `verified` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, `tokens` INTEGER NOT NULL, `subsPurchaseDate` INTEGER, `botSubsPurchaseDate` INTEGER, `phoneNumber` TEXT, `registeredFrom` TEXT, `birthDate` TEXT, `sex` INTEGER NOT NULL, `imageUrl` TEXT, `roleId` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `currentLevel` TEXT NOT NULL, `selectedLang` TEXT NOT NULL, `authToken` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `streak_profile` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `bestRecord` INTEGER NOT NULL, `remainSavers` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `createdAtMillis` INTEGER, `updatedAtMillis` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `streak_item` (`id` TEXT NOT NULL, `streakProfileId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `savedDays` TEXT NOT NULL, `createdAtMillis` INTEGER, `updatedAtMillis` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `leitner_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabulary_id` INTEGER NOT NULL, `box` INTEGER NOT NULL, `next_review_at` INTEGER, `last_reviewed_at` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `is_suspended` INTEGER NOT NULL, `notes` TEXT, `direction` INTEGER NOT NULL, `dirty` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `validMonth` INTEGER NOT NULL, `costTotal` REAL NOT NULL, `perMonthCost` REAL NOT NULL, `discountPercentage` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `lesson_detail_result` (`id` INTEGER NOT NULL, `lesson_detail_id` INTEGER NOT NULL, `score` INTEGER NOT NULL, `correct_count` INTEGER NOT NULL, `wrong_count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_leitner_item_vocabulary_id` ON `leitner_item` (`vocabulary_id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_lesson_detail_progress_detail_id` ON `lesson_detail_progress` (`detail_id`)"
    };

    /**
     * This list must name exactly the tables that CREATE makes, since dropAllTables and
     * onValidateSchema read only this list. A table added to CREATE but not here would survive a
     * destructive migration and never be checked. Indexes are not listed because SQLite drops a
     * table's indexes together with the table.
     */
    private static final String[] TABLES = {
            "ai_category",
            "ai_category_samples",
            "aiprompts",
            "app_versions",
            "explore",
            "langs",
            "lesson_detail",
            "lesson_detail_progress",
            "grammar_by_level",
            "player_progress",
            "lesson_level",
            "lesson",
            "readings",
            "vocabulary",
            "player_segments",
            "players",
            "practices",
            "users",
            "streak_profile",
            "streak_item",
            "leitner_item",
            "subscriptions",
            "lesson_detail_result"
    };

    /**
     * The RoomDatabase this delegate serves; onOpen hands it to BaseDatabase.attach along with the
     * connection, and notifyCallbacks reads its callback list.
     */
    private final RoomDatabase database;

    public SchemaDelegate(RoomDatabase database) {
        // Gives the Delegate 5 as the schema version, the number Room's open helper compares with
        // the version stored in the database file.
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Runs the statements in array order, tables first and indexes last. On a fresh database
        // Room's open helper calls this before onCreate.
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Each name gets a DROP TABLE IF EXISTS, so a table that is already missing is skipped
        // instead of raising an error.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks are told only after every table is gone. Passing false makes notifyCallbacks
        // call onDestructiveMigration rather than onCreate.
        notifyCallbacks(db, false);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        // Runs once the tables exist on a new database; passing true makes every registered
        // callback's onCreate run.
        notifyCallbacks(db, true);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Only forwards the RoomDatabase and the opened connection to BaseDatabase.attach; this
        // method does no schema work of its own.
        persistence.BaseDatabase.attach(database, db);
    }

    @Override
    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        // Before migrating, removes any FTS content-sync triggers through Room's DBUtil helper;
        // none of the CREATE statements defines an FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Validation checks only that each listed table exists by name in sqlite_master, so a
        // table whose columns differ from CREATE still passes, and the indexes are not checked at
        // all. Example: if `lesson` was never created, its query returns no row, moveToFirst is
        // false, and the result is invalid with the message "lesson is missing".
        for (String table : TABLES) {
            android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table});
            try {
                if (!cursor.moveToFirst()) {
                    return new RoomOpenHelper.ValidationResult(false, table + " is missing");
                }
            } finally {
                // The finally block closes the cursor even when the method returns early for a
                // missing table, so no cursor is left open.
                cursor.close();
            }
        }
        // Reached only when every table in TABLES was found; a valid result carries a null
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private void notifyCallbacks(SupportSQLiteDatabase db, boolean created) {
        List<? extends RoomDatabase.Callback> callbacks = persistence.BaseDatabase.callbacks(database);
        // A null list leaves nothing to notify, and an empty list simply loops zero times.
        if (callbacks == null) {
            return;
        }
        for (RoomDatabase.Callback callback : callbacks) {
            // The created flag picks one hook per callback, called in list order: true (from
            // onCreate) calls onCreate, and false (from dropAllTables) calls
            // onDestructiveMigration.
            if (created) {
                callback.onCreate(db);
            } else {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
