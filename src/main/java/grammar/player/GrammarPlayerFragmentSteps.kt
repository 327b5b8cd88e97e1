/*
 * Extension functions on GrammarPlayerFragment. Each one is a suspending step that hands one
 * collected value to a step object built with the fragment and the caller's continuation.
 * collectPlayerState feeds the view model's currentPlayer through P6.k.f into playerFlowCollector,
 * and the other steps take their value untyped. A step suspends only when its step object returns
 * COROUTINE_SUSPENDED; any other return value becomes its result at once.
 */
package grammar.player

import ir.zalrotec.data.local.table.Player
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The fragment's per-value steps, each run by its coroutine body class for one collected value.

suspend fun GrammarPlayerFragment.collectPlayerState() {
    // A null value passes the cast to Player? as no player, while a value of any other type fails
    // with ClassCastException.
    P6.k.f(viewModel.currentPlayer) { player: Any? -> playerFlowCollector(player as Player?) }
}

suspend fun GrammarPlayerFragment.playerFlowCollector(player: Player?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PlayerFlowCollector(this, it).invoke(player, it) }
}

suspend fun GrammarPlayerFragment.segmentsFlowCollector(segments: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { SegmentsFlowCollector(this, it).invoke(segments, it) }
}

/**
 * The reveal, selection and play-state steps enter their step objects through c rather than
 * invoke, with the same value-then-continuation arguments.
 */
suspend fun GrammarPlayerFragment.threeDButtonReveal(visible: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { ThreeDButtonReveal(this, it).c(visible, it) }
}

suspend fun GrammarPlayerFragment.threeDButtonRevealLaunch(visible: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { ThreeDButtonRevealLaunch(this, it).c(visible, it) }
}

suspend fun GrammarPlayerFragment.playerSelectionAdvance(index: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PlayerSelectionAdvance(this, it).c(index, it) }
}

suspend fun GrammarPlayerFragment.playerSelectionRefresh(index: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PlayerSelectionRefresh(this, it).c(index, it) }
}

suspend fun GrammarPlayerFragment.playPauseStateUpdate(playing: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { PlayPauseStateUpdate(this, it).c(playing, it) }
}
