package app.backup2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** The size modifier the setup pages reach under this name. */
final class Sizes {
    private Sizes() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
