package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.ArrayList;

import app.repository.LessonLevelSyncJob;
import app.repository.ServiceContinuation;

/**
 * Lesson level access. Only observeByLangId returns an i_2 without a continuation; the other three
 * each take one.
 */
public interface LessonLevelDao {
    Object getById(int id, ServiceContinuation continuation);

    Object getByTitle(String title, LessonLevelSyncJob continuation);

    Object insertAll(ArrayList list, ServiceContinuation continuation);

    i_2 observeByLangId(int langId);
}
