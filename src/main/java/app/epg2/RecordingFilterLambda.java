/*
 * Thirteen shared singletons, one per variant from 0 to 12, turn one class into a set of small
 * one-argument functions over recordings, program rows, timelines, indexed values and draw scopes.
 * invoke casts its argument to the type its variant expects and returns a Boolean, an id, an
 * index, or Unit after drawing or setting a value; a wrong argument type throws
 * ClassCastException. Variant 12 has no case of its own and falls to the default, which tests a
 * recording's status.
 */
package app.epg2;

import android.graphics.Path;

import app.live.CurrentProgramTitleRow;
import app.live.DvrRecording;
import app.channel.ChannelTimeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordingFilterLambda extends Lambda implements Function1 {
    /**
     * Every singleton passes arity 1 to Lambda and differs only in variant, so behaviour follows
     * from which instance a caller holds.
     */
    public static final RecordingFilterLambda INSTANCE = new RecordingFilterLambda(1, 0);
    public static final RecordingFilterLambda INSTANCE$1 = new RecordingFilterLambda(1, 1);
    public static final RecordingFilterLambda INSTANCE$10 = new RecordingFilterLambda(1, 10);
    public static final RecordingFilterLambda INSTANCE$11 = new RecordingFilterLambda(1, 11);
    public static final RecordingFilterLambda INSTANCE$12 = new RecordingFilterLambda(1, 12);
    public static final RecordingFilterLambda INSTANCE$2 = new RecordingFilterLambda(1, 2);
    public static final RecordingFilterLambda INSTANCE$3 = new RecordingFilterLambda(1, 3);
    public static final RecordingFilterLambda INSTANCE$4 = new RecordingFilterLambda(1, 4);
    public static final RecordingFilterLambda INSTANCE$5 = new RecordingFilterLambda(1, 5);
    public static final RecordingFilterLambda INSTANCE$6 = new RecordingFilterLambda(1, 6);
    public static final RecordingFilterLambda INSTANCE$7 = new RecordingFilterLambda(1, 7);
    public static final RecordingFilterLambda INSTANCE$8 = new RecordingFilterLambda(1, 8);
    public static final RecordingFilterLambda INSTANCE$9 = new RecordingFilterLambda(1, 9);
    public final int variant;

    public RecordingFilterLambda(final int n, final int variant) {
        super(n);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o) {
        boolean b = false;
        final Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Reached by variant 12 and any unlisted value; it is true only when status equals
            // "recording", and since areEqual is used, a null status gives false.
            default: {
                DvrRecording dvrRecording = (DvrRecording) o;
                return Intrinsics.areEqual(dvrRecording.status, "recording");
            }
            case 11: {
                DvrRecording dvrRecording2 = (DvrRecording) o;
                final String autoSeriesKey = dvrRecording2.autoSeriesKey;
                // True only when autoSeriesKey is non-null and M4.s_2.a0 returns false for it.
                return !(autoSeriesKey == null || M4.s_2.a0(autoSeriesKey) ? true : b);
            }
            case 10: {
                ChannelTimeline channelTimeline = (ChannelTimeline) o;
                return r4.m_2.M(channelTimeline.programs);
            }
            case 9: {
                // Downward-pointing triangle marker
                final androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                // path is the android.graphics.Path wrapped by androidPath, so moveTo and close on
                // it and lineTo on the wrapper build one closed shape, with its apex at the middle
                // of the far edge and its base along y = 0.
                final androidx.compose.ui.graphics.AndroidPath androidPath = (androidx.compose.ui.graphics.AndroidPath) b0.H_2.h();
                final float tipX = a0.f_2.d(d0.DrawScopes.size(drawScope)) / 2.0F;
                final float tipY = a0.f_2.b(d0.DrawScopes.size(drawScope));
                final Path path = androidPath.getInternalPath();
                path.moveTo(tipX, tipY);
                androidPath.lineTo(0.0F, 0.0F);
                androidPath.lineTo(a0.f_2.d(d0.DrawScopes.size(drawScope)), 0.0F);
                path.close();
                final long color = b0.H_2.d(4291380271L);
                final int defaultBlendMode = d0.d_2.a;
                // Filled with a fixed colour at alpha 1.0 using the Fill style.
                d0.DrawScopes.drawPath(drawScope, androidPath, color, 1.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 3);
                return unit;
            }
            case 8: {
                final androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) o;
                // Sets the shadow elevation to four times the density.
                layerScope.setShadowElevation(layerScope.getDensity() * 4);
                return unit;
            }
            case 7: {
                final kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) o;
                // Variants 6 and 7 are identical: both return the element's index, boxed, and
                // ignore its value.
                return indexedValue.getIndex();
            }
            case 6: {
                final kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) o;
                return indexedValue.getIndex();
            }
            case 5: {
                DvrRecording dvrRecording3 = (DvrRecording) o;
                // All three must hold: a positive channel id, endMs after startMs, and a status of
                // "recording" or "scheduled"; a scheduled entry with startMs equal to endMs gives
                // false.
                if (dvrRecording3.channelId > 0L && dvrRecording3.endMs > dvrRecording3.startMs) {
                    final String status = dvrRecording3.status;
                    if (Intrinsics.areEqual(status, "recording") || Intrinsics.areEqual(status, "scheduled")) {
                        b = true;
                    }
                }
                return b;
            }
            case 4: {
                // Variants 0, 3 and 4 ignore their argument and just return Unit.
                return unit;
            }
            case 3: {
                return unit;
            }
            case 2: {
                return ((CurrentProgramTitleRow) o).channelId;
            }
            case 1: {
                // Returns the negation of M4.s_2.a0 applied to the row's title.
                return !M4.s_2.a0(((CurrentProgramTitleRow) o).title);
            }
            case 0: {
                return unit;
            }
        }
    }
}
