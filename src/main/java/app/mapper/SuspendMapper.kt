/*
 * Converts each value from an upstream flow into a form picked by the integer kind given at
 * construction, then emits the result to the wrapped collector. The secondary constructor ignores
 * its source argument and fixes the kind at 8. emit sends every value through mapWith. Each branch
 * casts the value to the type it expects, such as a list of table rows, Preferences, WorkInfo
 * list, number, settings or user. A value of the wrong type makes the cast throw, so each kind
 * must be paired with a matching flow.
 */
package app.mapper

import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkInfo
import app.sort.ComparatorFactory
import app.ui.adapter.GrammarChip
import grammar.player.GrammarSegmentSource
import grammar.player.GrammarSettings
import grammar.player.ProcessedGrammarSegment
import grammar.player.SettingsKey
import grammar.segment.SegmentType
import ir.zalrotec.data.local.table.Explore
import ir.zalrotec.data.local.table.GrammarByLevel
import ir.zalrotec.data.local.table.Lang
import ir.zalrotec.data.local.table.PlayerSegment
import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.Subscription
import ir.zalrotec.data.local.table.User
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * Flow collector that transforms each emitted value according to [kind]
 * and forwards the result to [delegate].
 */
class SuspendMapper(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

// Collector for the player segments mapping (kind 8).
constructor(delegate: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") source: GrammarSegmentSource) : this(delegate, 8)

/**
 * Nothing is buffered or kept between calls; each value is mapped and emitted before emit returns.
 */
override suspend fun emit(value: Any?) { mapWith(delegate, kind, value) }

@Suppress("UNCHECKED_CAST")
private suspend fun mapWith(delegate: FlowCollector<Any?>, kind: Int, value: Any?) {
    // Any kind not listed here, including 11 and negative numbers, reaches the else branch, which
    // treats the value as a list of Practice rows.
    when (kind) {
        26 -> { val v = (value as List<GrammarByLevel>).map { GrammarChip(lessonTitle = it.lessonTitle, playerTitle = it.playerTitle) }; delegate.emit(v) }
        25 -> {
            val ex = value as Preferences
            // Missing keys fall back to defaults: flags A, B and C are true, speed is 2 and flag E
            // is false. Kinds 21 to 24 use the same defaults for single keys.
            delegate.emit(GrammarSettings(ex[SettingsKey.FLAG_A] ?: true, ex[SettingsKey.FLAG_B] ?: true, ex[SettingsKey.FLAG_C] ?: true, ex[SettingsKey.SPEED] ?: 2, ex[SettingsKey.FLAG_E] ?: false))
        }
        24 -> { val ex = value as Preferences; delegate.emit(ex[SettingsKey.FLAG_E] ?: false) }
        20 -> { val v = (value as List<Subscription>).filter { it.type == 0 }; delegate.emit(v) }
        22 -> { val ex = value as Preferences; delegate.emit(ex[SettingsKey.FLAG_B] ?: true) }
        23 -> { val ex = value as Preferences; delegate.emit(ex[SettingsKey.FLAG_C] ?: true) }
        21 -> { val ex = value as Preferences; delegate.emit(ex[SettingsKey.FLAG_A] ?: true) }
        19 -> {
            val v = value as List<WorkInfo>
            // An empty list returns early, so the average below never divides by zero.
            if (v.isEmpty()) { delegate.emit(Triple(0, false, false)); return }
            val pf = v.map { i -> if (i.state == WorkInfo.State.SUCCEEDED) 100 else i.progress.getInt("progress", 0) }
            // Integer division truncates, so progress values 100 and 33 give 133 / 2 = 66. The cap
            // stops reported progress above 100 from pushing the average past 100.
            var avg = pf.sum() / pf.size; if (avg > 100) avg = 100
            val ir = v.any { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED }
            val iFin = v.all { it.state == WorkInfo.State.SUCCEEDED }
            // While any work is running, enqueued or blocked, an average of 100 is shown as 99.
            // For example, one SUCCEEDED item and one RUNNING item reporting 100 give 99.
            delegate.emit(Triple(if (ir && avg == 100) 99 else avg, ir, iFin))
        }
        // toMinutes truncates, so 119999 ms gives 1 minute.
        18 -> { val v = value as Number; val m = TimeUnit.MILLISECONDS.toMinutes(v.toLong()); delegate.emit(m) }
        17 -> delegate.emit(TimeUnit.MILLISECONDS.toMinutes((value as Number).toLong()))
        16 -> delegate.emit((value as GrammarSettings).flagC)
        15 -> delegate.emit((value as GrammarSettings).flagB)
        14 -> delegate.emit((value as GrammarSettings).flagA)
        // A null user yields ProfileState(511); otherwise the user's fields are copied, with false
        // as the first argument.
        13 -> { val v = value as User?; delegate.emit(v?.let { app.profile.ProfileState(false, it.userName, it.phoneNumber, it.imageUrl, it.currentLevel, it.createdAt, it.subscriptionId, it.subsPurchaseDate, it.botToken) } ?: app.profile.ProfileState(511)) }
        12 -> {
            val a = value as List<WorkInfo>
            // For an empty list, listOf(0) makes the average 0, while the emitted states and work
            // list stay empty.
            val b = if (a.isEmpty()) listOf(0) else a.map { if (it.state == WorkInfo.State.SUCCEEDED) 100 else it.progress.getInt("progress", 0) }
            var d = b.sum() / b.size; if (d > 100) d = 100
            // Unlike kind 19, any state other than SUCCEEDED, including FAILED or CANCELLED,
            // lowers 100 to 99.
            if (a.isNotEmpty() && a.any { it.state != WorkInfo.State.SUCCEEDED } && d == 100) d = 99
            delegate.emit(Triple(d, a.map { it.state }, a))
        }
        // sortedWith returns a new sorted list and leaves the incoming list in its order.
        10 -> { @Suppress("UNCHECKED_CAST") val v = value as List<Any>; val comp = ComparatorFactory(9); delegate.emit(v.sortedWith(comp)) }
        9 -> {
            val a = value as List<WorkInfo>
            // Same steps and result as kind 12.
            val b = if (a.isEmpty()) listOf(0) else a.map { if (it.state == WorkInfo.State.SUCCEEDED) 100 else it.progress.getInt("progress", 0) }
            var d = b.sum() / b.size; if (d > 100) d = 100
            if (a.isNotEmpty() && a.any { it.state != WorkInfo.State.SUCCEEDED } && d == 100) d = 99
            delegate.emit(Triple(d, a.map { it.state }, a))
        }
        8 -> {
            // Unknown type codes become REGULAR, and a null endTime is replaced by startTime. Text
            // is split on blank lines, trimmed and stripped of empty pieces, so "a\n\n \n\nb"
            // gives ["a", "b"].
            val list = (value as List<PlayerSegment>).map { s ->
                ProcessedGrammarSegment(s.id, SegmentType.entries.find { it.code == s.type } ?: SegmentType.REGULAR, s.text.split("\n\n").map { it.trim() }.filter { it.isNotEmpty() }, s.startTime, s.endTime ?: s.startTime, s.textFa)
            }
            delegate.emit(list)
        }
        7 -> { @Suppress("UNCHECKED_CAST") val v = value as List<Any>; val comp = ComparatorFactory(6); delegate.emit(v.sortedWith(comp)) }
        // Kinds 4 to 6 differ only in the Explore type code they keep.
        6 -> { val v = (value as List<Explore>).filter { it.type == 253 }; delegate.emit(v) }
        5 -> { val v = (value as List<Explore>).filter { it.type == 252 }; delegate.emit(v) }
        4 -> { val v = (value as List<Explore>).filter { it.type == 251 }; delegate.emit(v) }
        // Null values are dropped; any other value passes through unchanged.
        3 -> if (value != null) delegate.emit(value)
        2 -> { @Suppress("UNCHECKED_CAST") val v = value as List<Any>; val comp = ComparatorFactory(5); delegate.emit(v.sortedWith(comp)) }
        1 -> { val v = (value as List<Subscription>).filter { it.type == 1 }; delegate.emit(v) }
        // Every Lang whose id is 4 is removed.
        0 -> { val v = (value as List<Lang>).filter { it.id != 4 }; delegate.emit(v) }
        else -> { val v = (value as List<Practice>).map { it.id }; delegate.emit(v) }
    }
}
}
