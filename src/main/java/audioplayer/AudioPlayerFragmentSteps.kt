/*
 * Suspend steps of AudioPlayerFragment and its view model. Each step reads the current value of
 * one view-model flow and hands it, with the caller's continuation, to the c method of its
 * coroutine body class. Through suspendCoroutineUninterceptedOrReturn, that body can either finish
 * at once or suspend and resume the caller later.
 */
package audioplayer

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The screen's redraw steps, each run by its coroutine body class with the view model's current value.

suspend fun AudioPlayerFragment.segmentRender() {
    // Reads value once, so the body works on the value taken at the moment of the call.
    val segments = viewModel.currentSegmentFlow.value
    suspendCoroutineUninterceptedOrReturn<Any?> { SegmentRenderCoroutine(this, it).c(segments, it) }
}

suspend fun AudioPlayerFragment.selection() {
    val index = viewModel.currentIndexFlow.value
    suspendCoroutineUninterceptedOrReturn<Any?> { SelectionCoroutine(this, it).c(index, it) }
}

suspend fun AudioPlayerFragment.playState() {
    val playing = viewModel.playingFlow.value
    suspendCoroutineUninterceptedOrReturn<Any?> { PlayStateCoroutine(this, it).c(playing, it) }
}

suspend fun AudioPlayerFragment.speed() {
    val progress = viewModel.progressFlow.value
    suspendCoroutineUninterceptedOrReturn<Any?> { SpeedCoroutine(this, it).c(progress, it) }
}

/**
 * Passes null because this body is given no flow value.
 */
suspend fun toast(viewModel: AudioPlayerViewModel) {
    suspendCoroutineUninterceptedOrReturn<Any?> { ToastCoroutine(viewModel, it).c(null, it) }
}
