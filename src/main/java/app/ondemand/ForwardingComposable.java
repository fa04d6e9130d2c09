/*
 * Defers a themed composable call: a0 casts its first argument to Composer and calls
 * MatchBackgroundKt.MatchBackground when classId is 0, or CursorUtil.ThemedCursor for any other
 * value, passing the stored ThemeDefinition, Modifier, changed flags and defaults.
 */
package app.ondemand;

import app.theme.ThemeDefinition;
import app.channels2.CursorUtil;
import app.ui.MatchBackgroundKt;

public final class ForwardingComposable extends E4.l_2 implements D4.e_2 {
    public final int $r8$classId;
    public final ThemeDefinition $rightColumnWeight;
    public final androidx.compose.ui.Modifier $leftColumnWeight;
    public final int $$changed;
    public final int $$default;

    public ForwardingComposable(ThemeDefinition themeDefinition, androidx.compose.ui.Modifier modifier, int changed, int defaults, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.$rightColumnWeight = themeDefinition;
        this.$leftColumnWeight = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (classId) {
            case 0:
                // OR-ing 1 sets the lowest bit before J.q_2.Z, e.g. $$changed 6 becomes 7; the
                // other branch does the same.
                MatchBackgroundKt.MatchBackground(this.$rightColumnWeight, this.$leftColumnWeight, composer, J.q_2.Z(this.$$changed | 1), this.$$default);
                return q4.m_2.a;
            default:
                CursorUtil.ThemedCursor(this.$rightColumnWeight, this.$leftColumnWeight, composer, J.q_2.Z(this.$$changed | 1), this.$$default);
                return q4.m_2.a;
        }
    }
}
