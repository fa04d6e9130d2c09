/*
 * A single-argument callback with two unrelated behaviours, chosen by mode at construction. Mode 0
 * receives each ImportStage of a source import and logs it under the tag "SourceImport" with the
 * time since the previous stage and since startMs. It then stores the stage and the current time
 * as the new baseline and pushes the stage into the view model's importStageFlow. Mode 1 runs
 * inside an onDrawWithContent block: it draws the content, then draws the bitmap in holder offset
 * by a rectangle's top-left corner.
 */
package app.sync;

import android.os.SystemClock;
import android.util.Log;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import app.channel.ImportStage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Mode 0 logs and publishes import stage timings; mode 1 draws an image shifted by an offset.
public final class ImportStageListener extends Lambda implements Function1 {
    public final int mode;
    /**
     * Mode 0: the last stage seen. Mode 1: the ImageBitmap to draw.
     */
    public final Ref.ObjectRef holder;
    /**
     * Mode 0: a LongRef holding the time of the last stage. Mode 1: the offset Rect.
     */
    public final Object extra;
    /**
     * Mode 0: the elapsedRealtime at import start. Mode 1: a value passed straight through to the
     * draw call.
     */
    public final long startMs;
    /**
     * Mode 0: the ChannelViewModel that receives stages. Mode 1: the ColorFilter for the bitmap.
     */
    public final Object payload;

    public ImportStageListener(Ref.ObjectRef holder, Ref.LongRef timer, long startMs, ChannelViewModel viewModel) {
        super(1);
        this.mode = 0;
        this.holder = holder;
        this.extra = timer;
        this.startMs = startMs;
        this.payload = viewModel;
    }

    public ImportStageListener(Rect offset, Ref.ObjectRef holder, long startMs, ColorFilter layer) {
        super(1);
        this.mode = 1;
        this.extra = offset;
        this.holder = holder;
        this.startMs = startMs;
        this.payload = layer;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Object payload = this.payload;
        Object extra = this.extra;
        Ref.ObjectRef actionHolder = this.holder;
        // Any mode other than 0 takes the drawing branch.
        switch (mode) {
            case 0:
                ImportStage importStage = (ImportStage) arg;
                Intrinsics.checkNotNullParameter(importStage, "stage");
                long start = this.startMs;
                // elapsedRealtime is monotonic, so wall-clock changes do not skew durations.
                // startMs and the LongRef must come from this same clock.
                long nowMs = SystemClock.elapsedRealtime();
                Ref.ObjectRef stageHolder = this.holder;
                Object previous = stageHolder.element;
                long lastStageMs = ((Ref.LongRef) extra).element;
                // Example: with start 1000, the last stage at 1500 and now 2300,
                // previousDurationMs is 800 and totalDurationMs is 1300.
                long previousDurationMs = nowMs - lastStageMs;
                long totalDurationMs = nowMs - start;
                Log.d("SourceImport", "stage=" + importStage + " previous=" + previous + " previousDurationMs=" + previousDurationMs + " totalDurationMs=" + totalDurationMs);
                // The holder and timer are updated only after logging. The log line therefore
                // reports the outgoing stage and how long it lasted.
                stageHolder.element = importStage;
                ((Ref.LongRef) extra).element = nowMs;
                ((ChannelViewModel) payload).importStageFlow.setValue(importStage);
                break;
            default:
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                // Content is drawn first, so the bitmap lands on top of it.
                drawScope.drawContent();
                float dx = ((Rect) extra).getLeft();
                DrawTransform drawScopeContext = drawScope.getDrawContext().getTransform();
                drawScopeContext.translate(dx, ((Rect) extra).getTop());
                d0.d_2.c(drawScope, (ImageBitmap) actionHolder.element, 0L, this.startMs, 0L, 0.0f, (ColorFilter) payload, 0, 890);
                // Translating back by the same amounts restores the transform for anything drawn
                // after this block.
                drawScopeContext.translate(-dx, -((Rect) extra).getTop());
                break;
        }
        return Unit.INSTANCE;
    }
}
