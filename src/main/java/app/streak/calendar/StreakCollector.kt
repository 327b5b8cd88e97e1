/*
 * One flow collector whose behaviour is chosen by kind. Kind 0 renders a month state into a title
 * view and the fragment adapter. Kinds 1 and 2 test values with a suspend lambda and can stop
 * collection. Kind 3 emits START once, kinds 4 and 5 turn lesson progress into pairs and
 * completion flags, and any other kind calls a two-argument function with owner and value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.streak.calendar

import kotlinx.coroutines.flow.internal.AbortFlowException as a_2
import android.widget.TextView
import com.google.android.gms.internal.measurement.E1_2
import ir.zalrotec.data.local.table.Lesson
import ir.zalrotec.ui.fragment.calendar.StreakFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

class StreakCollector(
    private val kind: Int,
    private val captured: Any,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
        0 -> {
            // A null state is skipped, leaving the title and the adapter as they were.
            val state = value as MonthState? ?: return@emit
            (captured as TextView).text = state.titleFa
            val fragment = owner as StreakFragment
            fragment.adapter.apply {
                currentYear = state.jalaliYear
                currentMonth = state.jalaliMonth
                selectedDay = state.todayJalali
                f()
            }
            fragment.adapter.w((state.days as List<*>).toList())
        }
        1 -> {
            // Kind 1 forwards each value downstream while the lambda returns true; the first false
            // throws the abort exception, which ends collection of the upstream flow.
            val transform = captured as suspend (Any?) -> Boolean
            if (transform(value)) {
                (owner as FlowCollector<Any?>).emit(value)
            } else {
                throw a_2(this)
            }
        }
        2 -> {
            // Kind 2 keeps only the first value the predicate accepts: it stores it in the shared
            // ref and aborts, so later values are never seen; rejected values are dropped.
            val predicate = captured as suspend (Any?) -> Boolean
            if (predicate(value)) {
                (owner as Ref.ObjectRef<Any?>).element = value
                throw a_2(this)
            }
        }
        3 -> emitIfPositive((value as Number).toInt())
        4 -> (captured as FlowCollector<Any?>).emit(
            Pair((owner as Lesson).id, E1_2.k((value as Number).toInt(), 100))
        )
        5 -> {
            val typedValue = value as Map<Int, Int>
            val typedCaptured = captured as List<Lesson>
            // An empty lesson list counts as not complete. Example: lesson ids 1 and 2 with
            // {1=100, 2=90} give false, while {1=100, 2=100} give true.
            val isComplete = typedCaptured.isNotEmpty() && typedCaptured.all { typedValue[it.id] == 100 }
            val flow = owner as kotlinx.coroutines.flow.MutableStateFlow<Map<Int, Boolean>>

            // If another writer changed the map between the read and the write, compareAndSet
            // fails and the loop rereads, so that update is not lost.
            do {
                val old = flow.value
            } while (!flow.compareAndSet(old, old + (12 to isComplete)))
        }
        else -> (captured as (Any?, Any?) -> Unit)(owner, value)
        }
    }

    // Emits START once, on the first positive count.
    suspend fun emitIfPositive(count: Int) {
        // The flag is a BooleanRef held by the caller, so the same ref must be passed for every
        // value for the single emit to hold.
        if (count > 0) {
            val started = captured as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (owner as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
