package app.ui2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.settings.GestureItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Composable bodies with one captured value; kind selects the body. Kind 0 is the program_screen
 * destination (captured: its ThemeDefinition); any other kind is a lazy-list item that draws the
 * GestureItem at the item's index (captured: the item List).
 */
public final class ScreenContentLambda2 extends Lambda implements Function4 {
    public final int kind;
    public final Object captured;

    public ScreenContentLambda2(int kind, Object captured) {
        super(4);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                E4.k_2.f("$this$composable", (AnimatedContentScope) receiver);
                E4.k_2.f("it", (NavBackStackEntry) argument);
                // Keyed on Unit: the "Program" tab is published once each time the destination
                // enters composition.
                J.q_2.f(new ProgramLogPost(2, null), composer, Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                int index = ((Number) argument).intValue();
                E4.k_2.f("$this$items", itemScope);
                if ((changed & 14) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 112) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GestureItem item = (GestureItem) ((List) this.captured).get(index);
                    H.M0_2.b(item.title + "\n" + item.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
