package app.ui;

import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

/**
 * The platform typefaces for the default and the generic font families (A and B); its objects also
 * serve as the locks of the typeface caches.
 */
public final class PlatformTypefaceFactory {
    /** The default family in the given style (1 = italic) and weight. */
    public Typeface A(int style, FontWeight weight) {
        return create(null, weight, style);
    }

    /** A generic family (sans-serif, serif, ...) in the given weight and style. */
    public Typeface B(GenericFontFamily family, FontWeight weight, int style) {
        return create(family.getName(), weight, style);
    }

    private static Typeface create(String familyName, FontWeight weight, int style) {
        boolean italic = style == 1;
        if (!italic && weight.equals(FontWeight.Companion.getNormal()) && (familyName == null || familyName.isEmpty())) {
            return Typeface.DEFAULT;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
            return Typeface.create(family, weight.getWeight(), italic);
        }
        boolean bold = weight.compareTo(FontWeight.Companion.getW600()) >= 0;
        int typefaceStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return familyName == null || familyName.isEmpty() ? Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(familyName, typefaceStyle);
    }
}
