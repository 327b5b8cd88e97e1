/*
 * Reflects over the public fields of SingletonComponentImpl and calls get() on each Provider-typed
 * field, requiring a non-null result. It then lists the table names from sqlite_master of the
 * built database and requires three of them.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.di.SingletonComponentImpl;
import app.inject.Provider;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.database.AppDatabase;

/** The app's singleton component builds every provided object, the database among them, with its tables. */
@RunWith(RobolectricTestRunner.class)
public final class ComponentTest {
    @Test
    public void everyProviderBuildsAndTheDatabaseHasItsTables() throws Exception {
        AppDriver.server();
        SingletonComponentImpl di = component();
        int built = 0;
        for (Field f : SingletonComponentImpl.class.getFields()) {
            // Fields that are not Providers are skipped and are not counted.
            if (!Provider.class.isAssignableFrom(f.getType())) continue;
            assertNotNull(f.getName(), ((Provider) f.get(di)).get());
            built++;
        }
        // Pins the number of public Provider fields. Adding or removing a provider in the
        // component requires changing this 26.
        assertEquals(26, built);
        AppDatabase db = (AppDatabase) di.appDatabaseProvider.get();
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        // The failure message includes the whole list of table names, so a missing table shows
        // what does exist.
        for (String t : new String[]{"leitner_item", "lesson_detail_progress", "player_progress"}) assertTrue(t + " in " + tables, tables.contains(t));
    }
}
