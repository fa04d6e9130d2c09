package app.update;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.JobRefs;
import flow.ReadOnlyJobRef;

import scope.XtreamClient;

public abstract class UpdateState {
    /**
     * Install state starts as null. installStateStore is a read-only view of the same state.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow installStateFlow;
    public static final ReadOnlyJobRef installStateStore;
    public static XtreamClient installScope;

    static {
        kotlinx.coroutines.flow.MutableStateFlow activeJobRef = JobRefs.of(null);
        installStateFlow = activeJobRef;
        installStateStore = new ReadOnlyJobRef(activeJobRef);
    }
}
