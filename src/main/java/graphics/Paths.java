/*
 * Hands out a fresh, empty Android path wrapped for selection shapes.
 */
package graphics;

/** Creates empty paths. */
public final class Paths {
    private Paths() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new android.graphics.Path());
    }
}
