/*
 * Re-issues PlayerScreenKt.playerStatus with the captured modifier and theme variant, the composer
 * passed to invoke, the changed flags with bit 1 added, and the default flags.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.theme.ThemeVariant;

public final class PlayerStatusContent extends Lambda implements Function2 {
    public final int branch;
    public final androidx.compose.ui.Modifier modifier;
    public final ThemeVariant config;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The last argument becomes branch and the two before it become the changed and default flags,
     * so callers must keep that order.
     */
    public PlayerStatusContent(androidx.compose.ui.Modifier modifier, ThemeVariant themeVariant, int i, int i2, int i3) {
        super(2);
        this.branch = i3;
        this.modifier = modifier;
        this.config = themeVariant;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        // Cases 0, 1, 2 and every other value make the same call with the same arguments, so
        // branch never changes the outcome.
        switch (this.branch) {
            case 0:
                // obj must be a Composer and obj2 a Number; any other type ends in a
                // ClassCastException before playerStatus runs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Example: changedFlags 6 becomes 6 | 1 = 7 before J.q_2.Z, and defaultFlags
                // reaches playerStatus unchanged; the int argument is read and dropped.
                flags = J.q_2.Z(this.changedFlags | 1);
                ThemeVariant themeVariant = this.config;
                int defaultStreamTitle = this.defaultFlags;
                PlayerScreenKt.playerStatus(this.modifier, themeVariant, composer, flags, defaultStreamTitle);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                flags = J.q_2.Z(this.changedFlags | 1);
                ThemeVariant themeVariant2 = this.config;
                int defaultStreamTitle2 = this.defaultFlags;
                PlayerScreenKt.playerStatus(this.modifier, themeVariant2, composer2, flags, defaultStreamTitle2);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                flags = J.q_2.Z(this.changedFlags | 1);
                ThemeVariant themeVariant3 = this.config;
                int defaultStreamTitle3 = this.defaultFlags;
                PlayerScreenKt.playerStatus(this.modifier, themeVariant3, composer3, flags, defaultStreamTitle3);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                flags = J.q_2.Z(this.changedFlags | 1);
                ThemeVariant themeVariant4 = this.config;
                int defaultStreamTitle4 = this.defaultFlags;
                PlayerScreenKt.playerStatus(this.modifier, themeVariant4, composer4, flags, defaultStreamTitle4);
                return Unit.INSTANCE;
        }
    }
}
