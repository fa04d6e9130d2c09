/*
 * Static bridges to Compose and okio helpers. q0 applies font synthesis to a platform typeface, O
 * checks a byte range against a buffer size, and g forwards to the column's AnimatedVisibility.
 */
package a;

/** Shared helpers reached by static calls. */
public final class a_2 {
    private a_2() {
    }

    /**
     * FontSynthesis.synthesizeTypeface(typeface, font, weight, style), which Java cannot name: bold
     * (synthesis 1 or 2) and italic (1 or 3) are faked where the loaded font lacks them.
     */
    public static Object q0(int synthesis, Object typeface, D0.C_2 font, androidx.compose.ui.text.font.FontWeight weight, int style) {
        // Only an android.graphics.Typeface can be rebuilt; any other value comes back unchanged.
        if (!(typeface instanceof android.graphics.Typeface)) {
            return typeface;
        }
        androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getW600();
        // Weight is faked only across the 600 line: the font's weight must be below it and the
        // requested weight at or above it. For example, synthesis 1 with font weight 400 gives
        // true for a request of 700 and false for 500.
        boolean synthesizeWeight = (synthesis == 1 || synthesis == 2) && !font.b.equals(weight)
                && weight.compareTo(bold) >= 0 && font.b.compareTo(bold) < 0;
        boolean synthesizeStyle = (synthesis == 1 || synthesis == 3) && style != font.c;
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        // Before API 28 Typeface.create accepts only a bold and italic style, so the exact
        // requested weight becomes plain bold.
        if (android.os.Build.VERSION.SDK_INT < 28) {
            return android.graphics.Typeface.create((android.graphics.Typeface) typeface,
                    androidx.compose.ui.text.font.AndroidFontUtils_androidKt.getAndroidTypefaceStyle(synthesizeWeight, synthesizeStyle && style == 1));
        }
        // A part that is not synthesized keeps the font's own weight, or its italic flag (font.c
        // == 1).
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface,
                synthesizeWeight ? weight.getWeight() : font.b.getWeight(), synthesizeStyle ? style == 1 : font.c == 1);
    }

    /** okio's checkOffsetAndCount(size, offset, byteCount), which Java cannot name. */
    public static void O(long size, long offset, long byteCount) {
        // The or of the two values is negative when either one is. Comparing size - offset with
        // byteCount keeps offset + byteCount from overflowing. Example: size 10, offset 4 and
        // byteCount 7 leave 6 < 7, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void g(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content,
                composer, changed, defaults);
    }
}
