package app.remote;

/**
 * RemoteUiState under the name the on-demand screens use: its states and setters are reached
 * through this class as well.
 */
public abstract class Selectors extends RemoteUiState {
    /** Player events the on-demand screens refresh their player state on. */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> events =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** Updates the on-demand sheets reload on. */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> updates = events;
    /** Reload requests of the on-demand screens. */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> reloadEvents = events;

    private Selectors() {
    }
}
