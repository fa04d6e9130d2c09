package V2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * AnimatedContent and its content transform, font loading strategy comparison and the cached close
 * icon.
 */
public final class e_2 {

    /** The close icon, built on first use. */
    public static ImageVector a;

    private e_2() {
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
    public static void a(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
            String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content). */
    public static void b(androidx.compose.animation.core.Transition transition, Modifier modifier, Function1 transitionSpec,
            Alignment contentAlignment, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer,
                changed, defaults);
    }

    /** enter togetherWith exit. */
    public static ContentTransform P(EnterTransition enter, ExitTransition exit) {
        return AnimatedContentKt.togetherWith(enter, exit);
    }

    /** FontLoadingStrategy.equals-impl0: two loading strategies are the same. */
    public static boolean q(int first, int second) {
        return first == second;
    }
}
