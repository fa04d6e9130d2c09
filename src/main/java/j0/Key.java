package j0;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * A Compose key code, boxed, under the library's own names, with the key codes the on-demand files
 * compare against. Each constant is Key(nativeKeyCode), the way the library defines its own Key
 * constants on Android.
 */
public final class Key {

    /** Key.DirectionUp. */
    public static final long DirectionUp = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    /** Key.DirectionDown. */
    public static final long DirectionDown = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    /** Key.DirectionLeft. */
    public static final long DirectionLeft = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    /** Key.DirectionRight. */
    public static final long DirectionRight = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    /** Key.DirectionCenter. */
    public static final long DirectionCenter = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    /** Key.Enter. */
    public static final long Enter = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    /** Key.NumPadEnter. */
    public static final long NumPadEnter = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /** Key.Back. */
    public static final long Back = Key_androidKt.Key(KeyEvent.KEYCODE_BACK);
    /** Key.Escape. */
    public static final long Escape = Key_androidKt.Key(KeyEvent.KEYCODE_ESCAPE);

    /** The arrow keys under the short names the on-demand grid compares against: c up, d down, e left, f right. */
    public static final long c = DirectionUp;
    public static final long d = DirectionDown;
    public static final long e = DirectionLeft;
    public static final long f = DirectionRight;

    private static java.lang.invoke.MethodHandle unbox;

    /** The key code. */
    public final long keyCode;

    public Key(long keyCode) {
        this.keyCode = keyCode;
    }

    /** Key.equals-impl0 under its short name. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** The key code of a library Key as boxed by onKeyEvent's event.key; its unboxing has a JVM name Java cannot spell. */
    public static long valueOf(Object boxedKey) {
        try {
            if (unbox == null) {
                unbox = java.lang.invoke.MethodHandles.publicLookup().findVirtual(androidx.compose.ui.input.key.Key.class,
                        "unbox-impl", java.lang.invoke.MethodType.methodType(long.class));
            }
            return (long) unbox.invoke(boxedKey);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Key.equals-impl0: two key codes are the same key. */
    public static boolean equalsImpl0(long first, long second) {
        return first == second;
    }
}
