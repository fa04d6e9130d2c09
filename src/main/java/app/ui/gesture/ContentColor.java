package app.ui.gesture;

import androidx.compose.ui.graphics.ColorKt;
import graphics.Color2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The default of the content colour local (DefaultProvidedValues) before any content provides one: black. */
public final class ContentColor extends Lambda implements Function0 {
    public static final ContentColor INSTANCE = new ContentColor();

    private ContentColor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Color2.box(ColorKt.Color(0xFF000000));
    }
}
