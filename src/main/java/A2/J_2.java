package A2;

/**
 * Value type of the b and c slots of an app.live.InfoRecord; nothing in the project makes a value of this type.
 */
public final class J_2 {
    private J_2() {
    }
}
