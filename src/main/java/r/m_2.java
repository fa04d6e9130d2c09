package r;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function4;

/**
 * Collection, comparison and navigation calls the compiled-style files reach under this name.
 */
public final class m_2 {

    private m_2() {
    }

    /** compareValues(a, b). */
    public static int f(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** listOf(element). */
    public static List o(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** build(builder): the list a buildList block made. */
    public static List d(List builder) {
        return CollectionsKt.build(builder);
    }

    /** minOf(a, b, c). */
    public static Comparable p(Comparable a, Comparable b, Comparable c) {
        return ComparisonsKt.minOf(a, b, c);
    }

    /**
     * NavGraphBuilder.composable(route, arguments, content). Bit 1 of mask marks the arguments as
     * left at their default, the empty list; the deep links and transitions keep their defaults.
     */
    public static void g(NavGraphBuilder builder, String route, List arguments, Function4 content, int mask) {
        List args = (mask & 2) != 0 ? Collections.emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null, content);
    }
}
