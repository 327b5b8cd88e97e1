/*
 * Coroutine contract for the aiprompts table: fetch one prompt by id, keep only the stored ids
 * from a list, and insert one prompt.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;



public interface AiPromptDao {
    Object findById(int id, Continuation<? super AiPrompt> continuation);

    Object findExistingIds(List ids, Continuation<? super List<Integer>> continuation);

    Object insert(AiPrompt aiPrompt, Continuation<? super Unit> continuation);
}
