package details;

/** A details screen's callback: state() gives its current state, whose value() is what the screen shows. */
public interface DetailsCallback {
    State state();

    /** One state of the details screen. */
    interface State {
        Object value();
    }
}
