/*
 * Declares suspend queries over LessonLevel rows, filtered by language id or title, plus a Flow of
 * one language's levels.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;


public interface LessonLevelDao {
    Object countByLangId(int langId, Continuation<? super Integer> continuation);

    /**
     * Resolves to an Integer rather than a LessonLevel.
     */
    Object getByTitle(String title, Continuation<? super Integer> continuation);

    Object insertAll(ArrayList list, Continuation<? super Unit> continuation);

    Flow<List<LessonLevel>> observeByLangId(int langId);
}
