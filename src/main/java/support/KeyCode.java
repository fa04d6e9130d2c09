package support;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * A Compose key code, boxed, with the key codes the multiview and guide files compare against. Each
 * constant is Key(nativeKeyCode), the way the library defines its own Key constants on Android.
 */
public final class KeyCode {

    /** Key.DirectionUp. */
    public static final long UP = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    /** Key.DirectionDown. */
    public static final long DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    /** Key.DirectionLeft. */
    public static final long LEFT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    /** Key.DirectionRight. */
    public static final long RIGHT = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    /** Key.MediaPlayPause. */
    public static final long PLAY_PAUSE = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    /** Key.MediaStop. */
    public static final long STOP = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_STOP);
    /** Key.VolumeMute. */
    public static final long MUTE = Key_androidKt.Key(KeyEvent.KEYCODE_VOLUME_MUTE);
    /** Key.MediaFastForward. */
    public static final long FORWARD = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    /** Key.MediaRewind. */
    public static final long REWIND = Key_androidKt.Key(KeyEvent.KEYCODE_MEDIA_REWIND);

    /** The key code. */
    public final long value;

    public KeyCode(long value) {
        this.value = value;
    }

    /** Key.equals-impl0: two key codes are the same key. */
    public static boolean matches(long first, long second) {
        return first == second;
    }
}
