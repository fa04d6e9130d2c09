package results;

import kotlin.Unit;

/** The Unit value under the name the files use. */
public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
