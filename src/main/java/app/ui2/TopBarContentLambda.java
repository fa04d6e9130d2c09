/*
 * Composable restart callback that re-runs AppUtilsKt.volumeIndicator with the stored float, the
 * modifier, the defaults mask, and the change mask with its lowest bit set through J.q_2.Z.
 */
package app.ui2;

import app.util.AppUtilsKt;

public final class TopBarContentLambda extends E4.l_2 implements D4.e_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    /**
     * A float, passed as volumeIndicator's first argument.
     */
    public final float $iconTint;

    public TopBarContentLambda(float iconTint, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        super(2);
        this.$iconTint = iconTint;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int FlowRow2 = J.q_2.Z($$changed | 1);
        AppUtilsKt.volumeIndicator(this.$iconTint, this.$modifier, $composer, FlowRow2, $$default);
        return q4.m_2.a;
    }
}
