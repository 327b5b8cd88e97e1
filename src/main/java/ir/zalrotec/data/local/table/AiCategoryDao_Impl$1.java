/*
 * Supplies the insert SQL and fills its six placeholders from one AiCategory, serving as the
 * insertion adapter the DAO uses for batch writes.
 */
package ir.zalrotec.data.local.table;

import C0.k;

import I0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class AiCategoryDao_Impl$1 extends k {
    final AiCategoryDao_Impl dao;

    public AiCategoryDao_Impl$1(AiCategoryDao_Impl aiCategoryDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl, 0);
        this.dao = aiCategoryDao_Impl;
    }

    @Override
    public final String c() {
        // INSERT OR REPLACE makes a row that clashes with an existing key overwrite it, so
        // inserting a list again updates those rows instead of failing.
        return "INSERT OR REPLACE INTO `ai_category` (`id`,`title`,`title_farsi`,`ai_prompt_id`,`imageUrl`,`lang_id`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void e(j sqliteStatement, Object entity) {
        // Entities must be AiCategory or the cast throws. Positions 1 to 6 follow the column list.
        // Positions 3 and 5 use a separate index-only call when the nullable value is null.
        AiCategory aiCategory = (AiCategory) entity;
        sqliteStatement.D(1, aiCategory.getId());
        sqliteStatement.h(2, aiCategory.getTitle());
        if (aiCategory.getTitleFarsi() == null) {
            sqliteStatement.p(3);
        } else {
            sqliteStatement.h(3, aiCategory.getTitleFarsi());
        }
        sqliteStatement.D(4, aiCategory.getAiPromptId());
        if (aiCategory.getImageUrl() == null) {
            sqliteStatement.p(5);
        } else {
            sqliteStatement.h(5, aiCategory.getImageUrl());
        }
        sqliteStatement.D(6, aiCategory.getLangId());
    }
}
