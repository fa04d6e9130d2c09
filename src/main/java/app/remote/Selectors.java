package app.remote;

/**
 * RemoteUiState under the name the on-demand screens use: its states and setters are reached
 * through this class as well.
 */
public abstract class Selectors extends RemoteUiState {
    private Selectors() {
    }
}
