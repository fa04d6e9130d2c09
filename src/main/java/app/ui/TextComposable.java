package app.ui;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Text composables and the default pointer icon under the names the compiled-style files use.
 * The library's BasicText takes the overflow as a value class, so its JVM name holds a hyphen; it
 * is reached through a method handle.
 */
public final class TextComposable {

    /** The default pointer icon (PointerIcon.Default). */
    public static final androidx.compose.ui.input.pointer.PointerIcon defaultIcon = androidx.compose.ui.input.pointer.PointerIcon.Companion.getDefault();

    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-VhcvRP8",
                    MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class,
                            Function1.class, int.class, boolean.class, int.class, int.class, Map.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TextComposable() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent). */
    public static void render(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int defaults) {
        try {
            BASIC_TEXT.invokeExact(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same BasicText, as the other restart path calls it. */
    public static void renderAlt(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int defaults) {
        render(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed, defaults);
    }
}
