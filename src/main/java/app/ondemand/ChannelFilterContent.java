/*
 * Holds every argument of one EpgUtils.EpisodeSection call so Compose can repeat it. invoke takes
 * the Composer from its first argument and ignores the second beyond casting it to Number. It then
 * calls EpisodeSection with the stored values in a fixed order plus two flag words, each passed
 * through J.q_2.Z, the first after its lowest bit is set.
 */
package app.ondemand;

import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelFilterContent extends Lambda implements Function2 {
    public final OnDemandCard entry;
    public final EpisodeSummary state;
    public final Integer count;
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final float weight;
    public final boolean enabled;
    public final boolean visible;
    public final VodMetadata sourceType;
    public final Map labels;
    public final int flags;
    public final int flagsTwo;

    /**
     * Parameter order differs from field order: itemState goes to sourceType, z to enabled, z2 to
     * selected, z3 to visible, f to weight, i to flags and i2 to flagsTwo. Follow this mapping
     * when adding or moving an argument.
     */
    public ChannelFilterContent(OnDemandCard onDemandCard, VodMetadata itemState, EpisodeSummary episodeSummary, Integer num, boolean z, String str, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Map map, float f, int i, int i2) {
        super(2);
        this.entry = onDemandCard;
        this.sourceType = itemState;
        this.state = episodeSummary;
        this.count = num;
        this.enabled = z;
        this.title = str;
        this.selected = z2;
        this.visible = z3;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.onSelect = function1;
        this.onToggle = function12;
        this.labels = map;
        this.weight = f;
        this.flags = i;
        this.flagsTwo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 set, so flags 6 becomes 7. flagsTwo is passed to
        // J.q_2.Z as stored.
        int updateChangedFlags = J.q_2.Z(this.flags | 1);
        int updateChangedFlags2 = J.q_2.Z(this.flagsTwo);
        Map map = this.labels;
        float f = this.weight;
        Function1 function1 = this.onToggle;
        Function1 function12 = this.onSelect;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onLongClick;
        Function0 function03 = this.onClick;
        // Argument order must track EpisodeSection's parameter list exactly. function03 (onClick),
        // function02 (onLongClick) and function0 (onDismiss) share one type, so a swap still
        // compiles but changes which callback runs.
        EpgUtils.EpisodeSection(this.entry, this.sourceType, this.state, this.count, this.enabled, this.title, this.selected, this.visible, function03, function02, function0, function12, function1, map, f, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
