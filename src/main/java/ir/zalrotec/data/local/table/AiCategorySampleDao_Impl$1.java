/*
 * Binds one AiCategorySample to the six placeholders of an INSERT OR REPLACE into
 * ai_category_samples, in the column order id, title, titleFarsi, imageUrl, description,
 * category_id. AiCategorySampleDao_Impl builds one of these in its constructor over the same
 * database, and the insertAll callable uses it.
 */
package ir.zalrotec.data.local.table;

import C0.k;

import I0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class AiCategorySampleDao_Impl$1 extends k {
    final AiCategorySampleDao_Impl dao;

    public AiCategorySampleDao_Impl$1(AiCategorySampleDao_Impl aiCategorySampleDao_Impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl, 0);
        this.dao = aiCategorySampleDao_Impl;
    }

    @Override
    public final void e(j sqliteStatement, Object entity) {
        AiCategorySample aiCategorySample = (AiCategorySample) entity;
        sqliteStatement.D(1, aiCategorySample.getId());
        sqliteStatement.h(2, aiCategorySample.getTitle());
        // titleFarsi, imageUrl and description may be null, so each is sent to p at its index when
        // null. id, title and category_id are bound with no null check.
        if (aiCategorySample.getTitleFarsi() == null) {
            sqliteStatement.p(3);
        } else {
            sqliteStatement.h(3, aiCategorySample.getTitleFarsi());
        }
        if (aiCategorySample.getImageUrl() == null) {
            sqliteStatement.p(4);
        } else {
            sqliteStatement.h(4, aiCategorySample.getImageUrl());
        }
        if (aiCategorySample.getDescription() == null) {
            sqliteStatement.p(5);
        } else {
            sqliteStatement.h(5, aiCategorySample.getDescription());
        }
        sqliteStatement.D(6, aiCategorySample.getCategoryId());
    }

    @Override
    public final String c() {
        // The placeholder positions 1 to 6 must follow this column list exactly. OR REPLACE makes
        // a row that collides with an existing key replace that row, so the insert is not
        // rejected.
        return "INSERT OR REPLACE INTO `ai_category_samples` (`id`,`title`,`titleFarsi`,`imageUrl`,`description`,`category_id`) VALUES (?,?,?,?,?,?)";
    }
}
