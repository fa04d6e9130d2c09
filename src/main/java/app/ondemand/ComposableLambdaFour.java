/*
 * Repeats a call to BrowseHelpers.showProgressInfo with a captured title, subtitle, position,
 * duration, progress fraction and change flags. It is invoked with a Composer and an int, and the
 * int is unboxed and ignored.
 */
package app.ondemand;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaFour extends Lambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final long position;
    public final long duration;
    public final float progress;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 4 is passed
        // on as updateChangedFlags(5).
        BrowseHelpers.showProgressInfo(this.title, this.subtitle, this.position, this.duration, this.progress, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ComposableLambdaFour(String str, String str2, long j, long j2, float f, int i) {
        super(2);
        this.title = str;
        this.subtitle = str2;
        this.position = j;
        this.duration = j2;
        this.progress = f;
        this.changed = i;
    }
}
