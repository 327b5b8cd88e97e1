/*
 * Reads and writes the users table through Room; every statement except the insert targets the row
 * with id 1. Writes run through CoroutinesRoom.execute inside a transaction. upsert binds a whole
 * User into an INSERT OR REPLACE, while the single-column writes share one helper that binds at
 * most one argument to a prebuilt statement. getCurrentUser and observeUser run the same SELECT
 * and map the first row with readUser, returning null when that row is absent.
 * upsertPreservingCurrentLevel and tryConsumeTokens are handed to the interface's default bodies.
 */
package ir.zalrotec.data.local.table;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the users table, where the signed-in user is the row with id 1. The bot token
 * balance is stored in the tokens column.
 */
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    private final SharedSQLiteStatement __preparedStmtOfUpdateToken;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLevel;
    private final SharedSQLiteStatement __preparedStmtOfUpdateTokens;
    private final SharedSQLiteStatement __preparedStmtOfDeleteUser;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSettings;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the User's fields to the 18 placeholders in column order; index 6 gets getBotToken
        // for the tokens column.
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, an existing row with the same id is deleted and inserted again.
                // Columns not named in this list, such as authToken, which updateToken sets, get
                // their default values.
                return "INSERT OR REPLACE INTO `users` (`id`,`userName`,`email`,`verified`,`subscriptionId`,`tokens`,`subsPurchaseDate`,`botSubsPurchaseDate`,`phoneNumber`,`registeredFrom`,`birthDate`,`sex`,`imageUrl`,`roleId`,`createdAt`,`updatedAt`,`currentLevel`,`selectedLang`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, User entity) {
                statement.bindLong(1, entity.getId());
                // userName, currentLevel and selectedLang must be non-null here. They go to
                // bindString, which rejects null in Android SQLite, while the nullable text
                // columns use bindText.
                statement.bindString(2, entity.getUserName());
                bindText(statement, 3, entity.getEmail());
                // verified is stored as 1 or 0, and readUser turns any non-zero value back into
                // true.
                statement.bindLong(4, entity.isVerified() ? 1 : 0);
                statement.bindLong(5, entity.getSubscriptionId());
                statement.bindLong(6, entity.getBotToken());
                bindDate(statement, 7, entity.getSubsPurchaseDate());
                bindDate(statement, 8, entity.getBotSubsPurchaseDate());
                bindText(statement, 9, entity.getPhoneNumber());
                bindText(statement, 10, entity.getRegisteredFrom());
                bindText(statement, 11, entity.getBirthDate());
                statement.bindLong(12, entity.getSex());
                bindText(statement, 13, entity.getImageUrl());
                statement.bindLong(14, entity.getRoleId());
                bindDate(statement, 15, entity.getCreatedAt());
                bindDate(statement, 16, entity.getUpdatedAt());
                statement.bindString(17, entity.getCurrentLevel());
                statement.bindString(18, entity.getSelectedLang());
            }
        };
        // Fixed SQL, built once. update() fills the single placeholder where a statement has one.
        this.__preparedStmtOfUpdateToken = statement(__db, "UPDATE users SET authToken = ? WHERE id = 1");
        this.__preparedStmtOfUpdateLevel = statement(__db, "UPDATE users SET currentLevel = ? WHERE id = 1");
        this.__preparedStmtOfUpdateTokens = statement(__db, "UPDATE users SET tokens = ? WHERE id = 1");
        this.__preparedStmtOfDeleteUser = statement(__db, "DELETE FROM users WHERE id = 1");
        this.__preparedStmtOfUpdateSettings = statement(__db, "UPDATE users SET authToken = NULL WHERE id = 1");
    }

    /**
     * A SharedSQLiteStatement compiles its SQL once and lends it out through acquire() until
     * release().
     */
    private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * A date becomes epoch millis through Converters; a null result is bound as NULL, which
     * readDate maps back to null.
     */
    private static void bindDate(SupportSQLiteStatement statement, int index, Date value) {
        Long millis = Converters.dateToTimestamp(value);
        if (millis == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, millis);
        }
    }

    /**
     * isNull is checked first, so a NULL column reaches fromTimestamp as null rather than as a
     * number from getLong.
     */
    private static Date readDate(Cursor cursor, int index) {
        return Converters.fromTimestamp(cursor.isNull(index) ? null : cursor.getLong(index));
    }

    /**
     * Each column index is looked up by name, so the column order of SELECT * does not matter, and
     * a missing column throws from getColumnIndexOrThrow.
     */
    private static User readUser(Cursor cursor) {
        return new User(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userName")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "verified")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "tokens")),
                readDate(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "subsPurchaseDate")),
                readDate(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "botSubsPurchaseDate")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "registeredFrom")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "birthDate")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sex")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "roleId")),
                readDate(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")),
                readDate(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "currentLevel")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "selectedLang")));
    }

    /**
     * release says whether the query goes back to Room's pool after one run. It is true for the
     * one-shot read and false for the flow, which runs the same query again on each table change.
     */
    private Callable<User> readCurrentUser(RoomSQLiteQuery query, boolean release) {
        return () -> {
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                // If moveToFirst returns false, there is no row with id 1, and the result is null.
                return cursor.moveToFirst() ? readUser(cursor) : null;
            } finally {
                cursor.close();
                if (release) {
                    query.release();
                }
            }
        };
    }

    /**
     * The argument decides the bind: a String or Integer goes into slot 1, and null is bound only
     * for the token update. unit picks Unit for DAO methods that return Unit; otherwise the
     * changed-row count is returned boxed as an Integer.
     */
    private Object update(SharedSQLiteStatement prepared, Object argument, boolean unit, Continuation<Object> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Object>) () -> {
            SupportSQLiteStatement statement = prepared.acquire();
            if (argument instanceof String) {
                statement.bindString(1, (String) argument);
            } else if (argument instanceof Integer) {
                statement.bindLong(1, (Integer) argument);
            } else if (argument == null && prepared == __preparedStmtOfUpdateToken) {
                statement.bindNull(1);
            }
            // The outer finally releases the statement even if the transaction throws, so the
            // shared statement can be lent out again.
            try {
                __db.beginTransaction();
                try {
                    int rows = statement.executeUpdateDelete();
                    // Reached only when executeUpdateDelete succeeds. If it throws, endTransaction
                    // rolls the change back.
                    __db.setTransactionSuccessful();
                    return unit ? Unit.INSTANCE : (Object) rows;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                prepared.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object getCurrentUser(Continuation<? super User> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = 1 LIMIT 1", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false marks a read outside a transaction; the signal lets coroutine cancellation stop
        // the running query.
        return CoroutinesRoom.execute(__db, false, signal, readCurrentUser(query, true), continuation);
    }

    @Override
    public Object upsert(User user, Continuation<? super Unit> continuation) {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back.
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapterOfUser.insert(user);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Flow<User> observeUser() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = 1 LIMIT 1", 0);
        // Room runs the callable again each time the users table is invalidated and emits the
        // fresh row or null.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, readCurrentUser(query, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object updateToken(String token, Continuation<? super Integer> continuation) {
        // Yields the number of changed rows, so the result is 0 when no row with id 1 exists.
        return update(__preparedStmtOfUpdateToken, token, false, (Continuation) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object updateLevel(String level, Continuation<? super Integer> continuation) {
        // Same helper as the token update, also returning the changed-row count.
        return update(__preparedStmtOfUpdateLevel, level, false, (Continuation) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object updateTokens(int tokens, Continuation<? super Unit> continuation) {
        // tokens arrives boxed as an Integer and is bound with bindLong; the row count is dropped
        // for a Unit result.
        return update(__preparedStmtOfUpdateTokens, tokens, true, (Continuation) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object deleteUser(Continuation<? super Unit> continuation) {
        return update(__preparedStmtOfDeleteUser, null, true, (Continuation) continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object updateSettings(Continuation<? super Unit> continuation) {
        // Clears authToken on row 1 through the same helper, with no argument.
        return update(__preparedStmtOfUpdateSettings, null, true, (Continuation) continuation);
    }

    @Override
    public Object upsertPreservingCurrentLevel(User user, Continuation<? super Unit> continuation) {
        // The body lives in the interface's DefaultImpls, which receives this DAO so it can call
        // the methods above.
        return UserDao.DefaultImpls.upsertPreservingCurrentLevel(this, user, continuation);
    }

    @Override
    public Object tryConsumeTokens(int amount, Continuation<? super Boolean> continuation) {
        return UserDao.DefaultImpls.tryConsumeTokens(this, amount, continuation);
    }
}
