/*
 * Re-invokes ChannelGuideKt.ListItem with the arguments captured at construction, as a
 * two-argument function. The function takes a Composer and an int whose value is discarded. The
 * captured values are forwarded in constructor order. The first flag word has bit 1 set and passes
 * through J.q_2.Z, while changed1 is forwarded untouched.
 */
package app.epg2;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListItemContent2 extends Lambda implements Function2 {
    public final ContextMenuState menuState;
    public final androidx.compose.foundation.lazy.LazyListState playbackManager;
    public final androidx.compose.foundation.lazy.LazyListState sessionManager;
    public final List entries;
    public final int index;
    public final List groups;
    public final int groupIndex;
    public final Map labels;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    public ListItemContent2(List entries, int index, List groups, int groupIndex, ContextMenuState menuState, Map labels, androidx.compose.foundation.lazy.LazyListState sessionManager, androidx.compose.foundation.lazy.LazyListState playbackManager, Modifier modifier, int changed, int changed1) {
        super(2);
        this.entries = entries;
        this.index = index;
        this.groups = groups;
        this.groupIndex = groupIndex;
        this.menuState = menuState;
        this.labels = labels;
        this.sessionManager = sessionManager;
        this.playbackManager = playbackManager;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be a Composer or the cast throws. The second argument is still
        // cast to Number above, so a non-number fails even though its value is unused.
        ChannelGuideKt.ListItem(this.entries, this.index, this.groups, this.groupIndex, this.menuState, this.labels, this.sessionManager, this.playbackManager, this.modifier, (androidx.compose.runtime.Composer) obj, J.q_2.Z(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
