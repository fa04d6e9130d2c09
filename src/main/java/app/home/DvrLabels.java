package app.home;

/**
 * Vertical slide offsets of the home screen's bottom panel: it enters from, and leaves to, a
 * quarter of its own height below its place.
 */
public final class DvrLabels {
    public static final kotlin.jvm.functions.Function1<Integer, Integer> SLIDE_IN_OFFSET = height -> height / 4;
    public static final kotlin.jvm.functions.Function1<Integer, Integer> SLIDE_OUT_OFFSET = height -> height / 4;

    private DvrLabels() {
    }
}
