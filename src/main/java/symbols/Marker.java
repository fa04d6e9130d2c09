package symbols;

/** A named marker object that stands for a state rather than a value. */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
