/*
 * Defers a call to ModernSeriesOnDemandScreenKt.drawResultsScreen: the constructor captures ten
 * values plus the changed and default flags, and a0 passes them back in the same order together
 * with the Composer from its first argument.
 */
package app.ondemand;

import java.util.Map;
import java.util.Set;

public final class ScreenContentWrapper extends E4.l_2 implements D4.e_2 {
    public final SeriesDetailPayload $badgeText1;
    public final boolean $hasMore;
    public final String $heightPercent;
    public final Integer $isLoading;
    public final Set $enableMarqueeOnly;
    public final Map $nextPageToken;
    public final float $cardWidth;
    public final D4.c_2 $onEachItem;
    public final D4.c_2 $onNavigateTop;
    public final androidx.compose.ui.Modifier $logo;
    public final int $$changed;
    public final int $$default;

    public ScreenContentWrapper(SeriesDetailPayload seriesDetailPayload, boolean hasMore, String heightPercent, Integer isLoading, Set enableMarqueeOnly, Map nextPageToken, float cardWidth, D4.c_2 onEachItem, D4.c_2 onNavigateTop, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        super(2);
        this.$badgeText1 = seriesDetailPayload;
        this.$hasMore = hasMore;
        this.$heightPercent = heightPercent;
        this.$isLoading = isLoading;
        this.$enableMarqueeOnly = enableMarqueeOnly;
        this.$nextPageToken = nextPageToken;
        this.$cardWidth = cardWidth;
        this.$onEachItem = onEachItem;
        this.$onNavigateTop = onNavigateTop;
        this.$logo = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 of the stored flags before J.q_2.Z, e.g. 4 becomes 5.
        int changed = J.q_2.Z(this.$$changed | 1);
        androidx.compose.ui.Modifier modifier = this.$logo;
        int defaults = this.$$default;
        // Arguments are matched by position: $badgeText1 carries the SeriesDetailPayload and $logo
        // the Modifier given to the constructor, so edits must keep constructor order and call
        // order aligned.
        ModernSeriesOnDemandScreenKt.drawResultsScreen(this.$badgeText1, this.$hasMore, this.$heightPercent, this.$isLoading, this.$enableMarqueeOnly, this.$nextPageToken, this.$cardWidth, this.$onEachItem, this.$onNavigateTop, modifier, composer, changed, defaults);
        return q4.m_2.a;
    }
}
