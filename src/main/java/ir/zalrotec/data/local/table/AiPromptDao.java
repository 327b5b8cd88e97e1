package ir.zalrotec.data.local.table;

import java.util.List;

import app.repository.FetchAiPromptsContinuation;

import u6.c_2;
import u6.h_2;

/**
 * findExistingIds returns only the ids from the given list that already have a row.
 */
public interface AiPromptDao {
    Object findById(int id, h_2 continuation);

    Object findExistingIds(List ids, FetchAiPromptsContinuation fetchAiPromptsContinuation);

    Object insert(AiPrompt aiPrompt, c_2 continuation);
}
