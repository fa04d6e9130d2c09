package core;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;

/** Library calls under the names the files use, each handed on to the library. */
public final class ConstrainedBox {
    private ConstrainedBox() {
    }

    public static void boxWithConstraints(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        // The content reads its scope as the project's c_2: it gets one with the library scope's constraints.
        Function3 scoped = (scope, inner, flags) -> content.invoke(ConstrainedScopeKt.constrainedScope((BoxWithConstraintsScope) scope,
                (Density) ((Composer) inner).consume(CompositionLocalsKt.getLocalDensity())), inner, flags);
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, scoped, composer, changed, defaults);
    }
}
