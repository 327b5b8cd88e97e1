/*
 * Binds one AiPrompt to the nine placeholders of an INSERT OR REPLACE into aiprompts.
 * AiPromptDao_Impl creates it once in its constructor, and both insert callables share that
 * instance.
 */
package ir.zalrotec.data.local.table;

import C0.k;

import I0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

class AiPromptDao_Impl$1 extends k {
    final AiPromptDao_Impl dao;

    public AiPromptDao_Impl$1(AiPromptDao_Impl aiPromptDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl, 0);
        this.dao = aiPromptDao_Impl;
    }

    @Override
    public final void e(j sqliteStatement, Object entity) {
        AiPrompt aiPrompt = (AiPrompt) entity;
        sqliteStatement.D(1, aiPrompt.getId());
        // lessonDetailId and order are nullable Integers. Each is sent to p when null and unboxed
        // with intValue only when present.
        if (aiPrompt.getLessonDetailId() == null) {
            sqliteStatement.p(2);
        } else {
            sqliteStatement.D(2, aiPrompt.getLessonDetailId().intValue());
        }
        sqliteStatement.h(3, aiPrompt.getLevel());
        sqliteStatement.h(4, aiPrompt.getPromptText());
        sqliteStatement.h(5, aiPrompt.getAiModel());
        sqliteStatement.h(6, aiPrompt.getTitle());
        if (aiPrompt.getOrder() == null) {
            sqliteStatement.p(7);
        } else {
            sqliteStatement.D(7, aiPrompt.getOrder().intValue());
        }
        Converters unused = Converters.INSTANCE;
        // Both dates become Long timestamps through Converters.dateToTimestamp. A null Long goes
        // to p, and otherwise the long value is bound at index 8 or 9.
        Long createdAtTimestamp = Converters.dateToTimestamp(aiPrompt.getCreatedAt());
        if (createdAtTimestamp == null) {
            sqliteStatement.p(8);
        } else {
            sqliteStatement.D(8, createdAtTimestamp.longValue());
        }
        Long updatedAtTimestamp = Converters.dateToTimestamp(aiPrompt.getUpdatedAt());
        if (updatedAtTimestamp == null) {
            sqliteStatement.p(9);
        } else {
            sqliteStatement.D(9, updatedAtTimestamp.longValue());
        }
    }

    @Override
    public final String c() {
        // order is backquoted because ORDER is an SQL keyword. Placeholder positions 1 to 9 must
        // follow this column list.
        return "INSERT OR REPLACE INTO `aiprompts` (`id`,`lessonDetailId`,`level`,`promptText`,`aiModel`,`title`,`order`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
