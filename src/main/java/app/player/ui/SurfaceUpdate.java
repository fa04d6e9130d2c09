/*
 * Re-runs ThemeSurface.Surface when its recompose scope is invalidated, passing back the arguments
 * and flags captured at the first call.
 */
package app.player.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.ThemeSurface;
import app.ui.gesture.MaterialColorScheme;
import app.ui.gesture.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ThemeSurface.Surface: composes it again with the captured arguments. */
public final class SurfaceUpdate implements Function2<Composer, Integer, Unit> {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final MaterialColorScheme colorScheme;
    public final Program typography;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public SurfaceUpdate(boolean darkTheme, boolean dynamicColor, MaterialColorScheme colorScheme, Program typography, Function2 content, int changed, int defaults) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The runtime's changedFlags argument is not used; the flags come from the stored fields.
     */
    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // Setting bit 1 in the captured changed flags before updateChangedFlags makes Surface
        // compose again rather than skip on those flags. The defaults mask goes back unchanged, so
        // any argument that was omitted keeps its default.
        ThemeSurface.Surface(this.darkTheme, this.dynamicColor, this.colorScheme, this.typography, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
