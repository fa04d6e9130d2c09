/*
 * Composable block that renders CursorUtil.SearchScreen for a held NavHostController and query
 * string. Kind 0 and every other kind make the same call.
 */
package app.epg.jobs;

import androidx.compose.runtime.Composer;
import app.channels2.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchFieldContent extends Lambda implements Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController listState;
    public final String query;
    public final int changedFlags;

    public SearchFieldContent(androidx.navigation.NavHostController navHostController, String str, int i, int i2) {
        super(2);
        this.kind = i2;
        this.listState = navHostController;
        this.query = str;
        // On each invocation these flags get their lowest bit set, go through J.q_2.Z, and the
        // result becomes the last argument of SearchScreen.
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int flags = J.q_2.Z(this.changedFlags | 1);
                CursorUtil.SearchScreen(this.listState, this.query, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = J.q_2.Z(this.changedFlags | 1);
                CursorUtil.SearchScreen(this.listState, this.query, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
