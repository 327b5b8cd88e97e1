/*
 * Resume object for VocabularyAssets.getVocabulary, holding tmp and an index; invokeSuspend stores
 * the resumed value in result, ORs Integer.MIN_VALUE into flags and re-enters getVocabulary with 0
 * and itself.
 */
package app.repository;

public final class ResultContinuation extends u6.c_2 {

    public Object tmp;
    public int index;
    public Object result;
    public int flags;
    public final VocabularyAssets outer;

    public ResultContinuation(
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
        return outer.getVocabulary(0, this);
    }
}
