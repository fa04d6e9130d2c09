package app.snapshot;

/**
 * A value held in state that is handed on as a copy when its effect is disposed.
 */
public class SnapshotValue {
}
