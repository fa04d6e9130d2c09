package app.ondemand;

import android.view.KeyEvent;
import app.sync.OnDemandCard;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The key handler of a rail's posters: the menu key on a poster hands the rail's title and the
 * card to rowContent (the rail's card action) and is consumed; any other key is left to the
 * poster. It holds the rail's index and (title, cards) pair and the browse state it was built with.
 */
public final class PeriodicItemSync extends E4.l_2 implements D4.e_2 {
    public final int index;
    public final Pair row;
    public final List entries;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J.U_2 loading;
    public final J.U_2 enabledState;
    public final J.U_2 searching;
    public final Function2 rowContent;
    public final J.U_2 pinned;
    public final J.U_2 hovered;

    public PeriodicItemSync(int index, Pair row, List entries, kotlinx.coroutines.CoroutineScope scope, J.U_2 loading, J.U_2 enabledState, J.U_2 searching, Function2 rowContent, J.U_2 pinned, J.U_2 hovered) {
        super(2);
        this.index = index;
        this.row = row;
        this.entries = entries;
        this.scope = scope;
        this.loading = loading;
        this.enabledState = enabledState;
        this.searching = searching;
        this.rowContent = rowContent;
        this.pinned = pinned;
        this.hovered = hovered;
    }

    /** card is the poster's OnDemandCard, keyCode the native key code; the result tells whether the key was consumed. */
    @Override
    public final Object a0(Object card, Object keyCode) {
        if (((Number) keyCode).intValue() != KeyEvent.KEYCODE_MENU) {
            return Boolean.FALSE;
        }
        this.rowContent.invoke(this.row.getFirst(), (OnDemandCard) card);
        return Boolean.TRUE;
    }
}
