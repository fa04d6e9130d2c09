package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Draw modifiers, each handing on to the Compose draw modifier it stands for. */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.drawBehind(onDraw). */
    public static Modifier a(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }

    /** Modifier.drawWithContent(onDraw). */
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
