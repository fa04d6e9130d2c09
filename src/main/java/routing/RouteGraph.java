package routing;

import java.util.LinkedHashMap;
import java.util.Map;

/** A destination that holds other destinations, and the id of the one it starts at. */
public class RouteGraph extends RouteNode {
    /** The graph companion read before the start destination is looked up. */
    public static final int graphMarker = 0;

    public final Map nodes = new LinkedHashMap();
    public int startDestinationId;

    public RouteGraph(int id) {
        super(id);
    }

    /** Adds a destination to this graph; the first one added is the start unless set otherwise. */
    public void addNode(RouteNode node) {
        node.parent = this;
        if (this.nodes.isEmpty() && this.startDestinationId == 0) {
            this.startDestinationId = node.id;
        }
        this.nodes.put(Integer.valueOf(node.id), node);
    }

    public RouteNode findNode(int nodeId) {
        return (RouteNode) this.nodes.get(Integer.valueOf(nodeId));
    }
}
