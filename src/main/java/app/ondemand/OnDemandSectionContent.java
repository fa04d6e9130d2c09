/*
 * A composable restart callback serving three unrelated calls, chosen by the constructor that
 * built it. Tag 0 redraws MatchComposables.EpisodeDetailCard, tag 1 re-runs Compose's
 * AnimatedContent and tag 2 re-runs AnimatedVisibility, both on a stored Transition. The generic
 * fields hold different types per tag, and invoke casts them back in the target call's argument
 * order, so their names do not describe their content.
 */
package app.ondemand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.channels2.MatchComposables;
import app.theme.ThemeDefinition;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class OnDemandSectionContent extends Lambda implements Function2 {
    /**
     * For tag 0 this holds a ThemeDefinition; for tags 1 and 2, the Transition.
     */
    public final Object state;
    public final Object title;
    public final Object subtitle;
    public final Object onClick;
    /**
     * This is always a function: a Function0 for tag 0, the Function4 content for tag 1 and the
     * Function3 content for tag 2.
     */
    public final Function tier;
    public final Modifier modifier;
    public final int changed;
    /**
     * This second flag word is forwarded as is; unlike changed, it does not go through
     * updateChangedFlags.
     */
    public final int defaultFlags;
    public final int tag;

    public OnDemandSectionContent(androidx.compose.animation.core.Transition transition, Function1 function1, Modifier modifier, androidx.compose.animation.EnterTransition enterSpec, androidx.compose.animation.ExitTransition exitSpec, Function3 function3, int i, int i2) {
        super(2);
        this.tag = 2;
        this.state = transition;
        this.title = function1;
        this.modifier = modifier;
        this.subtitle = enterSpec;
        this.onClick = exitSpec;
        this.tier = function3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public OnDemandSectionContent(ThemeDefinition themeDefinition, String str, String str2, String str3, Function0 function0, Modifier modifier, int i, int i2) {
        super(2);
        this.tag = 0;
        this.state = themeDefinition;
        this.title = str;
        this.subtitle = str2;
        this.onClick = str3;
        this.tier = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public OnDemandSectionContent(androidx.compose.animation.core.Transition transition, Modifier modifier, Function1 function1, androidx.compose.ui.Alignment alignment, Function1 function12, Function4 function4, int i, int i2) {
        super(2);
        this.tag = 1;
        this.state = transition;
        this.modifier = modifier;
        this.title = function1;
        this.subtitle = alignment;
        this.onClick = function12;
        this.tier = function4;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 forces the restarted call to recompose rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                int i = this.defaultFlags;
                // For this tag, onClick holds the third String and tier the Function0, matching
                // EpisodeDetailCard's parameter order.
                MatchComposables.EpisodeDetailCard((ThemeDefinition) this.state, (String) this.title, (String) this.subtitle, (String) this.onClick, (Function0) this.tier, modifier, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.animation.AnimatedContentKt.AnimatedContent((androidx.compose.animation.core.Transition) this.state, this.modifier, (Function1) this.title, (androidx.compose.ui.Alignment) this.subtitle, (Function1) this.onClick, (Function4) this.tier, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            // The default branch is tag 2, because only the three constructors set tag.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((androidx.compose.animation.core.Transition) this.state, (Function1) this.title, this.modifier, (androidx.compose.animation.EnterTransition) this.subtitle, (androidx.compose.animation.ExitTransition) this.onClick, (Function3) this.tier, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
