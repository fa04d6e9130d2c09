/*
 * Re-issues PlayerScreenKt.playerSurface with the recording, playback request, seek handler,
 * palette, controllers and the three callbacks it captured, plus the composer passed to invoke.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.live.DvrRecording;

public final class PlayerSurfaceContent2 extends Lambda implements Function2 {
    public final DvrRecording stream;
    public final PlaybackRequest controls;
    public final SeekHandler overlay;
    public final ColorPalette subtitles;
    /**
     * Field names do not match their types: audio holds a BufferController, buffer a
     * LoadController, tracks a SubtitleController and channel an AudioController; the call passes
     * them in constructor order.
     */
    public final BufferController audio;
    public final LoadController buffer;
    public final SubtitleController tracks;
    public final AudioController channel;
    public final Function2 content;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerSurfaceContent2(DvrRecording dvrRecording, PlaybackRequest playbackRequest, SeekHandler seekHandler, ColorPalette colorPalette, BufferController bufferController, LoadController loadController, SubtitleController subtitleController, AudioController audioController, Function2 function2, Function1 function1, Function0 function0, int i, int i2) {
        super(2);
        this.stream = dvrRecording;
        this.controls = playbackRequest;
        this.overlay = seekHandler;
        this.subtitles = colorPalette;
        this.audio = bufferController;
        this.buffer = loadController;
        this.tracks = subtitleController;
        this.channel = audioController;
        this.content = function2;
        this.onDismiss = function1;
        // content, onDismiss and onAction are stored as given and only handed on; this class never
        // calls them itself.
        this.onAction = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Both flag words pass through J.q_2.Z, but only changedFlags gets bit 1 added first: for
        // changedFlags 4 and defaultFlags 0 the call gets J.q_2.Z(5) and J.q_2.Z(0).
        int flags = J.q_2.Z(this.changedFlags | 1);
        int defaultStreamTitleKey = J.q_2.Z(this.defaultFlags);
        AudioController audioController = this.channel;
        Function2 function2 = this.content;
        PlayerScreenKt.playerSurface(this.stream, this.controls, this.overlay, this.subtitles, this.audio, this.buffer, this.tracks, audioController, function2, this.onDismiss, this.onAction, composer, flags, defaultStreamTitleKey);
        return Unit.INSTANCE;
    }
}
