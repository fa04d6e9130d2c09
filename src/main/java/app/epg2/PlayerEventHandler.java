/*
 * Reacts to player callbacks by writing into Compose state handed in by its creator. Only c and g
 * have bodies; every other override is empty. c keeps the buffering and ready flags in step with
 * an integer code. g handles a playback failure: it stops the player when a recording error is
 * set, lets a behind-live-window recovery proceed, records the HTTP code, and then picks between
 * an error message and a throttled retry. The handler never restarts playback itself; it only
 * increments retryScheduled.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.player.PlayerHelpersKt;
import app.util.DensityUtils;

public final class PlayerEventHandler implements o1.O_2 {
    public final MutableState<Boolean> bufferingState;
    public final MutableState<Boolean> readyState;
    public final ExoPlayer player;
    public final MutableState<String> recordingError;
    public final MutableState<String> statusMessage;
    public final MutableIntState errorCode;
    public final MutableIntState retryCount;
    /**
     * When true, a 403 or 5xx error still shows "Loading..." but no retry is counted or granted.
     */
    public final MutableState<Boolean> retrySuppressed;
    /**
     * Number of retries granted so far; this class only ever raises it, and once it reaches 4, no
     * further retry is granted.
     */
    public final MutableIntState retryCounter;
    /**
     * Wall-clock time of the last granted retry; this class never resets it or retryCounter.
     */
    public final MutableLongState lastRetryTime;
    /**
     * g only increments this and never reads its value.
     */
    public final MutableIntState retryScheduled;

    public PlayerEventHandler(final MutableState<Boolean> bufferingState, final MutableState<Boolean> readyState, final ExoPlayer player, final MutableState<String> recordingError, final MutableState<String> statusMessage, final MutableIntState errorCode, final MutableIntState retryCount, final MutableState<Boolean> retrySuppressed, final MutableIntState retryCounter, final MutableLongState lastRetryTime, final MutableIntState retryScheduled) {
        this.bufferingState = bufferingState;
        this.readyState = readyState;
        this.player = player;
        this.recordingError = recordingError;
        this.statusMessage = statusMessage;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.retrySuppressed = retrySuppressed;
        this.retryCounter = retryCounter;
        this.lastRetryTime = lastRetryTime;
        this.retryScheduled = retryScheduled;
    }

    @Override
    public final void B(final androidx.media3.common.text.CueGroup value) {
    }

    @Override
    public final void C(final boolean b) {
    }

    @Override
    public final void F(final o1.H_2 value) {
    }

    @Override
    public final void G(final List list) {
    }

    @Override
    public final void I(final int n, final boolean b) {
    }

    @Override
    public final void J(final int n, final boolean b) {
    }

    @Override
    public final void K(final androidx.media3.common.Player first, final androidx.media3.common.Player.Events second) {
    }

    @Override
    public final void L(final float f) {
    }

    @Override
    public final void M(final boolean b) {
    }

    @Override
    public final void a(final androidx.media3.common.VideoSize value) {
    }

    @Override
    public final void b(final int n) {
    }

    @Override
    public final void c(final int n) {
        // States 1 and 2 clear the flag, 3 and 4 set it, anything else keeps it
        ChannelGuideKt.setBufferingState(this.bufferingState, n != 1 && n != 2 && (n == 3 || n == 4 || ChannelGuideKt.readBooleanState(this.bufferingState)));
        // Only code 3 sets ready; nothing in c clears it, so it stays true through later codes
        // until g clears it.
        if (n == 3) {
            ChannelGuideKt.setReadyState(this.readyState, true);
        }
    }

    @Override
    public final void d(final int n) {
    }

    @Override
    public final void f(final androidx.media3.common.MediaItem value, final int n) {
    }

    @Override
    public final void g(final v1.n_2 playbackException) {
        // The walk starts at the exception itself, so an InvalidResponseCodeException passed in directly is found without
        // looking at its causes.
        Throwable cause = playbackException;
        final float defaultValue = ChannelGuideKt.defaultValue;
        // A pending recording error takes precedence over everything else: playback is stopped,
        // items are cleared, and no code or count is recorded.
        if (this.recordingError.getValue() != null) {
            ChannelGuideKt.setBufferingState(this.bufferingState, false);
            ChannelGuideKt.setReadyState(this.readyState, false);
            this.statusMessage.setValue("Recording unavailable");
            try {
                final ExoPlayer exoPlayer = (ExoPlayer) this.player;
                exoPlayer.stop();
                exoPlayer.clearMediaItems();
            } catch (Throwable t) {
                // Any Throwable from stop or clearMediaItems is caught and handed to j0.c_2.t, so
                // it does not leave the callback.
                j0.c_2.t(t);
            }
            return;
        }
        // When this returns true, the status shows "Loading..." and the buffering flag, error code
        // and counts are left as they were.
        if (PlayerHelpersKt.recoverFromBehindLiveWindow(this.player, playbackException)) {
            this.statusMessage.setValue("Loading...");
            return;
        }
        ChannelGuideKt.setBufferingState(this.bufferingState, false);
        // Walk the cause chain looking for an HTTP response code
        Integer responseCode;
        while (true) {
            if (cause == null) {
                responseCode = null;
                break;
            }
            if (cause instanceof androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) {
                responseCode = ((androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) cause).responseCode;
                break;
            }
            cause = cause.getCause();
        }
        // errorCode is 0 when the chain holds no InvalidResponseCodeException. retryCount counts every error that
        // reaches this point, including ones that are never retried.
        final int httpCode = responseCode != null ? responseCode.intValue() : 0;
        this.errorCode.setIntValue(httpCode);
        DensityUtils.incrementBy(1, this.retryCount);
        // A 403 and codes 500 to 599 fall through to the retry path; any other code, or no code,
        // shows the message from errorMessageFor and stops. For example, 404 ends here while 503
        // continues.
        if (responseCode == null || responseCode.intValue() != 403) {
            final kotlin.ranges.IntRange serverErrors = new kotlin.ranges.IntRange(500, 599);
            if (responseCode == null || !serverErrors.contains(responseCode.intValue())) {
                this.statusMessage.setValue(PlayerHelpersKt.errorMessageFor(playbackException, responseCode));
                return;
            }
        }
        this.statusMessage.setValue("Loading...");
        // Suppressed retries leave "Loading..." on screen with no further change.
        if (this.retrySuppressed.getValue()) {
            return;
        }
        // Retry at most 4 times, at least 2 seconds apart
        final long currentTimeMillis = System.currentTimeMillis();
        // There are three outcomes. Under 4 retries but within 2000 ms of the last one, g returns
        // silently. At 4 or more, the error message replaces "Loading...". Otherwise a retry is
        // granted: a counter of 1 with the last retry 2500 ms ago grants one and the counter
        // becomes 2.
        if (this.retryCounter.getIntValue() >= 4 || currentTimeMillis - this.lastRetryTime.getLongValue() < 2000L) {
            if (this.retryCounter.getIntValue() < 4) {
                return;
            }
            this.statusMessage.setValue(PlayerHelpersKt.errorMessageFor(playbackException, responseCode));
        }
        else {
            this.retryCounter.setIntValue(this.retryCounter.getIntValue() + 1);
            this.lastRetryTime.setLongValue(currentTimeMillis);
            // A granted retry clears the ready flag, which only code 3 in c sets again.
            ChannelGuideKt.setReadyState(this.readyState, false);
            DensityUtils.incrementBy(1, this.retryScheduled);
        }
    }

    @Override
    public final void h(final v1.n_2 playbackException) {
    }

    @Override
    public final void i(final o1.F value) {
    }

    @Override
    public final void j(final o1.b0_2 value) {
    }

    @Override
    public final void l(final o1.M_2 value) {
    }

    @Override
    public final void o(final boolean b) {
    }

    @Override
    public final void r(final int n, final int n2) {
    }

    @Override
    public final void s(final int n) {
    }

    @Override
    public final void t(final o1.d0_2 value) {
    }

    @Override
    public final void w(final int n, final androidx.media3.common.Player.PositionInfo first, final androidx.media3.common.Player.PositionInfo second) {
    }

    @Override
    public final void x(final o1.L_2 value) {
    }

    @Override
    public final void y(final boolean b) {
    }

    @Override
    public final void z() {
    }
}
