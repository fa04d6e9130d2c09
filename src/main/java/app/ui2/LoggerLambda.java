/*
 * Composable restart callback that re-runs one of four screens chosen by $switch_field. It passes
 * the composer and the saved change mask, with its lowest bit set, through J.q_2.Z; the int second
 * argument is read and ignored.
 */
package app.ui2;

import app.m3u.AppUtils;
import app.util.AppUtilsKt;
import app.channels2.CursorUtil;
import app.catalog.CatalogItem;

public final class LoggerLambda extends E4.l_2 implements D4.e_2 {
    public final int $switch_field;
    public final int $$changed;

    public LoggerLambda(int changed, int switchField) {
        super(2);
        this.$switch_field = switchField;
        this.$$changed = changed;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        int switch_field = this.$switch_field;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Values 0, 1 and 2 each pick their own screen; 3 and every other value, negatives
        // included, fall through to renderCatalogItem.
        switch (switch_field) {
            case 0:
                AppUtilsKt.viewModelBootstrap(J.q_2.Z($$changed | 1), $composer);
                return q4.m_2.a;
            case 1:
                AppUtils.drawIcon(J.q_2.Z($$changed | 1), $composer);
                return q4.m_2.a;
            case 2:
                CursorUtil.renderCursor(J.q_2.Z($$changed | 1), $composer);
                return q4.m_2.a;
            default:
                CatalogItem.renderCatalogItem(J.q_2.Z($$changed | 1), $composer);
                return q4.m_2.a;
        }
    }
}
