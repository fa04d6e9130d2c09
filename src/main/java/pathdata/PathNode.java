package pathdata;

/**
 * One command of parsed vector path data (DvrAndEpgUtils.parsePathNodes): the command letter and
 * its arguments.
 */
public final class PathNode {
    public final char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy with its own argument array. */
    public PathNode(PathNode node) {
        this.type = node.type;
        this.params = node.params.clone();
    }
}
