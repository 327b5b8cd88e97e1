/*
 * Backs findById by mapping the first matching row into an AiPrompt, or returning null when no row
 * matches. Nullable integers are read behind isNull checks, and the two timestamp columns go back
 * to Date through Converters.fromTimestamp.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import q3.e_2;

class AiPromptDao_Impl$6 implements Callable<AiPrompt> {
    final AiPromptDao_Impl dao;
    final E_2 statement;

    public AiPromptDao_Impl$6(AiPromptDao_Impl aiPromptDao_Impl, E_2 queryStatement) {
        this.dao = aiPromptDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public AiPrompt call() {
        AiPrompt aiPrompt;
        Cursor cursor = a_2.y(AiPromptDao_Impl.getDb(this.dao), this.statement, false);
        try {
            int idIndex = e_2.q(cursor, "id");
            int lessonDetailIdIndex = e_2.q(cursor, "lessonDetailId");
            int levelIndex = e_2.q(cursor, "level");
            int promptTextIndex = e_2.q(cursor, "promptText");
            int aiModelIndex = e_2.q(cursor, "aiModel");
            int titleIndex = e_2.q(cursor, "title");
            int orderIndex = e_2.q(cursor, "order");
            int createdAtIndex = e_2.q(cursor, "createdAt");
            int updatedAtIndex = e_2.q(cursor, "updatedAt");
            // Only the first row is read, and any further rows are ignored. An empty cursor makes
            // the method return null instead of throwing.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                Integer lessonDetailId = cursor.isNull(lessonDetailIdIndex) ? null : Integer.valueOf(cursor.getInt(lessonDetailIdIndex));
                // These four text columns are read without isNull checks. A NULL in any of them
                // reaches AiPrompt's constructor, which rejects null for exactly these fields.
                String level = cursor.getString(levelIndex);
                String promptText = cursor.getString(promptTextIndex);
                String aiModel = cursor.getString(aiModelIndex);
                String title = cursor.getString(titleIndex);
                Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
                // A NULL createdAt column is passed to fromTimestamp as null. If the Date comes
                // back null, the row is rejected with IllegalStateException rather than turned
                // into an AiPrompt, and the finally block still closes the cursor.
                Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // updatedAt gets the same non-null check. AiPrompt.hashCode dereferences this
                // field directly.
                Date updatedAt = Converters.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                aiPrompt = new AiPrompt(id, lessonDetailId, level, promptText, aiModel, title, order, createdAt, updatedAt);
            } else {
                aiPrompt = null;
            }
            return aiPrompt;
        } finally {
            cursor.close();
            this.statement.l();
        }
    }
}
