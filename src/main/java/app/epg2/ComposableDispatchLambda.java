/*
 * Re-invokes one of ten composables, chosen by index, passing the captured modifier and
 * defaultFlags along with the Composer that arrives as the first argument; the second argument is
 * ignored. Indices 0 to 8 map to ChannelGuideKt functions and anything else maps to
 * BackupScreens.ShowSettings. Before each call the captured changed mask has its lowest bit set
 * and is passed through RecomposeScopeImplKt.updateChangedFlags, so every branch hands over
 * identically adjusted flags.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.settings.BackupScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableDispatchLambda extends Lambda implements Function2 {
    /**
     * Fixed per instance; any value outside 0 to 8, negative or large, never fails but always
     * reaches BackupScreens.ShowSettings.
     */
    public final int index;
    public final Modifier modifier;
    /**
     * The change mask is stored as received and adjusted only when invoke runs; defaultFlags, by
     * contrast, passes through untouched.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposableDispatchLambda(final Modifier modifier, final int changed, final int defaultFlags, final int index) {
        super(2);
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.index) {
            case 0: {
                // The cast assumes the caller supplies a Composer first; any other type throws
                // ClassCastException.
                ChannelGuideKt.GuideHeader(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelGuideKt.GuideRow(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ChannelGuideKt.GuideFooter(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                ChannelGuideKt.GuideTimeline(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                ChannelGuideKt.GuideProgramCell(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                ChannelGuideKt.GuideChannelCell(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ChannelGuideKt.GuideNowLine(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ChannelGuideKt.GuideGridLines(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                ChannelGuideKt.GuideSideBar(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                BackupScreens.ShowSettings(this.modifier, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
