/*
 * Builds a Compose TextStyle from a colour, a font size and a font family, the first two passed as
 * packed longs. It calls TextStyle's default-argument constructor through a method handle that is
 * looked up once, when the class is loaded. The handle's parameter list must match that
 * constructor exactly. If it does not, loading TextStyles fails.
 */
package y0;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * TextStyle as the compiled-style files build it: a colour, a font size and a font family, every
 * other property at its default. The constructor takes value classes, so it is reached through
 * its default-argument form with a method handle.
 */
public final class TextStyles {

    /** The default-argument mask with only color, fontSize and fontFamily given. */
    private static final int COLOR_SIZE_FAMILY = 16777180;

    /**
     * Because invokeExact is used, every call must match this handle's parameter types and its
     * TextStyle return type exactly.
     */
    private static final MethodHandle NEW_DEFAULT;

    static {
        try {
            // publicLookup finds only public constructors, so the lookup also fails if this
            // constructor is not public.
            NEW_DEFAULT = MethodHandles.publicLookup().findConstructor(TextStyle.class, MethodType.methodType(void.class,
                    new Class<?>[]{long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class,
                            FontFamily.class, String.class, long.class, BaselineShift.class,
                            TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class,
                            Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
                            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class,
                            int.class, DefaultConstructorMarker.class}));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialisation fail; later uses of TextStyles then throw
            // NoClassDefFoundError.
            throw new IllegalStateException(e);
        }
    }

    private TextStyles() {
    }

    /** TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily). */
    public static TextStyle of(long color, long fontSize, FontFamily fontFamily) {
        try {
            // Each argument is cast to its declared type because invokeExact checks static types
            // at the call site. The zeros and nulls fill the slots that the mask marks as
            // defaulted, and the constructor puts its own defaults there.
            return (TextStyle) NEW_DEFAULT.invokeExact(color, fontSize, (FontWeight) null, (FontStyle) null,
                    (FontSynthesis) null, fontFamily, (String) null, 0L, (BaselineShift) null,
                    (TextGeometricTransform) null, (LocaleList) null, 0L, (TextDecoration) null, (Shadow) null,
                    (DrawStyle) null, 0, 0, 0L, (TextIndent) null, (PlatformTextStyle) null, (LineHeightStyle) null, 0,
                    0, (TextMotion) null, COLOR_SIZE_FAMILY, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors thrown by the constructor pass through unchanged.
            throw e;
        } catch (Throwable e) {
            // invokeExact is declared to throw Throwable, so any checked exception that remains is
            // wrapped.
            throw new IllegalStateException(e);
        }
    }
}
