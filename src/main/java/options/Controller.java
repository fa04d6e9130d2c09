package options;

import kotlin.jvm.functions.Function1;

/** Offers a set of choices and hands the one picked to onSelect. */
public final class Controller {
    public final Function1 onSelect;

    public Controller(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
