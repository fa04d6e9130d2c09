/*
 * A restart function for TextInlineRenderer.renderInlineContents. When the composer calls it
 * again, it redraws with the text and inline ranges it holds.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import composer.ComposeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import textmodel.StyledText;

/** Re-runs TextInlineRenderer.renderInlineContents with the text, ranges and flags it was given. */
public final class InlineContentsRestart extends Lambda implements Function2 {
    public final StyledText text;
    public final List inlineContents;
    public final int changed;
    public final int kind;

    public InlineContentsRestart(StyledText text, List inlineContents, int changed, int kind) {
        super(2);
        this.text = text;
        this.inlineContents = inlineContents;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The lowest bit is set on the stored changed flags before ComposeUtils.updateChangedFlags
        // turns them into the flags the renderer receives.
        TextInlineRenderer.renderInlineContents(this.text, this.inlineContents, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
