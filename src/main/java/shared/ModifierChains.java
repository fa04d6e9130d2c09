/*
 * A non-instantiable static forwarder that lets Java callers attach a composed modifier, whose
 * factory builds the real modifier per element during composition, together with inspector info
 * for tooling.
 */
package shared;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Compose modifier calls under the names the files use. */
public final class ModifierChains {
    private ModifierChains() {
    }

    /** Modifier.composed(inspectorInfo, factory). */
    public static Modifier composedWith(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo, Function3<? super Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, ? extends Modifier> factory) {
        // The factory is not run here; it runs later, when a composer materializes the modifier
        // chain.
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}
