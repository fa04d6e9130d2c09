package holders;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot state holders. */
public final class Holders {
    private Holders() {
    }

    /** A snapshot state that holds value. */
    public static MutableState wrap(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
