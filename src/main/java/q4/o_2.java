package q4;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Box under the name the files use. */
public final class o_2 {
    private o_2() {
    }

    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
