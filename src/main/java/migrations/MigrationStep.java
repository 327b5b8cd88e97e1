package migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.SchemaDelegate;

/**
 * The schema steps 3 to 4 (kind 0) and 4 to 5 (kind 1): each brings the tables of the current
 * schema that an older database lacks into being, leaving existing rows as they are.
 */
public final class MigrationStep extends Migration {
    public final int kind;

    public MigrationStep(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        new SchemaDelegate(null).createAllTables(db);
    }
}
