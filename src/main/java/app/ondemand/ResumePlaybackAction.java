/*
 * Collects remote seek requests and applies each one to the ExoPlayer, then records the new
 * position. label picks the variant. Case 0 acts only when readFlag2 on cardState is true and
 * resumeState holds an OnDemandCard. The other case acts only when getExpanded is true and
 * resumeState holds an EpisodeSummary. When the conditions hold, emit adjusts the requested
 * position, seeks, stores the position, sets durationState's flag, clears traceState and
 * increments the counter in type. Otherwise the event is ignored. emit never suspends.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import app.remote.RemoteSeekRequest;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResumePlaybackAction implements FlowCollector {
    public final MutableState cardState;
    /**
     * 0 selects the on-demand card variant, and any other value selects the episode variant.
     */
    public final int label;
    public final MutableState positionState;
    public final MutableState durationState;
    public final ExoPlayer player;
    public final MutableState resumeState;
    public final MutableState traceState;
    public final MutableIntState type;

    /**
     * resumeState must hold values of the type the chosen label expects, because emit casts its
     * value to that type.
     */
    public ResumePlaybackAction(ExoPlayer player, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState, int i) {
        this.label = i;
        this.player = player;
        this.cardState = mutableState;
        this.resumeState = mutableState2;
        this.positionState = mutableState3;
        this.durationState = mutableState4;
        this.traceState = mutableState5;
        this.type = mutableIntState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        RemoteSeekRequest event = (RemoteSeekRequest) obj;
        switch (this.label) {
            case 0:
                if (BrowseHelpers.readFlag2(this.cardState)) {
                    if ((OnDemandCard) this.resumeState.getValue() != null) {
                        ExoPlayer player = this.player;
                        // ExoPlayer reports an unknown duration as C.TIME_UNSET, which is
                        // negative, so any value not above zero is treated as unknown.
                        long duration = ((ExoPlayer) player).getDuration();
                        Long lValueOf = new Long(duration);
                        if (lValueOf.longValue() <= 0L) {
                            lValueOf = null;
                        }
                        // Without a known duration the position is only kept non-negative.
                        long lMaxPosition = lValueOf != null ? lValueOf : Long.MAX_VALUE;
                        long lPosition = android.support.v4.media.session.b_2.B(event.getPositionMs(), 0L);
                        // The second adjustment, which uses the duration, is applied only when a
                        // duration is known.
                        if (lMaxPosition != Long.MAX_VALUE) {
                            lPosition = android.support.v4.media.session.b_2.E(lPosition, lMaxPosition);
                        }
                        ((androidx.media3.common.BasePlayer) player).seekTo(lPosition);
                        Long lValueOf3 = lPosition;
                        this.positionState.setValue(lValueOf3);
                        BrowseHelpers.setEnabledState(this.durationState, true);
                        this.traceState.setValue(null);
                        MutableIntState mutableIntState = this.type;
                        // The counter goes up by one per applied seek, for example from 4 to 5.
                        // Its value therefore changes even when the same position is requested
                        // twice.
                        BrowseHelpers.setCursor(mutableIntState.getIntValue() + 1, mutableIntState);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (BrowseHelpers.getExpanded(this.cardState)) {
                    // Follows the same steps as case 0, but with an EpisodeSummary and the helpers
                    // assignFlag and assignInt in place of setEnabledState and setCursor.
                    if ((EpisodeSummary) this.resumeState.getValue() != null) {
                        ExoPlayer player2 = this.player;
                        long duration2 = ((ExoPlayer) player2).getDuration();
                        Long lValueOf4 = new Long(duration2);
                        if (lValueOf4.longValue() <= 0L) {
                            lValueOf4 = null;
                        }
                        long lMaxPosition2 = lValueOf4 != null ? lValueOf4 : Long.MAX_VALUE;
                        long lPosition2 = android.support.v4.media.session.b_2.B(event.getPositionMs(), 0L);
                        if (lMaxPosition2 != Long.MAX_VALUE) {
                            lPosition2 = android.support.v4.media.session.b_2.E(lPosition2, lMaxPosition2);
                        }
                        ((androidx.media3.common.BasePlayer) player2).seekTo(lPosition2);
                        Long lValueOf6 = lPosition2;
                        this.positionState.setValue(lValueOf6);
                        BrowseHelpers.assignFlag(this.durationState, true);
                        this.traceState.setValue(null);
                        MutableIntState mutableIntState2 = this.type;
                        BrowseHelpers.assignInt(mutableIntState2.getIntValue() + 1, mutableIntState2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
