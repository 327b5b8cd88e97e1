/*
 * Resume state for VocabularyAssets.refreshByDetailId, with tmp, a retrofit2 Response, a List and
 * an index. invokeSuspend keeps the resumed value in result, sets the sign bit of flags and calls
 * refreshByDetailId(0, this).
 */
package app.repository;

import java.util.List;

import retrofit2.Response;

public final class ResponseContinuation extends u6.c_2 {

    public Object tmp;
    public Response response;
    public List list;
    public int index;
    public Object result;
    public int flags;
    public final VocabularyAssets outer;

    public ResponseContinuation(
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
        return outer.refreshByDetailId(0, this);
    }
}
