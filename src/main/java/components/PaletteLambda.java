package components;

import app.settings.IconRenderer;
import app.theme.ThemePalette;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Draws the settings icon that kind picks, tinted from the palette, as IconRenderer does. */
public final class PaletteLambda extends Lambda implements Function2 {
    public final IconRenderer renderer;

    public PaletteLambda(ThemePalette palette, int kind) {
        super(2);
        this.renderer = new IconRenderer(palette, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.renderer.invoke(composer, changed);
    }
}
