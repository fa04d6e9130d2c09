package nodes;

/** A node coordinator: inner is the coordinator it wraps, redraw asks for its layer to be drawn again. */
public abstract class Coordinator {
    public Coordinator inner;

    public abstract void redraw();
}
