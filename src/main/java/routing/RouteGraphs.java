package routing;

import java.util.ArrayList;
import java.util.List;

/** Walks of the destination tree. */
public final class RouteGraphs {
    private RouteGraphs() {
    }

    /** The destination and the graphs above it, nearest first. */
    public static List hierarchy(RouteNode node) {
        List result = new ArrayList();
        for (RouteNode current = node; current != null; current = current.parent) {
            result.add(current);
        }
        return result;
    }

    /** The destination a graph starts at, following nested graphs down to a plain destination. */
    public static RouteNode findStartDestination(RouteGraph graph) {
        RouteNode node = graph;
        while (node instanceof RouteGraph) {
            RouteGraph current = (RouteGraph) node;
            RouteNode start = current.findNode(current.startDestinationId);
            if (start == null) {
                return current;
            }
            node = start;
        }
        return node;
    }
}
