package r4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty list under the name the files use. */
public final class u_2 {
    public static final List u = CollectionsKt.emptyList();

    private u_2() {
    }
}
