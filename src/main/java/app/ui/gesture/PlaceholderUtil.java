/*
 * Forwards text calls from the Java screens to material.Texts, settling the alignment argument
 * first, and hands out the modifier materializer of a layout node. text, b and annotatedText pass
 * every other argument through untouched, Composer and flag words included. TextComponents, TextKt
 * and TextLabel all route through text, so the alignment rule here applies to them as well.
 */
package app.ui.gesture;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import material.Texts;

/** Material text, plain or annotated, and layout node content for the Java screens. */
public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    /** The alignment the caller gives: a TextAlign, a style.TextAlignment, or none. */
    private static TextAlign align(Object textAlign) {
        if (textAlign instanceof style.TextAlignment) {
            return ((style.TextAlignment) textAlign).toTextAlign();
        }
        // Anything else is cast as it is: null passes through as null, and any type other than
        // TextAlign throws ClassCastException.
        return (TextAlign) textAlign;
    }

    /**
     * align runs before Texts.text, so textAlign may be given as either accepted type.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, align(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * A second name for text, with identical arguments and behaviour.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Same as text, but takes an AnnotatedString and an inlineContent map and hands them on to
     * Texts.annotatedText.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Texts.annotatedText(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, align(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The content lambda that materializes the modifier of a layout node. */
    @SuppressWarnings("unchecked")
    public static <T> T materializerOf(Modifier modifier) {
        // The cast is unchecked because of erasure, so a wrong T fails only where the caller uses
        // the result, not here.
        return (T) LayoutKt.materializerOf(modifier);
    }
}
