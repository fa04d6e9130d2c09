/*
 * Renders the channel row at one index inside a LazyColumn items block. It picks the channel,
 * decides whether the row is selected, focused and a favourite, chooses a display name and passes
 * these to Defaults.ListRow with a one-based position label. Selection counts only in
 * GroupMode.CHANNELS with the index equal to selectedIndex. Focus needs a non-null focusedIndex
 * equal to the index, and favourite status is keySelector's result looked up in favoriteKeys.
 */
package app.epg2;

import app.live.Channel;
import java.util.List;
import java.util.Set;

public final class ChannelListItems extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List channels;
    public final Set favoriteKeys;
    public final Integer focusedIndex;
    public final kotlin.jvm.functions.Function1 keySelector;
    public final int selectedIndex;
    public final GroupMode tab;

    public ChannelListItems(List list, GroupMode groupMode, int i, Set set, kotlin.jvm.functions.Function1 function1, Integer num) {
        super(4);
        this.channels = list;
        this.tab = groupMode;
        this.selectedIndex = i;
        this.favoriteKeys = set;
        this.keySelector = function1;
        this.focusedIndex = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        E4.Intrinsics.f("$this$items", itemScope);
        // When the caller's bits under 14 are clear, the scope's change state adds 4 if changed or
        // 2 if not; when the bits under 112 are clear, the index adds 32 or 16.
        int i = (intValue2 & 14) == 0 ? intValue2 | (composer.changed(itemScope) ? 4 : 2) : intValue2;
        if ((intValue2 & 112) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set under mask 731, plus the composer's permission.
        // Caller flags 0 with both inputs unchanged give 18, which does not match, so the row is
        // composed; caller flags 128 give 146 and may skip.
        if ((i & 731) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Channel channel = (Channel) channels.get(intValue);
            boolean z = tab == GroupMode.CHANNELS && intValue == selectedIndex;
            Object invoke = keySelector.invoke(channel);
            boolean contains = favoriteKeys.contains(invoke);
            String str = channel.name;
            String str2 = null;
            // A blank name falls back to the secondary name, then to a generic label.
            label:
            {
                if (str != null) {
                    if (!(!M4.s_2.a0(str))) {
                        str = null;
                    }
                    if (str != null) {
                        break label;
                    }
                }
                // Reached when name is null or rejected by the check above; tvgName is tested with
                // the same call and taken only if it passes.
                String fallbackName = channel.tvgName;
                if (fallbackName != null && !M4.s_2.a0(fallbackName)) {
                    str2 = fallbackName;
                }
                str = str2 == null ? "Channel" : str2;
            }
            // The position label is the index plus one, so index 0 shows "1"; the seventh argument
            // repeats the CHANNELS test, and 48 is passed as the change flags.
            Defaults.ListRow(str, null, z, focusedIndex != null && intValue == focusedIndex.intValue(), contains, String.valueOf(intValue + 1), tab == GroupMode.CHANNELS, composer, 48);
        }
        return q4.Unit.INSTANCE;
    }
}
