package activityresult;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** The composition local that may provide the activity result registry owner; none by default. */
public final class RegistryOwnerLocal {
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), (Function0) () -> null);

    private RegistryOwnerLocal() {
    }
}
