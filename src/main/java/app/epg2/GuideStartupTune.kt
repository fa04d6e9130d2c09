@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.live.Channel
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import app.live.TimedProgram
import kotlinx.coroutines.CoroutineScope

/**
 * The guide's tune in the form the startup tune calls it (StartupTuneJob): the same states as
 * playChannel, which it runs, then two trailing options that the call leaves at their defaults
 * (a null value and the mask that marks them) and that nothing here reads.
 */
@Suppress("UNUSED_PARAMETER")
fun tuneChannel(
    player: ExoPlayer,
    flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean, flag5: Boolean,
    timeline: State<*>,
    state1: MutableState<*>, currentChannel: MutableState<String?>, lastChannel: MutableState<Channel?>,
    state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>,
    state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>,
    groupName: State<String?>,
    state10: MutableState<*>, state11: MutableState<*>, state12: MutableState<*>, state13: MutableState<*>,
    intState1: MutableIntState,
    state14: MutableState<*>, state15: MutableState<*>,
    intState2: MutableIntState,
    longState: MutableLongState,
    state16: MutableState<*>, state17: MutableState<*>,
    scope: CoroutineScope,
    state18: MutableState<*>, state19: MutableState<*>,
    read1: State<*>, read2: State<*>,
    state20: MutableState<*>,
    context: Context,
    groupDao: CustomLiveGroupDao,
    relay: MediaEventRelay,
    read3: State<*>,
    channel: Channel,
    program: TimedProgram?,
    source: String?,
    options: Any?,
    optionsMask: Int,
) = playChannel(
    player, flag1, flag2, flag3, flag4, flag5, timeline,
    state1, currentChannel, lastChannel, state4, state5, state6, state7, state8, state9,
    groupName, state10, state11, state12, state13, intState1, state14, state15, intState2, longState,
    state16, state17, scope, state18, state19, read1, read2, state20,
    context, groupDao, relay, read3, channel, program, source,
)
