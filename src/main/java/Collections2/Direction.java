package Collections2;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The empty set under the names the files use. */
public final class Direction {
    public static final Set EMPTY_SET = SetsKt.emptySet();
    public static final Set DEFAULT_KEYS = EMPTY_SET;

    private Direction() {
    }
}
