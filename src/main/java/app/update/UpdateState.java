package app.update;

import flow.ActiveJobRef;
import flow.JobRefs;
import flow.ReadOnlyJobRef;

import kotlinx.coroutines.CoroutineScope;

public abstract class UpdateState {
    /**
     * Install state starts as null. installStateStore is a read-only view of the same state.
     */
    public static final ActiveJobRef installStateFlow;
    public static final ReadOnlyJobRef installStateStore;
    public static kotlinx.coroutines.CoroutineScope installScope;
    /** The offered update as the dialog's dismiss action clears it: the same state as installStateFlow. */
    public static final kotlinx.coroutines.flow.MutableStateFlow pending;

    static {
        ActiveJobRef activeJobRef = JobRefs.of(null);
        installStateFlow = activeJobRef;
        installStateStore = new ReadOnlyJobRef(activeJobRef);
        pending = activeJobRef;
    }
}
