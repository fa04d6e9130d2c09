package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The lazy layouts' saveable-state holder (a copy of the library's): b holds the wrapped holder
 * that the provider remembers and stores before the content runs.
 */
public final class LazySaveableStateHolder {
    public final MutableState b = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
