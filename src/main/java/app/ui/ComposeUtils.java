package app.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Compose runtime calls under the names the compiled-style files use.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static <T> Flow<T> observe(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
