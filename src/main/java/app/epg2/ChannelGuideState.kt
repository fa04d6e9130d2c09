@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.live.TimedProgram
import app.util.CoreUtils

/** Base unit of the guide's spacing, in dp. */
const val defaultValue: Float = 8f
const val defaultSpacing: Float = 8f
const val spacing: Float = 8f

/** Width of the logo slot of a promotion card, in dp. */
const val promoLogoWidth: Float = 96f

fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setReadyState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setBufferingState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun readBooleanState(state: State<Boolean?>): Boolean = state.value == true

fun setLongValue(state: MutableLongState, value: Long) {
    state.longValue = value
}

fun setScrollIndex(index: Int, state: MutableIntState) {
    state.intValue = index
}

fun updateSelection(index: Int, state: MutableIntState) {
    state.intValue = index
}

/** Clears the selection held in the state. */
fun resetSelection(state: MutableState<Any?>) {
    state.value = null
}

/** The current value of an animated fraction, read by the pulse of a highlighted card. */
fun pulseValue(state: State<Float>): Float = state.value

fun getAlphaFactor(state: State<Float>): Float = state.value

/** The guide window's start kept between the earliest and the latest start the rows allow. */
fun computeStartMs(minStartMs: Long?, maxStartMs: Long?, hasChannels: Boolean, startMs: Long): Long =
    if (hasChannels) CoreUtils.clampToEpgWindow(startMs, minStartMs, maxStartMs) else startMs

/** The guide window's start kept no earlier than the earliest start. */
fun clampToWindow(startMs: Long, minStartMs: Long?): Long = CoreUtils.clampToEpgWindow(startMs, minStartMs, null)

/** The key of a program without its channel, as Defaults.programKey builds it. */
fun programKey(program: TimedProgram): String = Defaults.programKey(program)

/** Height of one guide row, in dp. */
const val guideDimension: Float = 64f

fun updateLastRefresh(state: MutableLongState, timeMs: Long) {
    state.longValue = timeMs
}

fun isStartupTuneEnabled(state: State<Boolean?>): Boolean = state.value == true

fun isStartupTuneDone(state: State<Boolean?>): Boolean = state.value == true

fun isGroupPinned(state: State<Boolean?>): Boolean = state.value == true

fun isGuideReady(state: State<Boolean?>): Boolean = state.value == true

fun isEnabled(state: State<Boolean?>): Boolean = state.value == true

fun isPlayerReady(state: State<Boolean?>): Boolean = state.value == true

/** The first named group of the list, or null when none has a name. */
fun findFirstGroup(groups: List<String?>): String? = groups.firstOrNull { !it.isNullOrBlank() }
