/*
 * Renders one row of the channel-group list for a lazy column. S gets the item scope, the list
 * index, the composer and the change flags. It looks up the LiveOrganizerGroup at that index,
 * works out whether the row is selected, focused or hidden, and builds a subtitle. It then hands
 * all of these to ChannelGuideKt.GroupRow. ChannelListLambda's kind 0 creates one instance per
 * list and registers it for every index.
 */
package app.epg2;

import app.sync.LiveOrganizerGroup;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ChannelGroupItems extends E4.l_2 implements D4.g_2 {
    public final List channels;
    public final GroupMode group;
    /**
     * Keys derived from group names by the same transform used in S; a group counts as hidden only
     * when its key is in this set.
     */
    public final Set hiddenNames;
    /**
     * Null when no row has focus.
     */
    public final Integer focusedIndex;
    public final int selectedIndex;

    public ChannelGroupItems(List list, GroupMode groupMode, int i, Set set, Integer num) {
        super(4);
        this.channels = list;
        this.group = groupMode;
        this.selectedIndex = i;
        this.hiddenNames = set;
        this.focusedIndex = num;
    }

    @Override
    public final Object S(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        E4.k_2.f("$this$items", itemScope);
        // The scope and index bits are filled in only when the caller left them unset; the row is
        // skipped only if the mask test reports no change and the composer allows skipping.
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 731) != 146 || !composer.getSkipping()) {
            LiveOrganizerGroup liveOrganizerGroup = (LiveOrganizerGroup) this.channels.get(index);
            GroupMode groupMode = GroupMode.GROUPS;
            GroupMode currentMode = this.group;
            // The selection highlight and the row number both apply only in GROUPS mode; in any
            // other mode selectedIndex is ignored.
            boolean selected = currentMode == groupMode && index == this.selectedIndex;
            String name = liveOrganizerGroup.name;
            E4.k_2.f("groupName", name);
            // The hidden check uses a key built from the name with Locale.US through B.w_2.u and
            // M4.k_2.S0, so hiddenNames must hold keys produced the same way, not raw names.
            String key = B.w_2.u(Locale.US, "US", M4.k_2.S0(name).toString(), Locale.US, "toLowerCase(...)");
            boolean hidden = this.hiddenNames.contains(key);
            // Subtitle example: a hidden custom group with 12 channels gives "Hidden - 12 channels
            // - Custom"; a visible non-custom one gives "12 channels".
            StringBuilder sb = new StringBuilder();
            if (hidden) {
                sb.append("Hidden - ");
            }
            sb.append(liveOrganizerGroup.channelCount);
            sb.append(" channels");
            if (liveOrganizerGroup.isCustom) {
                sb.append(" - Custom");
            }
            String string = sb.toString();
            E4.k_2.e("toString(...)", string);
            Integer num = this.focusedIndex;
            boolean focused = num != null && num.intValue() == index;
            // Rows are numbered from one, so index 0 shows "1".
            String number = String.valueOf(index + 1);
            boolean showNumber = currentMode == groupMode;
            ChannelGuideKt.GroupRow(liveOrganizerGroup.name, string, selected, focused, hidden, number, showNumber, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return q4.m_2.a;
    }
}
