package focus;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.FocusHighlightModifier;

import kotlin.jvm.functions.Function3;

/**
 * The composed focus border: a 2-wide rectangular border in the focus color while focused and
 * in the base color otherwise. It hands on to FocusHighlightModifier.
 */
public final class FocusBorderElement implements Function3<Modifier, Composer, Integer, Modifier> {
    private final FocusHighlightModifier highlight;

    public FocusBorderElement(long focusedColor, long baseColor) {
        this.highlight = new FocusHighlightModifier(focusedColor, baseColor);
    }

    @Override
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return (Modifier) this.highlight.invoke(modifier, composer, changed);
    }
}
