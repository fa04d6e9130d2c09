package j0;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * A Compose key code, boxed, with the key codes the compiled-style files compare against. Each
 * constant is Key(nativeKeyCode), the way the library defines its own Key constants on Android.
 */
public final class a_2 {

    /** Key.Back. */
    public static final long b = Key_androidKt.Key(KeyEvent.KEYCODE_BACK);
    /** Key.DirectionUp. */
    public static final long c = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    /** Key.DirectionDown. */
    public static final long d = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    /** Key.DirectionLeft. */
    public static final long e = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    /** Key.DirectionRight. */
    public static final long f = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    /** Key.DirectionCenter. */
    public static final long g = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    /** Key.Enter. */
    public static final long i = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    /** Key.Backspace. */
    public static final long j = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
    /** Key.Escape. */
    public static final long k = Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE);
    /** Key.NumPadEnter. */
    public static final long l = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);

    /** The key code. */
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    /** Key.equals-impl0: two key codes are the same key. */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
