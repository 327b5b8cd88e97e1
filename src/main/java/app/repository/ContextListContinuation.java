/*
 * Keeps state for VocabularyAssets.fetchVocabularies in public fields: a Context, an ArrayList, an
 * Iterator, an index and a VocabularyAssets. invokeSuspend stores the resumed value in result and
 * calls fetchVocabularies with null arguments and itself.
 */
package app.repository;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContextListContinuation extends u6.c_2 {

    public Context context;
    public ArrayList list;
    public Iterator iterator;
    public VocabularyAssets streak;
    public int index;
    public Object result;
    public int flags;
    public final VocabularyAssets outer;

    public ContextListContinuation(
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
        return outer.fetchVocabularies(null, null, this);
    }
}
