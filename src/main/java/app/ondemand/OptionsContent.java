/*
 * Repeats one EpgUtils.StreamEpisodeOverlay call with stored arguments. invoke casts its first
 * argument to the Composer and casts the second to Number without using it. It then passes every
 * stored value plus three flag words: the first two through J.q_2.Z and the third unchanged.
 */
package app.ondemand;

import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OptionsContent extends Lambda implements Function2 {
    public final OnDemandCard entry;
    public final EpisodeSummary state;
    public final String title;
    public final Long startDate;
    public final Long endDate;
    public final boolean selected;
    public final boolean visible;
    public final int rowCount;
    public final int columnCount;
    public final float weight;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int flags;
    public final int flagsTwo;
    public final int flagsThree;

    /**
     * Constructor order is not field order. z is enabled, l and l2 are the start and end values,
     * z2 is selected and z3 is visible. i and i2 are rowCount and columnCount, and i3 to i5 are
     * the three flag words.
     */
    public OptionsContent(OnDemandCard onDemandCard, String str, EpisodeSummary episodeSummary, boolean z, Long l, Long l2, boolean z2, boolean z3, int i, int i2, float f, Function0 function0, Function0 function02, Function0 function03, androidx.compose.ui.Modifier modifier, int i3, int i4, int i5) {
        super(2);
        this.entry = onDemandCard;
        this.title = str;
        this.state = episodeSummary;
        this.enabled = z;
        this.startDate = l;
        this.endDate = l2;
        this.selected = z2;
        this.visible = z3;
        this.rowCount = i;
        this.columnCount = i2;
        this.weight = f;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.modifier = modifier;
        this.flags = i3;
        this.flagsTwo = i4;
        this.flagsThree = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on for the first word only, so flags 4 becomes 5 before J.q_2.Z.
        // flagsTwo goes in as stored.
        int updateChangedFlags = J.q_2.Z(this.flags | 1);
        int updateChangedFlags2 = J.q_2.Z(this.flagsTwo);
        androidx.compose.ui.Modifier modifier = this.modifier;
        // flagsThree bypasses J.q_2.Z and reaches StreamEpisodeOverlay as the last argument
        // exactly as constructed.
        int i = this.flagsThree;
        // The three Function0 callbacks are positional and share a type. Swapping onClick,
        // onLongClick or onDismiss here would still compile but change which action fires.
        EpgUtils.StreamEpisodeOverlay(this.entry, this.title, this.state, this.enabled, this.startDate, this.endDate, this.selected, this.visible, this.rowCount, this.columnCount, this.weight, this.onClick, this.onLongClick, this.onDismiss, modifier, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
