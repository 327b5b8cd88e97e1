/*
 * Unpacks Room's DatabaseConfiguration into the context, the name and a helper factory, and keeps
 * the original for code that needs it whole. The factory builds an OpenHelper by turning a
 * HelperConfig back into Room's form and passing it to the configuration's SQLite open-helper
 * factory.
 */
package persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import sqlite.HelperConfig;
import sqlite.OpenHelper;

/** Room's DatabaseConfiguration as AppDatabase_Impl reads it: context, name and the helper factory. */
public final class DatabaseConfig {
    public final DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final Factory helperFactory;

    public DatabaseConfig(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.helperFactory = new Factory(configuration);
    }

    /** The configuration's SupportSQLiteOpenHelper.Factory. */
    public static final class Factory {
        private final DatabaseConfiguration configuration;

        Factory(DatabaseConfiguration configuration) {
            this.configuration = configuration;
        }

        public OpenHelper create(HelperConfig config) {
            // Each call creates a new helper; the configuration's factory does the real work.
            return new OpenHelper(configuration.sqliteOpenHelperFactory.create(config.toConfiguration()));
        }
    }
}
