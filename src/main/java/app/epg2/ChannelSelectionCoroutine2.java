/*
 * Picks the channel to show and the title to display, as a coroutine body that does its work only
 * when the live, buffering and seeking flags are all false. The channel is the first non-null of
 * primaryStream, fallbackStream and the ChannelTimeline at the navigation's selectedRowIndex in
 * candidateIds, and it is written to selectedStream. The title is then taken from savedTitle or
 * titleState and written to resolvedTitle. The body has no suspension point, so each run finishes
 * in one call and returns Unit.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.live.Channel;
import epg.navigation.NavigationState;

public final class ChannelSelectionCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any one of these three flags being true makes invokeSuspend return at once without touching
     * selectedStream or resolvedTitle.
     */
    public final boolean live;
    public final boolean buffering;
    public final boolean seeking;
    public final List candidateIds;
    public final J.U_2 primaryStream;
    public final J.U_2 fallbackStream;
    public final J.U_2 configHolder;
    public final J.U_2 selectedStream;
    public final J.U_2 savedTitle;
    public final J.N0_2 titleState;
    public final J.U_2 resolvedTitle;

    public ChannelSelectionCoroutine2(boolean live, boolean buffering, boolean seeking, List candidateIds, J.U_2 primaryStream, J.U_2 fallbackStream, J.U_2 configHolder, J.U_2 selectedStream, J.U_2 savedTitle, J.N0_2 titleState, J.U_2 resolvedTitle, Continuation continuation) {
        super(2, continuation);
        this.live = live;
        this.buffering = buffering;
        this.seeking = seeking;
        this.candidateIds = candidateIds;
        this.primaryStream = primaryStream;
        this.fallbackStream = fallbackStream;
        this.configHolder = configHolder;
        this.selectedStream = selectedStream;
        this.savedTitle = savedTitle;
        this.titleState = titleState;
        this.resolvedTitle = resolvedTitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and continuation, then runs its body with
        // Unit as the resume value.
        return ((ChannelSelectionCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        J.N0_2 animatedState = this.titleState;
        J.U_2 mutableState = this.resolvedTitle;
        // Every captured value is carried over unchanged; the scope argument is not stored, since
        // the body never reads it.
        return new ChannelSelectionCoroutine2(this.live, this.buffering, this.seeking, this.candidateIds, this.primaryStream, this.fallbackStream, this.configHolder, this.selectedStream, this.savedTitle, animatedState, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String stringBlankToNull;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        if (!this.live && !this.buffering && !this.seeking) {
            float defaultValue = PlayerScreenKt.defaultValue;
            Channel channel = (Channel) this.primaryStream.getValue();
            if (channel == null) {
                channel = (Channel) this.fallbackStream.getValue();
                if (channel == null) {
                    // Reached only when both state holders are null; the element is fetched
                    // through r4.m_2.V with the current selectedRowIndex, and a null result leaves
                    // channel null.
                    ChannelTimeline timeline = (ChannelTimeline) r4.m_2.V(((NavigationState) this.configHolder.getValue()).selectedRowIndex, this.candidateIds);
                    if (timeline != null) {
                        channel = timeline.channel;
                    } else {
                        channel = null;
                    }
                    if (channel == null) {
                        // When no source yields a channel, selectedStream and resolvedTitle keep
                        // their previous values.
                        return Unit.INSTANCE;
                    }
                }
            }
            this.selectedStream.setValue(channel);
            // A blank saved title falls back to the title state; a blank result becomes null
            stringBlankToNull = (String) this.savedTitle.getValue();
            if (stringBlankToNull != null && M4.s_2.a0(stringBlankToNull)) {
                stringBlankToNull = null;
            }
            if (stringBlankToNull == null) {
                String fallbackTitle = (String) this.titleState.getValue();
                stringBlankToNull = fallbackTitle != null && !M4.s_2.a0(fallbackTitle) ? fallbackTitle : null;
            }
            J.U_2 mutableState = this.resolvedTitle;
            // Written even when both titles were rejected, so a null here replaces any earlier
            // title rather than keeping it.
            mutableState.setValue(stringBlankToNull);
        }
        return Unit.INSTANCE;
    }
}
