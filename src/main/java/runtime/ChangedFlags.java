package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed-flags update for a restarted composable.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
