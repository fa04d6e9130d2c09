package B;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * BasicText. Its overflow is a value class, so its JVM name holds a hyphen; it is reached through a
 * method handle.
 */
public final class w0_2 {

    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-4YKlhWE",
                    MethodType.methodType(void.class, new Class<?>[]{String.class, Modifier.class, TextStyle.class,
                            Function1.class, int.class, boolean.class, int.class, int.class, Composer.class, int.class,
                            int.class}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private w0_2() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines). */
    public static void c(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        try {
            BASIC_TEXT.invokeExact(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the key event's key is the one with this native key code (the text field's isKeyCode). */
    public static boolean l(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
