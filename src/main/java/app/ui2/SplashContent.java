package app.ui2;

import content.MainLambda;
import dev.sluice.sluicebox.MainActivity;
import kotlin.jvm.functions.Function2;

/**
 * The activity's content under the name MainActivity creates it by: the app root, content.MainLambda
 * (kind 0: the navigation graph in the chosen theme, under a splash on a fresh start).
 */
public final class SplashContent implements Function2 {
    public final MainLambda root;

    public SplashContent(int kind, MainActivity activity, boolean freshStart) {
        this.root = new MainLambda(kind, activity, freshStart);
    }

    /** The value of a flag state (MainLambda.isTrue). */
    public static Boolean readBoolean(J.N0_2 state) {
        return MainLambda.isTrue(state);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return this.root.a0(composerArg, changedArg);
    }
}
