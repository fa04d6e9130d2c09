package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The key input modifier, handing on to the Compose modifier it stands for. */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.onPreviewKeyEvent(onPreviewKeyEvent). */
    public static Modifier b(Modifier modifier, Function1 onPreviewKeyEvent) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }
}
