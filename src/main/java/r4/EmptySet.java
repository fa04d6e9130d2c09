package r4;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The empty set under the name the files use. */
public final class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptySet() {
    }
}
