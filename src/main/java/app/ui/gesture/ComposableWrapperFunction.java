/*
 * Two-argument lambda that holds a color, a text style, content and two change-flag ints. On each
 * call it runs StyledContent.styledContent again with those values and the composer it is given,
 * then returns Unit.
 */
package app.ui.gesture;

import Preconditions.LambdaImpl;
import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;
import Attributes.ComposeUtils;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ComposableWrapperFunction extends LambdaImpl implements SuspendFunction2 {

    public final long color;
    public final TextStyle shape;
    public final SuspendFunction2 content;
    public final int changed;
    public final int changed2;

    public ComposableWrapperFunction(long color, TextStyle shape, SuspendFunction2 content, int changed, int changed2) {
        super(2);
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer Composer2 = (Composer) composer;
        ((Number) flags).intValue();
        // Bit 1 is ORed into the stored flags before they are passed on; changed2 goes through as
        // is.
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
        long color = this.color;
        TextStyle shape = this.shape;
        SuspendFunction2 content = this.content;
        StyledContent.styledContent(color, shape, content, Composer2, updatedChanged, this.changed2);
        return Unit.INSTANCE;
    }
}
