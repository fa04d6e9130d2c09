package routing;

/** One entry of a back stack: the destination it shows. */
public final class RouteEntry {
    public final RouteNode destination;

    public RouteEntry(RouteNode destination) {
        this.destination = destination;
    }
}
