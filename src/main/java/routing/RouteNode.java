package routing;

/** A navigation destination: its id and the graph that holds it (null for the root graph). */
public class RouteNode {
    /** The destination companion read before a hierarchy walk. */
    public static final int initMarker = 0;

    public final int id;
    public RouteGraph parent;

    public RouteNode(int id) {
        this.id = id;
    }
}
