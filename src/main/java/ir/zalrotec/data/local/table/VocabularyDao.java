/*
 * Declares vocabulary data access. Two methods return Flows of lists for observation, and the
 * other five are Kotlin suspend functions seen from Java, which take a Continuation and deliver
 * their result through it.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;



public interface VocabularyDao {
    Flow<List<VocabWithLeitner>> observeByLessonDetailId(int lessonDetailId);

    Flow<List<Vocabulary>> observeById(int lessonDetailId);

    Object insert(Vocabulary vocabulary, Continuation<? super Unit> continuation);

    Object updateAll(List<Vocabulary> list, Continuation<? super Unit> continuation);

    Object findById(int id, Continuation<? super Vocabulary> continuation);

    Object getByLessonDetailId(int lessonDetailId, Continuation<? super List<Vocabulary>> continuation);

    Object updateById(int lessonDetailId, Continuation<? super Integer> continuation);
}
