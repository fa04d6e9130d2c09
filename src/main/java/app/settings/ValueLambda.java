package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.theme.ThemePalette;
import app.ui.gesture.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A text item of the source list. Kind 4 shows the title a state holds, in the primary text
 * colour; kind 5 shows a fixed header text, in the secondary text colour.
 */
final class ValueLambda extends Lambda implements Function3 {
    private final ThemePalette colors;
    private final int kind;
    private final Object value;

    ValueLambda(ThemePalette colors, int kind, Object value) {
        super(3);
        this.colors = colors;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text;
        long color;
        if (this.kind == 4) {
            text = (String) ((State) this.value).getValue();
            color = this.colors.textPrimary;
        } else {
            text = (String) this.value;
            color = this.colors.textSecondary;
        }
        // Every parameter but the text and its colour keeps its default.
        TextKt.text(text == null ? "" : text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
