/*
 * Coroutine body that reconciles the guide's navigation state with the current channel list. It
 * limits the selected row to the list, re-anchors the time when the stored anchor finds no program
 * on the selected channel, moves the guide controller's start time to match, and then clears the
 * loading flag. a0 builds a fresh instance through c and runs g, which does all the work without
 * suspending.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import app.live.TimedProgram;
import epg.navigation.NavigationState;
import epg.navigation.ProgramLookup;
import java.util.List;

public final class ChannelBrowseCoroutine extends w4.i_2 implements D4.e_2 {
  public final boolean $hasChannels;
  public final List $channels;
  public final J.U_2 $selectionState;
  public final Long $minStartMs;
  public final Long $maxStartMs;
  public final J.a0_2 $guideController;
  public final J.U_2 $loadingState;

  public ChannelBrowseCoroutine(boolean hasChannels, List list, J.U_2 selectionState, Long minStartMs, Long maxStartMs, J.a0_2 guideController, J.U_2 loadingState, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.$hasChannels = hasChannels;
    this.$channels = list;
    this.$selectionState = selectionState;
    this.$minStartMs = minStartMs;
    this.$maxStartMs = maxStartMs;
    this.$guideController = guideController;
    this.$loadingState = loadingState;
  }

  @Override
  public final Object a0(Object coroutineScope, Object continuation) {
    return ((ChannelBrowseCoroutine) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).g(q4.m_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
    return new ChannelBrowseCoroutine(this.$hasChannels, this.$channels, this.$selectionState, this.$minStartMs, this.$maxStartMs, this.$guideController, this.$loadingState, continuation);
  }

  @Override
  public final Object g(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    j0.c_2.g0(obj);
    // When hasChannels is false nothing is written, and the loading flag is not cleared either.
    if (!this.$hasChannels) {
      return q4.m_2.a;
    }
    J.U_2 mutableState = this.$selectionState;
    if (this.$channels.isEmpty()) {
      // Static read keeps ChannelGuideKt initialized
      float defaultValue = ChannelGuideKt.defaultValue;
      // With an empty list the state is copied with mask 11 and 0 in the third slot, the same slot
      // that receives the limited row index below, and the method returns before the loading flag
      // is cleared.
      mutableState.setValue(NavigationState.copy$default((NavigationState) mutableState.getValue(), null, 0, 0, 0L, 11));
      return q4.m_2.a;
    }
    float defaultValue = ChannelGuideKt.defaultValue;
    // Limits the stored selectedRowIndex using 0 and a value that x derives from the channel list;
    // the state is written back only when the result differs, so an in-range row causes no state
    // write.
    int iCoerceInInt = android.support.v4.media.session.b_2.H(((NavigationState) mutableState.getValue()).selectedRowIndex, 0, r4.n_2.x(this.$channels));
    if (iCoerceInInt != ((NavigationState) mutableState.getValue()).selectedRowIndex) {
      mutableState.setValue(NavigationState.copy$default((NavigationState) mutableState.getValue(), null, 0, iCoerceInInt, 0L, 11));
    }
    ChannelTimeline channelTimeline = (ChannelTimeline) r4.m_2.V(iCoerceInInt, this.$channels);
    List programs;
    TimedProgram lastProgram;
    long jComputeCurrentAnchorTime;
    // The fallback anchor is the midpoint of the program b0 picks from the selected channel, e.g.
    // start 1,000 and end 3,000 give 2,000; it is 0 when the channel, its programs or that program
    // is missing.
    if (channelTimeline != null && (programs = channelTimeline.programs) != null && (lastProgram = (TimedProgram) r4.m_2.b0(programs)) != null) {
      jComputeCurrentAnchorTime = (lastProgram.startMs + lastProgram.endMs) / 2L;
    } else {
      jComputeCurrentAnchorTime = 0L;
    }
    List programs2;
    // Re-anchoring happens only when the current anchorTimeMs finds no nearest program on this
    // channel; mask 7 replaces just the fourth slot with the new anchor.
    if (channelTimeline == null || (programs2 = channelTimeline.programs) == null
        || ProgramLookup.findNearest(((NavigationState) mutableState.getValue()).anchorTimeMs, programs2).program == null) {
      mutableState.setValue(NavigationState.copy$default((NavigationState) mutableState.getValue(), null, 0, 0, jComputeCurrentAnchorTime, 7));
      // The window starts 3,600,000 ms before the anchor, passed through B with 0, then
      // computeStartMs applies the min and max bounds; the controller is written only when k()
      // reports a different value.
      long jSlidingWindow = android.support.v4.media.session.b_2.B(jComputeCurrentAnchorTime - 3600000L, 0L);
      long jComputeStartMs = ChannelGuideKt.computeStartMs(this.$minStartMs, this.$maxStartMs, this.$hasChannels, jSlidingWindow);
      J.a0_2 guideController = this.$guideController;
      if (guideController.k() != jComputeStartMs) {
        ChannelGuideKt.setLongValue(guideController, jComputeStartMs);
      }
    }
    ChannelGuideKt.setBooleanValue(this.$loadingState, false);
    return q4.m_2.a;
  }
}
