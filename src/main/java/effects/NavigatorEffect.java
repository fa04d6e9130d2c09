/*
 * Ties a navigation controller to a graph host for as long as a DisposableEffect lasts: invoke
 * runs when the effect enters and attaches the controller, then returns a result whose dispose
 * detaches it.
 */
package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navgraph.GraphHost;

/** Attaches the controller to the graph host while the effect is active and detaches it on dispose. */
public final class NavigatorEffect extends Lambda implements Function1 {
    public final GraphHost host;
    public final int kind;
    public final NavController controller;

    public NavigatorEffect(GraphHost host, int kind, NavController controller) {
        super(1);
        this.host = host;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope) {
        // Attach and detach use the same stored controller, so the one attach is undone by exactly
        // one detach.
        host.attach(controller);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                host.detach(controller);
            }
        };
    }
}
