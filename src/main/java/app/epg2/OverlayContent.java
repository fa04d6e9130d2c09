/*
 * Restart lambda that re-invokes ChannelGuideKt.TimeProgressBar with the start time, end time,
 * progress fraction and modifier captured from the original call, whenever Compose recomposes that
 * scope on its own.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OverlayContent extends Lambda implements Function2 {
    public final long startTime;
    public final long endTime;
    public final float progress;
    public final Modifier modifier;
    public final int flags;
    public final int flagsExtra;

    public OverlayContent(long j, long j2, float f, Modifier modifier, int i, int i2) {
        super(2);
        this.startTime = j;
        this.endTime = j2;
        this.progress = f;
        this.modifier = modifier;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only flags gets the forcing bit and the updateChangedFlags pass; flagsExtra goes through
        // unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        int i = this.flagsExtra;
        ChannelGuideKt.TimeProgressBar(this.startTime, this.endTime, this.progress, modifier, composer, changed, i);
        return Unit.INSTANCE;
    }
}
