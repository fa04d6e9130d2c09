package items;

import kotlin.jvm.functions.Function1;

/** What a list does with the entry the user picks: onOpen takes the entry. */
public final class Entry {
    public final Function1 onOpen;

    public Entry(Function1 onOpen) {
        this.onOpen = onOpen;
    }
}
