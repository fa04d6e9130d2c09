/*
 * Resolves each Text overload once, at class load, into a static method handle, then forwards
 * every call's arguments to it in the library's order; ProvideTextStyle needs no handle and is
 * called directly. Each handle is invoked with invokeExact, so the static types at the call site
 * must match its MethodType exactly, and a changed parameter type breaks the call at run time
 * rather than at compile time.
 */
package H;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 Text and ProvideTextStyle. The Text functions carry value-class parameters, so their
 * JVM names hold a hyphen that Java source cannot spell; they are reached through method handles.
 * The text alignment may come as the project's J0.l_2 box.
 */
public final class M0_2 {

    /**
     * Text with a String text: 21 parameters, ending with the Composer and the changed, changed1
     * and defaults masks.
     */
    private static final MethodHandle TEXT_STRING;
    /**
     * Text with an AnnotatedString: the same list plus the inlineContent Map before onTextLayout,
     * 22 parameters.
     */
    private static final MethodHandle TEXT_ANNOTATED;

    static {
        try {
            // publicLookup sees only public members, so both names must resolve to public
            // functions of TextKt.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            TEXT_STRING = lookup.findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    new Class<?>[]{String.class, Modifier.class, long.class, long.class, FontStyle.class,
                            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
                            long.class, int.class, boolean.class, int.class, int.class, Function1.class,
                            TextStyle.class, Composer.class, int.class, int.class, int.class}));
            TEXT_ANNOTATED = lookup.findStatic(TextKt.class, "Text-IbK3jfQ", MethodType.methodType(void.class,
                    new Class<?>[]{AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class,
                            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
                            long.class, int.class, boolean.class, int.class, int.class, Map.class, Function1.class,
                            TextStyle.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A name or type mismatch fails class initialization; after that, any use of M0_2
            // throws NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private M0_2() {
    }

    /** ProvideTextStyle(value, content). */
    public static void a(TextStyle value, Function2 content, Composer composer, int changed) {
        // TextStyle and Function2 are not value classes, so this overload's JVM name is plain and
        // Java can call it directly.
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }

    /** Text(text: String, ...). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // textAlign is passed through J0.l_2.of; under invokeExact, the declared return type
            // of of must be exactly TextAlign, the type in the handle. The masks pass through
            // unchanged and keep the library's meaning.
            TEXT_STRING.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, J0.l_2.of(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from the Text body pass through as they are; this catch must
            // come before the Throwable one.
            throw e;
        } catch (Throwable e) {
            // invokeExact declares Throwable, so any checked exception is wrapped to fit this
            // method's signature.
            throw new IllegalStateException(e);
        }
    }

    /** Text(text: AnnotatedString, ...). */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            // Same argument handling as b, with inlineContent placed between minLines and
            // onTextLayout.
            TEXT_ANNOTATED.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, J0.l_2.of(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                    inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
