/*
 * A two-argument composable callback, in the form Compose uses to restart a composable, that calls
 * BrowseHelpers.seriesScreen again with every argument captured at construction. All three tag
 * branches do the same thing: they take the composer, ignore the incoming int, recompute the two
 * changed-flag words and forward every stored field. Because all inputs live in fields, the
 * restarted call repeats the original invocation with the same navigator, view models, organizer
 * data, callbacks, dimensions, seed and theme.
 */
package app.ondemand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sync.GuideViewModel;
import app.sync.SeriesDetailViewModel;
import app.theme.ThemeDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OnDemandRailContent extends Lambda implements Function2 {
    public final androidx.navigation.NavHostController state;
    public final GuideViewModel listState;
    public final boolean enabled;
    public final VodOrganizerData item;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final int changed;
    public final SeriesDetailViewModel pager;
    public final int width;
    public final int height;
    public final int padding;
    public final long seed;
    public final ThemeDefinition contentState;
    public final Function0 onFirst;
    public final Function0 onLast;
    public final Function0 onPrev;
    public final Function0 onNext;
    public final Function1 onFocus;
    /**
     * These are the two changed-flag words from the original call; seriesScreen takes both, the
     * first as updated below and the second after its own updateChangedFlags pass.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int tag;

    /**
     * The tag is the last of the 21 arguments, after the two flag words, and the rest are stored
     * exactly as given.
     */
    public OnDemandRailContent(androidx.navigation.NavHostController navigator, GuideViewModel guideViewModel, boolean z, VodOrganizerData vodOrganizerData, Function1 function1, Function0 function0, int i, SeriesDetailViewModel seriesDetailViewModel, int i2, int i3, int i4, long j, ThemeDefinition themeDefinition, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function12, int i5, int i6, int i7) {
        super(2);
        this.tag = i7;
        this.state = navigator;
        this.listState = guideViewModel;
        this.enabled = z;
        this.item = vodOrganizerData;
        this.onClick = function1;
        this.onLongClick = function0;
        this.changed = i;
        this.pager = seriesDetailViewModel;
        this.width = i2;
        this.height = i3;
        this.padding = i4;
        this.seed = j;
        this.contentState = themeDefinition;
        this.onFirst = function02;
        this.onLast = function03;
        this.onPrev = function04;
        this.onNext = function05;
        this.onFocus = function12;
        this.changedFlags = i5;
        this.changedFlags2 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The tag only selects a branch. Every branch makes the same call, so any tag value gives
        // identical behaviour.
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 before updateChangedFlags marks the restarted call as forced, as
                // Compose does for restart lambdas, so seriesScreen recomposes instead of
                // skipping; the second word gets no forced bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                Function0 function0 = this.onNext;
                Function1 function1 = this.onFocus;
                BrowseHelpers.seriesScreen(this.state, this.listState, this.enabled, this.item, this.onClick, this.onLongClick, this.changed, this.pager, this.width, this.height, this.padding, this.seed, this.contentState, this.onFirst, this.onLast, this.onPrev, function0, function1, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                Function0 function02 = this.onNext;
                Function1 function12 = this.onFocus;
                BrowseHelpers.seriesScreen(this.state, this.listState, this.enabled, this.item, this.onClick, this.onLongClick, this.changed, this.pager, this.width, this.height, this.padding, this.seed, this.contentState, this.onFirst, this.onLast, this.onPrev, function02, function12, composer2, updateChangedFlags3, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                Function0 function03 = this.onNext;
                Function1 function13 = this.onFocus;
                BrowseHelpers.seriesScreen(this.state, this.listState, this.enabled, this.item, this.onClick, this.onLongClick, this.changed, this.pager, this.width, this.height, this.padding, this.seed, this.contentState, this.onFirst, this.onLast, this.onPrev, function03, function13, composer3, updateChangedFlags5, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
