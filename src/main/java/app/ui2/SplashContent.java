package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import dev.sluice.sluicebox.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content: kind 0 is the app root (a splash on a fresh start, then the navigation
 * graph in the chosen theme).
 */
public final class SplashContent implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public final boolean freshStart;

    public SplashContent(int kind, MainActivity activity, boolean freshStart) {
        this.kind = kind;
        this.activity = activity;
        this.freshStart = freshStart;
    }

    /** The value of a flag state; null when the state holds none. */
    public static Boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppRootKt.AppRoot(this.activity, this.freshStart, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
