package Attributes;

/**
 * Records each state object read while it observes.
 */
public interface ReadRecorder {
    void record(Object value);
}
