/*
 * Composable restart callback that re-runs a text screen with the stored string: kind 0 shows
 * loadingProviderScreen, and any other kind shows renderChannelLabel. The change mask, with its
 * lowest bit set, goes through J.q_2.Z once before the switch.
 */
package app.ui2;

import app.epg2.ChannelGuideKt;
import app.util.AppUtilsKt;

public final class TextLabelLambda extends E4.l_2 implements D4.e_2 {
    public final int kind;
    public final String $text;
    public final int $$changed;

    public TextLabelLambda(int changed, int kind, String text) {
        super(2);
        this.kind = kind;
        this.$text = text;
        this.$$changed = changed;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int FlowRow2 = J.q_2.Z($$changed | 1);
        switch (kind) {
            case 0:
                AppUtilsKt.loadingProviderScreen(this.$text, $composer, FlowRow2);
                break;
            default:
                ChannelGuideKt.renderChannelLabel(this.$text, $composer, FlowRow2);
                break;
        }
        return q4.m_2.a;
    }
}
