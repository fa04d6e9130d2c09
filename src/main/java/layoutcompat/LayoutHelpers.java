package layoutcompat;

/**
 * Read by the ellipsis offset code only to load the text layout helpers first.
 */
public final class LayoutHelpers {
    public static final LayoutHelper DEFAULT = new LayoutHelper();

    private LayoutHelpers() {
    }
}
