package graphics;

/** A path that paragraphs add their selection shapes to. */
public final class PathWrapper {
    public final android.graphics.Path path;

    public PathWrapper(android.graphics.Path path) {
        this.path = path;
    }
}
