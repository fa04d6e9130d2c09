/*
 * Captures setupContent's arguments so the runtime can run the same call again on its own with the
 * composer it supplies when that content must recompose.
 */
package app.ui.effects;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The restart block of AnimatedContentPainter.setupContent: the same call again with the given composer. */
public final class RestartAction implements Function2 {
    public final AnimatedContentPainter painter;
    public final String name;
    public final float width;
    public final float height;
    public final Function4 content;
    public final int changed;

    public RestartAction(AnimatedContentPainter painter, String name, float width, float height, Function4 content, int changed) {
        this.painter = painter;
        this.name = name;
        this.width = width;
        this.height = height;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed tells the compose runtime to force the call instead of
        // skipping it; the second argument is not used.
        this.painter.setupContent(this.name, this.width, this.height, this.content, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
