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

    /** onFocusChanged, handing each state on as a Z.n_2 (which is itself a FocusState). */
    public static Modifier c(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, state -> {
            onFocusChanged.invoke(new Z.n_2(state));
            return kotlin.Unit.INSTANCE;
        });
    }
}
