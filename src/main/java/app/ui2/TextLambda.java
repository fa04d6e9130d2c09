/*
 * Composable content callback that shows the stored text either as the loading-provider screen
 * (kind 0) or through H.M0_2.b with default arguments (any other kind).
 */
package app.ui2;

import app.util.AppUtilsKt;

public final class TextLambda extends E4.l_2 implements D4.e_2 {
    public final int kind;
    public final String $text;

    public TextLambda(int kind, String text) {
        super(2);
        this.kind = kind;
        this.$text = text;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                // Both kinds skip work only when the int masked with 11 equals 2 and the composer
                // is skipping. Otherwise they compose with a flags value of 0, not with a saved
                // change mask.
                if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                } else {
                    AppUtilsKt.loadingProviderScreen(this.$text, $composer, 0);
                    break;
                }
            default:
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    break;
                } else {
                    H.M0_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                    break;
                }
        }
        return q4.m_2.a;
    }
}
