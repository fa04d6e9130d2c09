package units;

/**
 * Read by the list placement code only to load this class first; it carries no meaning.
 */
public final class Spacing {
    public static final int zero = 0;

    private Spacing() {
    }
}
