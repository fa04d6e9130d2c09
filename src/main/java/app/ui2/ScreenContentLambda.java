/*
 * Composable restart callback that re-runs one of three title-and-modifier screens chosen by
 * $switch_field. It passes the title, the modifier, the composer, the change mask with its lowest
 * bit set through J.q_2.Z, and the saved defaults mask. The int second argument is ignored.
 */
package app.ui2;

import app.epg2.ChannelGuideKt;
import app.util.AppUtilsKt;
import app.m3u.AppUtils;

public final class ScreenContentLambda extends E4.l_2 implements D4.e_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $title;
    public final int $$changed;
    public final int $$default;
    public final int $switch_field;

    /**
     * The constructor's parameter order differs from the field order: changed, defaults, switch,
     * modifier, then title.
     */
    public ScreenContentLambda(int changed, int defaults, int switchField, androidx.compose.ui.Modifier modifier, String title) {
        super(2);
        this.$switch_field = switchField;
        this.$title = title;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        int switchField = this.$switch_field;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Any value other than 0 or 1, negatives included, renders CategoryAction.
        switch (switchField) {
            case 0:
                // The masked value is recomputed in each branch, so the stored $$changed itself
                // never changes.
                int FlowRow2 = J.q_2.Z($$changed | 1);
                AppUtilsKt.first(this.$title, this.$modifier, $composer, FlowRow2, this.$$default);
                return q4.m_2.a;
            case 1:
                int FlowRow22 = J.q_2.Z($$changed | 1);
                AppUtils.setMessageText(this.$title, this.$modifier, $composer, FlowRow22, this.$$default);
                return q4.m_2.a;
            default:
                int FlowRow222 = J.q_2.Z($$changed | 1);
                androidx.compose.ui.Modifier modifier = this.$modifier;
                int FlowColumn = this.$$default;
                ChannelGuideKt.CategoryAction(this.$title, modifier, $composer, FlowRow222, FlowColumn);
                return q4.m_2.a;
        }
    }
}
