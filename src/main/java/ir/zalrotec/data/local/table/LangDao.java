/*
 * Declares the count, the batch insert and the observed list that LangDao_Impl provides for the
 * langs table.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface LangDao {
    Object count(Continuation<? super Integer> continuation);

    Object insertAll(List<Lang> items, Continuation<? super Unit> continuation);

    Flow<List<Lang>> observeAll();
}
