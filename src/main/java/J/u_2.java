package J;

/** A composition that records the state objects written while it observes: z(value). */
public interface u_2 {
    void z(Object value);
}
