/*
 * Composable lambda that provides its stored color to DefaultProvidedValues.defaultValues and runs
 * the stored content inside that provision.
 */
package app.ui.gesture;

import Preconditions.LambdaImpl;
import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;
import Attributes.ComposeUtils;
import androidx.compose.runtime.ProvidedValue;
import graphics.Color2;
import kotlin.Unit;

public final class ProvidedContentFunction extends LambdaImpl implements SuspendFunction2 {

    public final long color;
    public final SuspendFunction2 content;
    public final int changed;

    public ProvidedContentFunction(long color, SuspendFunction2 content, int changed) {
        super(2);
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer Composer2 = (Composer) composer;
        // Flags masked with 0xB equal to 2 mean no input changed; when the composer is also
        // skipping, the whole body is skipped.
        if ((((Number) flags).intValue() & 0xB) == 2 && Composer2.getSkipping()) {
            Composer2.skipToGroupEnd();
        } else {
            ProvidedValue provision = DefaultProvidedValues.defaultValues.provides(Color2.box(this.color));
            // Only bits 0x70 of the shifted flags are passed on, with 8 always added; for example,
            // changed 0x380 shifts to 0x70 and is passed as 0x78.
            int changed = this.changed >> 3;
            ComposeUtils.compositionLocalProvider(new ProvidedValue[]{provision}, this.content, Composer2, (changed & 0x70) | 8);
        }
        return Unit.INSTANCE;
    }
}
