package routing;

/** A navigation host: its back stack and its graph (null until a graph is set). */
public final class RouteController {
    public final BackStack backStack = new BackStack();
    public RouteGraph graph;
}
