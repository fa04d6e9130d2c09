/*
 * Repeats one EpgUtils.episodeCard call. invoke takes the Composer from its first argument and
 * ignores the second beyond the Number cast. It passes the stored episode, progress, booleans,
 * weight, focus requester and callbacks, plus one flag word run through J.q_2.Z after its lowest
 * bit is set.
 */
package app.ondemand;

import app.live.PlaybackProgress;
import app.sync.EpisodeSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsContent2 extends Lambda implements Function2 {
    public final EpisodeSummary item;
    public final PlaybackProgress source;
    public final boolean enabled;
    public final boolean selected;
    public final float weight;
    /**
     * Holds a FocusRequester despite its name and is passed to episodeCard in the sixth position.
     */
    public final androidx.compose.ui.focus.FocusRequester shape;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int flags;

    /**
     * action becomes shape, and function02 and function03 become onPrimary and onSecondary. The
     * Function0 callbacks share a type, so their order in the episodeCard call must be kept.
     */
    public PlayerControlsContent2(EpisodeSummary episodeSummary, PlaybackProgress playbackProgress, boolean z, boolean z2, float f, androidx.compose.ui.focus.FocusRequester action, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        super(2);
        this.item = episodeSummary;
        this.source = playbackProgress;
        this.enabled = z;
        this.selected = z2;
        this.weight = f;
        this.shape = action;
        this.onClick = function0;
        this.onChange = function1;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // flags | 1 sets bit 0 before J.q_2.Z, so 2 becomes 3.
        int updateChangedFlags = J.q_2.Z(this.flags | 1);
        EpisodeSummary episodeSummary = this.item;
        PlaybackProgress playbackProgress = this.source;
        boolean z = this.enabled;
        boolean z2 = this.selected;
        EpgUtils.episodeCard(episodeSummary, playbackProgress, z, z2, this.weight, this.shape, this.onClick, this.onChange, this.onPrimary, this.onSecondary, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
