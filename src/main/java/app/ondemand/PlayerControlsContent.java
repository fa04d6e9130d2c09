/*
 * Holds every argument of BrowseHelpers.VodScreen plus two changed-flag words. Invoking it with a
 * Composer calls VodScreen again with exactly those captured values, so the screen can be redrawn
 * without its caller supplying them again.
 */
package app.ondemand;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import app.sync.GuideViewModel;
import app.theme.ThemeDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsContent extends Lambda implements Function2 {
    public final int variant;
    public final NavHostController service;
    public final GuideViewModel state;
    public final boolean enabled;
    public final VodOrganizerData modifier;
    public final Function1 onClick;
    public final Function0 onLeft;
    public final int width;
    public final int height;
    public final int padding;
    public final long duration;
    public final ThemeDefinition progress;
    public final Function0 onPrev;
    public final Function0 onNext;
    public final Function0 onPlay;
    public final Function0 onSkip;
    public final Function1 onSeek;
    public final int flags;
    public final int extraFlags;

    /**
     * Arguments are stored in the same order VodScreen takes them, followed by the two flag words.
     */
    public PlayerControlsContent(NavHostController service, GuideViewModel state, boolean enabled, VodOrganizerData modifier, Function1 onClick, Function0 onLeft, int width, int height, int padding, long duration, ThemeDefinition progress, Function0 onPrev, Function0 onNext, Function0 onPlay, Function0 onSkip, Function1 onSeek, int flags, int extraFlags, int variant) {
        super(2);
        this.variant = variant;
        this.service = service;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLeft = onLeft;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.duration = duration;
        this.progress = progress;
        this.onPrev = onPrev;
        this.onNext = onNext;
        this.onPlay = onPlay;
        this.onSkip = onSkip;
        this.onSeek = onSeek;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The generic Function2 entry unboxes the Int argument, delegates to the typed overload
        // and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed flags come from the captured words, not from the changed argument. flags
        // gets its lowest bit set before updateChangedFlags adjusts it, while extraFlags goes
        // through updateChangedFlags as captured.
        BrowseHelpers.VodScreen(this.service, this.state, this.enabled, this.modifier, this.onClick, this.onLeft, this.width, this.height, this.padding, this.duration, this.progress, this.onPrev, this.onNext, this.onPlay, this.onSkip, this.onSeek, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.extraFlags));
    }
}
