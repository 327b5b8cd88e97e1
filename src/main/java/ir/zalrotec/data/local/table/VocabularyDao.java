package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.List;

import app.repository.ResponseContinuation;

import u6.c_2;

/**
 * Queries by id and by lessonDetailId. The insert, find, update and delete calls finish through
 * their continuation argument and return Object.
 */
public interface VocabularyDao {
    i_2 observeByLessonDetailId(int lessonDetailId);

    i_2 observeById(int id);

    Object insert(Vocabulary vocabulary, c_2 continuation);

    Object updateAll(List list, ResponseContinuation continuation);

    Object findById(int id, c_2 continuation);

    Object deleteById(int id, c_2 continuation);

    Object updateById(int id, ResponseContinuation continuation);
}
