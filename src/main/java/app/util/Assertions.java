package app.util;

/** State checks of the data sources (media3 Assertions). */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
