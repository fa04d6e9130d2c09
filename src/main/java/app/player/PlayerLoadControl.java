package app.player;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * The player's load control: media3's DefaultLoadControl with the buffer durations the player
 * factory picks and the other settings at media3's defaults.
 */
public class PlayerLoadControl extends DefaultLoadControl {

    public PlayerLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
        super(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES, prioritizeTimeOverSizeThresholds,
                DefaultLoadControl.DEFAULT_BACK_BUFFER_DURATION_MS,
                DefaultLoadControl.DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    /** Fails when value1 is below value2, naming both, as DefaultLoadControl.Builder checks. */
    public static void a(int value1, int value2, String name1, String name2) {
        Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }
}
