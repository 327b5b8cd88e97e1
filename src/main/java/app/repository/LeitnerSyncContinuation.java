/*
 * Resume state for VocabularyAssets.ensureAssets, holding input, a Context, tmp, levelId and
 * lessonId alongside the resumed value. invokeSuspend sets the sign bit of flags without touching
 * the lower bits and calls ensureAssets(null, 0, 0, this).
 */
package app.repository;

import android.content.Context;

public final class LeitnerSyncContinuation extends u6.c_2 {

    public Object input;
    public Context context;
    public int flags;
    public Object tmp;
    public int levelId;
    public int lessonId;
    public Object result;
    public final VocabularyAssets outer;

    public LeitnerSyncContinuation(
            VocabularyAssets vocabularyAssets,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = vocabularyAssets;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.ensureAssets(null, 0, 0, this);
    }
}
