/*
 * Tear-down run when the playback effect is disposed; PlaybackEffectFactory builds it from the
 * same captured states. a() first ends the watch session and logs it through PlaceholderUtil if it
 * lasted long enough. It then writes false to RemoteUiState.isSyncing, cancels the pending jobs
 * and resets the long-press tracker. Finally it either hands the selected channel back to the
 * PlayerHolder or may release it, and releases the other players.
 */
package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.epg3.LongPressTracker;
import app.live.Channel;
import app.live.DvrRecording;
import app.player.PlayerHolder;
import app.remote.RemoteUiState;

public final class PlaybackCleanup implements J.C_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LongPressTracker repository;
    public final PlayerHolder epgManager;
    public final ExoPlayer primaryPlayer;
    public final ExoPlayer secondaryPlayer;
    public final ExoPlayer tertiaryPlayer;
    public final J.U_2 channelState;
    /**
     * Holds the session start in millis. a() reads it through k and then writes 0 through l.
     */
    public final J.a0_2 clock;
    public final J.U_2 pendingState;
    public final Context context;
    public final J.U_2 pendingListenerA;
    public final J.U_2 pendingListenerB;
    public final J.U_2 pendingListenerC;
    public final J.U_2 pendingListenerD;
    public final J.U_2 pendingListenerE;
    public final J.U_2 pendingListenerF;
    public final J.U_2 selectedChannel;
    public final J.U_2 selectedUrl;
    public final J.U_2 flagState;
    public final J.U_2 filterState;
    public final J.U_2 detailState;

    public PlaybackCleanup(final kotlinx.coroutines.CoroutineScope coroutineScope, final LongPressTracker longPressTracker, final PlayerHolder playerHolder, final ExoPlayer exoPlayer, final ExoPlayer exoPlayer2, final ExoPlayer exoPlayer3, final J.U_2 mutableState, final J.a0_2 longState, final J.U_2 mutableState2, final Context context, final J.U_2 mutableState3, final J.U_2 mutableState4, final J.U_2 mutableState5, final J.U_2 mutableState6, final J.U_2 mutableState7, final J.U_2 mutableState8, final J.U_2 mutableState9, final J.U_2 mutableState10, final J.U_2 mutableState11, final J.U_2 mutableState12, final J.U_2 mutableState13) {
        this.scope = coroutineScope;
        this.repository = longPressTracker;
        this.epgManager = playerHolder;
        this.primaryPlayer = exoPlayer;
        this.secondaryPlayer = exoPlayer2;
        this.tertiaryPlayer = exoPlayer3;
        this.channelState = mutableState;
        this.clock = longState;
        this.pendingState = mutableState2;
        this.context = context;
        this.pendingListenerA = mutableState3;
        this.pendingListenerB = mutableState4;
        this.pendingListenerC = mutableState5;
        this.pendingListenerD = mutableState6;
        this.pendingListenerE = mutableState7;
        this.pendingListenerF = mutableState8;
        this.selectedChannel = mutableState9;
        this.selectedUrl = mutableState10;
        this.flagState = mutableState11;
        this.filterState = mutableState12;
        this.detailState = mutableState13;
    }

    @Override
    public final void a() {
        final float timelineStart = Defaults.timelineStart;
        final J.U_2 channelState = this.channelState;
        // The channel and start time are read before the states are cleared below. In the reverse
        // order they would always be null and 0, and no session would ever be logged.
        final Channel channel = (Channel)channelState.getValue();
        final J.a0_2 clock = this.clock;
        final long xpTime = clock.k();
        channelState.setValue(null);
        this.pendingState.setValue(null);
        clock.l(0L);
        // A start of 0, the value written just above, means no session is running, so a repeated
        // call logs nothing.
        if (channel != null && xpTime > 0L) {
            final long currentTimeMillis = System.currentTimeMillis();
            // The difference now - start is passed with 0 through b_2.B. Example: a start of
            // 10_000 and now of 55_000 give 45_000, which is logged, while a start 29_999 ms back
            // is dropped.
            final long watchTime = android.support.v4.media.session.b_2.B(currentTimeMillis - xpTime, 0L);
            // Only sessions of at least 30 seconds are recorded.
            if (watchTime >= 30000L) {
                // Handed to N4.C_2.t together with the captured scope and N4.K_2.b.
                // PlaceholderUtil receives the context, the channel, the watch time and the end
                // time.
                N4.C_2.t(this.scope, N4.K_2.b, 0, new PlaceholderUtil(this.context, channel, watchTime, currentTimeMillis, null), 2);
            }
        }
        final Q4.c0_2 activeJob = RemoteUiState.isSyncing;
        RemoteUiState.isSyncing.l(Boolean.FALSE);
        kotlinx.coroutines.Job job;
        // Each job slot may hold null, and only non-null jobs are cancelled, with no cause given.
        // The tracker reset sits between the third and fourth cancel.
        if ((job = (kotlinx.coroutines.Job)this.pendingListenerA.getValue()) != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        kotlinx.coroutines.Job job2;
        if ((job2 = (kotlinx.coroutines.Job)this.pendingListenerB.getValue()) != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        kotlinx.coroutines.Job job3;
        if ((job3 = (kotlinx.coroutines.Job)this.pendingListenerC.getValue()) != null) {
            job3.cancel((java.util.concurrent.CancellationException) null);
        }
        this.repository.reset();
        kotlinx.coroutines.Job job4;
        if ((job4 = (kotlinx.coroutines.Job)this.pendingListenerD.getValue()) != null) {
            job4.cancel((java.util.concurrent.CancellationException) null);
        }
        kotlinx.coroutines.Job job5;
        if ((job5 = (kotlinx.coroutines.Job)this.pendingListenerE.getValue()) != null) {
            job5.cancel((java.util.concurrent.CancellationException) null);
        }
        kotlinx.coroutines.Job job6;
        if ((job6 = (kotlinx.coroutines.Job)this.pendingListenerF.getValue()) != null) {
            job6.cancel((java.util.concurrent.CancellationException) null);
        }
        final PlayerHolder epgManager = this.epgManager;
        if (epgManager != null) {
            final Channel channel2 = (Channel)this.selectedChannel.getValue();
            final String url = (String)this.selectedUrl.getValue();
            // Resuming needs flagState false and no value in filterState or detailState. flagState
            // is unboxed here, so it must never hold null.
            final boolean canResume = !((Boolean)this.flagState.getValue()).booleanValue() && (String)this.filterState.getValue() == null && (DvrRecording)this.detailState.getValue() == null;
            final app.player.PlayerHolderSettings routeState = epgManager.settings;
            // settings.a is cleared before the test, so the release check below reads it as false.
            routeState.a = false;
            // The holder keeps playing only when it is active, resuming is allowed, and both a
            // channel and a url for which M4.s_2.a0 returns false are present.
            if (!epgManager.active || !canResume || channel2 == null || url == null || M4.s_2.a0(url)) {
                final boolean active = epgManager.active;
                // Otherwise the holder is released only if it is inactive and settings.b does not
                // pass the "epg/" check in M4.s_2.f0.
                if (!routeState.a && !active && !M4.s_2.f0((String)routeState.b, "epg/", false)) {
                    epgManager.release();
                }
            }
            else {
                // The channel and url are assigned before updatePlayback, so the update works on
                // the new selection.
                epgManager.channel = channel2;
                epgManager.streamUrl = url;
                epgManager.updatePlayback();
            }
        }
        else {
            ((ExoPlayer)this.primaryPlayer).release();
        }
        ((ExoPlayer)this.secondaryPlayer).release();
        // The secondary player is released in every case, the tertiary only when one was passed,
        // and the primary only when there is no PlayerHolder.
        final ExoPlayer tertiaryPlayer = this.tertiaryPlayer;
        if (tertiaryPlayer != null) {
            ((ExoPlayer)tertiaryPlayer).release();
        }
    }
}
