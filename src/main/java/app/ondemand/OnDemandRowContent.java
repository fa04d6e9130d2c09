/*
 * A composable restart callback that redraws one themed list entry with the arguments captured at
 * construction. The constructor used fixes the tag. The episode constructor sets 0, and invoke
 * then calls MatchComposables.ThemedEpisodeItem. The card constructor sets 1, and invoke then
 * calls MatchComposables.renderThemedPoster. The fields first and second are typed Object because
 * their content differs by tag, and invoke casts them back to match.
 */
package app.ondemand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.channels2.MatchComposables;
import app.live.PlaybackProgress;
import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OnDemandRowContent extends Lambda implements Function2 {
    /**
     * For tag 0 this holds an EpisodeSummary; for tag 1, an OnDemandCard.
     */
    public final Object first;
    public final ThemeDefinition state;
    /**
     * For tag 0 this holds a PlaybackProgress; for tag 1, a Function1 forwarded to
     * renderThemedPoster right after onItem.
     */
    public final Object second;
    public final androidx.compose.ui.focus.FocusRequester listState;
    public final Function0 onSelect;
    public final Function1 onItem;
    public final Function0 onFirst;
    public final Function0 onLast;
    public final int changed;
    public final int tag;

    public OnDemandRowContent(ThemeDefinition themeDefinition, EpisodeSummary episodeSummary, PlaybackProgress playbackProgress, androidx.compose.ui.focus.FocusRequester focusTarget, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        super(2);
        this.tag = 0;
        this.state = themeDefinition;
        this.first = episodeSummary;
        this.second = playbackProgress;
        this.listState = focusTarget;
        this.onSelect = function0;
        this.onItem = function1;
        this.onFirst = function02;
        this.onLast = function03;
        this.changed = i;
    }

    public OnDemandRowContent(ThemeDefinition themeDefinition, OnDemandCard onDemandCard, androidx.compose.ui.focus.FocusRequester focusTarget, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, int i) {
        super(2);
        this.tag = 1;
        this.state = themeDefinition;
        this.first = onDemandCard;
        this.listState = focusTarget;
        this.onSelect = function0;
        this.onItem = function1;
        this.second = function12;
        this.onFirst = function02;
        this.onLast = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 marks the restarted call as forced, following Compose's restart
                // convention, so it recomposes rather than skips.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = this.onFirst;
                Function0 function02 = this.onLast;
                MatchComposables.ThemedEpisodeItem(this.state, (EpisodeSummary) this.first, (PlaybackProgress) this.second, this.listState, this.onSelect, this.onItem, function0, function02, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // The default branch is tag 1, because only the two constructors set tag. The casts
            // here depend on the fields coming from the card constructor.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function03 = this.onFirst;
                Function0 function04 = this.onLast;
                MatchComposables.renderThemedPoster(this.state, (OnDemandCard) this.first, this.listState, this.onSelect, this.onItem, (Function1) this.second, function03, function04, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
