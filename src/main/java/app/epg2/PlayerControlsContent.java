/*
 * Calls PlayerScreenKt.playerControls again with the channel, both timed programs, the recording,
 * callbacks, UI state, timeout, show flag and modifier it captured, plus the composer it is
 * invoked with.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.live.Channel;
import app.live.DvrRecording;
import app.live.TimedProgram;

public final class PlayerControlsContent extends Lambda implements Function2 {
    public final Channel stream;
    public final TimedProgram primarySource;
    public final TimedProgram fallbackSource;
    public final DvrRecording params;
    public final PlayerCallbacks callbacks;
    public final PlaybackUiState uiState;
    public final long timeoutMs;
    public final boolean showControls;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Every argument is stored as given, so the call made in invoke sees exactly the values from
     * construction time.
     */
    public PlayerControlsContent(Channel channel, TimedProgram timedProgram, TimedProgram timedProgram2, DvrRecording dvrRecording, PlayerCallbacks playerCallbacks, PlaybackUiState playbackUiState, long j, boolean z, androidx.compose.ui.Modifier modifier, int i, int i2) {
        super(2);
        this.stream = channel;
        this.primarySource = timedProgram;
        this.fallbackSource = timedProgram2;
        this.params = dvrRecording;
        this.callbacks = playerCallbacks;
        this.uiState = playbackUiState;
        this.timeoutMs = j;
        this.showControls = z;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is added to the captured changed flags before they pass through J.q_2.Z, while
        // defaultFlags is passed on as captured; the int argument of invoke is read and not used.
        int flags = J.q_2.Z(this.changedFlags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        int defaultStreamTitle = this.defaultFlags;
        PlayerScreenKt.playerControls(this.stream, this.primarySource, this.fallbackSource, this.params, this.callbacks, this.uiState, this.timeoutMs, this.showControls, modifier, composer, flags, defaultStreamTitle);
        return Unit.INSTANCE;
    }
}
