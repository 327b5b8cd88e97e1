/*
 * Carries the resumable state of VocabularyAssets.ensureAssetsForLesson in public fields: a
 * Context, an Iterator, two ints and a VocabularyAssets, plus the last value given to
 * invokeSuspend, which then re-enters that method with itself.
 */
package app.repository;

import android.content.Context;

import java.util.Iterator;

public final class ContextIteratorContinuation extends u6.c_2 {

    public Context context;
    public Iterator iterator;
    public int flags;
    public int index;
    public VocabularyAssets streak;
    public Object result;
    public final VocabularyAssets outer;

    public ContextIteratorContinuation(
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
        return outer.ensureAssetsForLesson(null, 0, 0, this);
    }
}
