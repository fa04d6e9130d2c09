/*
 * Holds the arguments of one composable call so it can be rerun later as a function of a Composer
 * and an Int. The constructor used sets $r8$classId, and invoke switches on it to cast the untyped
 * fields to the types the chosen target takes, then forwards them with the Composer and two flag
 * words. The Int argument is read and discarded; the flags come only from the stored $changed and
 * $changed1.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;
import app.home.PremiumRecentChannel;
import app.settings.BackupScreens;
import app.sync.SeasonSummary;
import app.theme.ThemeDefinition;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeParamsLambda extends Lambda implements Function2 {
    /**
     * $action, $this_render and $item are untyped, and each branch of invoke casts them, so a
     * wrong type for the chosen id fails with ClassCastException only when invoked.
     */
    public final /* synthetic */ Object $action;
    /**
     * Goes through J.q_2.Z after OR-ing with 1, while $changed1 is forwarded unchanged.
     */
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object $this_render;
    public final boolean $highlighted;
    public final /* synthetic */ Object $item;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$action;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing with 1 sets the lowest bit before J.q_2.Z: a stored 6 becomes 7, while 7
                // stays 7.
                int updateChangedFlags = J.q_2.Z(this.$changed | 1);
                // Id 0 needs an OverlayState in $action, which only the Object-typed constructor
                // can hold, since the other constructors type $action as Function.
                OverlayState overlayState = (OverlayState) obj3;
                Modifier modifier = (Modifier) this.$item;
                ChannelGuideKt.VideoOverlay((ExoPlayer) this.$this_render, this.$highlighted, overlayState, modifier, composer, updateChangedFlags, this.$changed1);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = J.q_2.Z(this.$changed | 1);
                Modifier modifier2 = (Modifier) this.$item;
                Function3 function3 = (Function3) obj3;
                ChannelGuideKt.ThemePreview((ThemeDefinition) this.$this_render, this.$highlighted, modifier2, function3, composer2, updateChangedFlags2, this.$changed1);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = J.q_2.Z(this.$changed | 1);
                Modifier modifier3 = (Modifier) this.$item;
                Function0 function0 = (Function0) obj3;
                a.a_2.I((PremiumRecentChannel) this.$this_render, this.$highlighted, modifier3, function0, composer3, updateChangedFlags3, this.$changed1);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = J.q_2.Z(this.$changed | 1);
                Function0 function02 = (Function0) obj3;
                Modifier modifier4 = (Modifier) this.$item;
                // Unlike ids 1 and 2, this target takes the Function0 before the Modifier.
                G4.a_2.t((SeasonSummary) this.$this_render, this.$highlighted, function02, modifier4, composer4, updateChangedFlags4, this.$changed1);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags5 = J.q_2.Z(this.$changed | 1);
                Function0 function03 = (Function0) obj3;
                // Id 4 stores a FocusRequester in $item, not a Modifier, so it must come through
                // the Object-typed constructor.
                androidx.compose.ui.focus.FocusRequester action = (androidx.compose.ui.focus.FocusRequester) this.$item;
                BackupScreens.SelectableItem((String) this.$this_render, this.$highlighted, function03, action, composer5, updateChangedFlags5, this.$changed1);
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags6 = J.q_2.Z(this.$changed | 1);
                boolean z = this.$highlighted;
                Function3 function32 = (Function3) obj3;
                // Passes $item first and $this_render second, the reverse of the other branches,
                // matching the constructor that sets id 5.
                androidx.compose.foundation.layout.BoxKt.Box((Modifier) this.$item, (androidx.compose.ui.Alignment) this.$this_render, z, function32, composer6, updateChangedFlags6, this.$changed1);
                return unit;
        }
    }

    /**
     * Always builds id 5, matching the default branch: $item is the Modifier, $this_render the
     * Alignment and $action the Function3.
     */
    public ComposeParamsLambda(Modifier modifier, androidx.compose.ui.Alignment modifierSpec, boolean z, Function3 function3, int i, int i2) {
        // Arity 2 matches invoke's Composer and Int parameters.
        super(2);
        this.$r8$classId = 5;
        this.$item = modifier;
        this.$this_render = modifierSpec;
        this.$highlighted = z;
        this.$action = function3;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Takes the id as its last argument and puts the third argument in $item and the fourth in
     * $action, so it fits ids whose $item is a Modifier and $action a Function, such as 1, 2 and
     * 3.
     */
    public ComposeParamsLambda(Object obj, boolean z, Modifier modifier, Function function, int i, int i2, int i3) {
        super(2);
        this.$r8$classId = i3;
        this.$this_render = obj;
        this.$highlighted = z;
        this.$item = modifier;
        this.$action = function;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Same layout with untyped slots, but the third argument goes to $action and the fourth to
     * $item, the reverse of the typed constructor; callers must follow the order of the one they
     * use.
     */
    public /* synthetic */ ComposeParamsLambda(Object obj, boolean z, Object obj2, Object obj3, int i, int i2, int i3) {
        super(2);
        this.$r8$classId = i3;
        this.$this_render = obj;
        this.$highlighted = z;
        this.$action = obj2;
        this.$item = obj3;
        this.$changed = i;
        this.$changed1 = i2;
    }
}
