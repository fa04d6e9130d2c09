/*
 * Serves as the two-argument callback run when a channel, optionally with a timed program, is
 * chosen. It captures a large set of Compose state holders, the `ExoPlayer`, a coroutine scope,
 * the context, the custom live group DAO, the media event relay and four booleans. On each call it
 * forwards all of them, in field order, to `GuideJobCallsKt.tuneLive` together with the chosen
 * channel and program. The class keeps no logic of its own beyond this fixed wiring and the null
 * check on the channel.
 */
package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.live.Channel;
import app.live.CustomLiveGroupDao;
import app.live.MediaEventRelay;
import app.live.TimedProgram;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Class: ChannelSelectAction
// Superclass: Lambda
// Interfaces: Function2
public final class ChannelSelectAction extends Lambda implements Function2 {
    /**
     * The state holders themselves are kept rather than their values, so whatever `tuneLive` does
     * with them works on their current contents at call time, not on the contents at construction.
     */
    public final MutableState state1;
    public final MutableState state2;
    public final List list;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableLongState longState1;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableLongState longState2;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final ExoPlayer player;
    /**
     * The four flags are plain booleans copied once. If they change in the surrounding UI, a new
     * instance must be built for `tuneLive` to see the new values.
     */
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    /**
     * The constructor receives these as `MutableState` but stores them typed as read-only `State`,
     * so this class has no write access through these fields.
     */
    public final State animatedState1;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final State animatedState2;
    public final MutableState state23;
    public final MutableState state24;
    public final MutableState state25;
    public final MutableIntState intState1;
    public final MutableState state26;
    public final MutableState state27;
    public final MutableIntState intState2;
    public final MutableLongState longState3;
    public final MutableState state28;
    public final MutableState state29;
    public final CoroutineScope scope;
    public final MutableState state30;
    public final MutableState state31;
    public final State animatedState3;
    public final State animatedState4;
    public final MutableState state32;
    public final Context context;
    public final CustomLiveGroupDao customLiveGroupDao;
    public final MediaEventRelay mediaEventRelay;
    public final State animatedState5;
    public final MutableState state33;
    public final MutableIntState intState3;

    /**
     * Most parameters share the same `MutableState` type, so the arguments are matched purely by
     * position. Swapping two of them still compiles but silently wires the wrong state into
     * `tuneLive`.
     */
    public ChannelSelectAction(MutableState state1, MutableState state2, List list, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableLongState longState1, MutableState state8, MutableState state9, MutableState state10, MutableLongState longState2, MutableState state11, MutableState state12, MutableState state13, MutableState state14, ExoPlayer player, boolean flag1, boolean flag2, boolean flag3, boolean flag4, MutableState animatedState1, MutableState state15, MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20, MutableState state21, MutableState state22, MutableState animatedState2, MutableState state23, MutableState state24, MutableState state25, MutableIntState intState1, MutableState state26, MutableState state27, MutableIntState intState2, MutableLongState longState3, MutableState state28, MutableState state29, CoroutineScope scope, MutableState state30, MutableState state31, MutableState animatedState3, MutableState animatedState4, MutableState state32, Context context, CustomLiveGroupDao customLiveGroupDao, MediaEventRelay mediaEventRelay, MutableState animatedState5, MutableState state33, MutableIntState intState3) {
        super(2);
        this.state1 = state1;
        this.state2 = state2;
        this.list = list;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.longState1 = longState1;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.longState2 = longState2;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.player = player;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.animatedState1 = animatedState1;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.animatedState2 = animatedState2;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.intState1 = intState1;
        this.state26 = state26;
        this.state27 = state27;
        this.intState2 = intState2;
        this.longState3 = longState3;
        this.state28 = state28;
        this.state29 = state29;
        this.scope = scope;
        this.state30 = state30;
        this.state31 = state31;
        this.animatedState3 = animatedState3;
        this.animatedState4 = animatedState4;
        this.state32 = state32;
        this.context = context;
        this.customLiveGroupDao = customLiveGroupDao;
        this.mediaEventRelay = mediaEventRelay;
        this.animatedState5 = animatedState5;
        this.state33 = state33;
        this.intState3 = intState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Channel channel = (Channel) p1;
        // Only the channel is null-checked, so the program may be null and is passed on as is.
        TimedProgram timedProgram = (TimedProgram) p2;
        Intrinsics.checkNotNullParameter(channel, "channel");
        // A literal `true` is inserted between the player and `flag1`, and a trailing `null`
        // follows the channel and program. Any change to `tuneLive`'s parameter list must be
        // matched here position by position.
        GuideJobCallsKt.tuneLive(this.state1, this.state2, this.list, this.state3, this.state4, this.state5, this.state6, this.state7, this.longState1, this.state8, this.state9, this.state10, this.longState2, this.state11, this.state12, this.state13, this.state14, this.player, true, this.flag1, this.flag2, this.flag3, this.flag4, this.animatedState1, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.state21, this.state22, this.animatedState2, this.state23, this.state24, this.state25, this.intState1, this.state26, this.state27, this.intState2, this.longState3, this.state28, this.state29, this.scope, this.state30, this.state31, this.animatedState3, this.animatedState4, this.state32, this.context, this.customLiveGroupDao, this.mediaEventRelay, this.animatedState5, this.state33, this.intState3, channel, timedProgram, null);
        return Unit.INSTANCE;
    }
}
