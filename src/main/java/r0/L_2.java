package r0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/**
 * The lifecycle owner composition local.
 */
public final class L_2 {

    /** LocalLifecycleOwner. */
    public static final ProvidableCompositionLocal d = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private L_2() {
    }
}
