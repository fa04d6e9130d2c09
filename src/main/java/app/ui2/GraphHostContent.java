/*
 * Wraps a graph's content and a navigation controller as a two-argument composable lambda. Each
 * call either skips, keeping what was drawn before, or draws content.Content for the stored
 * controller.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import navgraph.GraphContent;

/** The graph's content for a controller, as a composable lambda. */
public final class GraphHostContent extends Lambda implements Function2 {
    public final GraphContent content;
    public final int kind;
    public final NavController controller;

    public GraphHostContent(GraphContent content, int kind, NavController controller) {
        super(2);
        this.content = content;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipping needs both conditions: the changed mask under 0xb must equal 2, and the
        // composer must report that it may skip; otherwise the content is drawn again.
        if ((((Number) changed).intValue() & 0xb) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The changed mask passed on is 0, so Content receives no change hints from this
            // lambda.
            content.Content(controller, c, 0);
        }
        return Unit.INSTANCE;
    }
}
