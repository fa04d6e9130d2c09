/*
 * Adapts the painter's four-argument content block to a two-argument composer call and passes it
 * the painter state's current viewport width and height.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.ui.effects.AnimatedContentPainter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The content of a vector painter's composition (kind 8): the painter's content block, called with
 * the viewport width and height of the painter's tree.
 */
public final class PlaceholderUtil implements Function2 {
    public final Function4 content;
    public final int kind;
    public final AnimatedContentPainter painter;

    public PlaceholderUtil(Function4 content, int kind, AnimatedContentPainter painter) {
        this.content = content;
        this.kind = kind;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any kind other than 8 throws on the first call.
        if (this.kind != 8) {
            throw new IllegalStateException("No content of kind " + this.kind);
        }
        // When the changed bits masked with 11 equal 2 and the composer is skipping, the group is
        // skipped and the content block does not run again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The viewport size is read on each call, so the content always gets the painter's
            // latest size.
            this.content.invoke(this.painter.painterState.viewportWidth, this.painter.painterState.viewportHeight, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
