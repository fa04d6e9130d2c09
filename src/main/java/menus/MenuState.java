package menus;

import java.util.List;
import store.Option;

/** An open drop-down menu: its entries, the index of the highlighted entry, and the option it chooses. */
public final class MenuState {
    public final List entries;
    public final int index;
    public final Option selection;

    public MenuState(List entries, int index, Option selection) {
        this.entries = entries;
        this.index = index;
        this.selection = selection;
    }
}
