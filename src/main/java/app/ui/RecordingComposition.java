package app.ui;

/** A composition that records the state objects written while it observes: z(value). */
public interface RecordingComposition {
    void z(Object value);
}
