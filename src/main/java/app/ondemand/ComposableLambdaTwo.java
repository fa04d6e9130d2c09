/*
 * Repeats a call to BrowseHelpers.MovieDetailScreen. It captures a navigation controller, content
 * type, expanded flag, theme, three ints, a long, four no-argument callbacks, a one-argument
 * callback and three flag words. It is invoked with a Composer and an int that is unboxed and
 * ignored. The index given last in the constructor picks a branch of the switch in invoke.
 */
package app.ondemand;

import app.live.ContentType;
import app.theme.ThemeDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaTwo extends Lambda implements Function2 {
    public final int index;
    public final NavHostController navController;
    public final ContentType contentType;
    public final boolean expanded;
    public final ThemeDefinition theme;
    public final int startIndex;
    public final int focusedIndex;
    public final int itemCount;
    public final long timestamp;
    public final Function0 onBack;
    public final Function0 onPlay;
    public final Function0 onFavorite;
    public final Function0 onTrailer;
    public final Function1 onSelect;
    public final int changed;
    public final int changed1;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        // Index 0 takes the first branch and any other value takes the default; both branches make
        // the same call with the same arguments.
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // Only the first flag word gets bit 0 ORed in. The second goes through
                // updateChangedFlags as stored and defaults is passed raw, so a stored changed1 of
                // 6 goes in as updateChangedFlags(6).
                BrowseHelpers.MovieDetailScreen(this.navController, this.contentType, this.expanded, this.theme, this.startIndex, this.focusedIndex, this.itemCount, this.timestamp, this.onBack, this.onPlay, this.onFavorite, this.onTrailer, this.onSelect, composer, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                BrowseHelpers.MovieDetailScreen(this.navController, this.contentType, this.expanded, this.theme, this.startIndex, this.focusedIndex, this.itemCount, this.timestamp, this.onBack, this.onPlay, this.onFavorite, this.onTrailer, this.onSelect, composer, ComposeUtils.updateChangedFlags(this.changed | 1), ComposeUtils.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters are stored as given with no checks; i, i2 and i3 become startIndex, focusedIndex
     * and itemCount in that order, and the four Function0 values become onBack, onPlay, onFavorite
     * and onTrailer.
     */
    public ComposableLambdaTwo(NavHostController navHostController, ContentType contentType, boolean z, ThemeDefinition themeDefinition, int i, int i2, int i3, long j, Function0 nVar, Function0 nVar2, Function0 nVar3, Function0 nVar4, Function1 nVar5, int i4, int i5, int i6, int index) {
        super(2);
        this.index = index;
        this.navController = navHostController;
        this.contentType = contentType;
        this.expanded = z;
        this.theme = themeDefinition;
        this.startIndex = i;
        this.focusedIndex = i2;
        this.itemCount = i3;
        this.timestamp = j;
        this.onBack = nVar;
        this.onPlay = nVar2;
        this.onFavorite = nVar3;
        this.onTrailer = nVar4;
        this.onSelect = nVar5;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }
}
