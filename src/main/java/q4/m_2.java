package q4;

import kotlin.Unit;

/** The Unit value under the name the files use. */
public final class m_2 {
    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
