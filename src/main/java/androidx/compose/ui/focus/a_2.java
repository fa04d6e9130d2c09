package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Focus modifier helpers, each handing on to the Compose focus modifier it stands for. */
public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Modifier modifier, Function1 scope) {
        return FocusPropertiesKt.focusProperties(modifier, scope);
    }

    public static Modifier b(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    public static Modifier c(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
