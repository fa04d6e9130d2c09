/*
 * Draws the single "No channels" row and chooses its detail text from the state of the group at
 * groupIndex. It looks the group up with r4.m_2.V. It passes the group's name through M4.k_2.S0
 * and B.w_2.u with Locale.US, then checks the result against hiddenGroupNames. A match yields the
 * text about a hidden group. A negative index, a null lookup, a null name or no match keeps the
 * generic hint.
 */
package app.epg2;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import app.sync.LiveOrganizerGroup;

public final class EmptyChannelsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int groupIndex;
    public final List groups;
    public final Set hiddenGroupNames;

    public EmptyChannelsContent(int i, List list, Set set) {
        super(3);
        this.groupIndex = i;
        this.groups = list;
        this.hiddenGroupNames = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String detail;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        E4.Intrinsics.f(
                "$this$item",
                itemScope);
        // Under mask 81, skipping happens only when the bits equal 16 and the composer allows it;
        // the scope itself is not checked for changes here.
        if ((intValue & 81) == 16
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The generic hint is set first so that every early exit below falls back to it.
            int i = groupIndex;
            detail =
                    "Select another group or add channels from the EPG action menu.";
            // A negative index skips the lookup entirely, so callers can pass -1 when no group is
            // selected.
            if (i >= 0) {
                LiveOrganizerGroup liveOrganizerGroup = (LiveOrganizerGroup) r4.m_2
                        .V(
                                i,
                                groups);
                if (liveOrganizerGroup != null) {
                    String name = liveOrganizerGroup.name;
                    if (name != null) {
                        String obj4 = M4.k_2
                                .S0(
                                        name)
                                .toString();
                        Locale locale = Locale.US;
                        String lowerCase = B.w_2
                                .u(
                                        locale,
                                        "US",
                                        obj4,
                                        locale,
                                        "toLowerCase(...)");
                        // hiddenGroupNames must hold names in the same transformed form produced
                        // above, otherwise contains cannot match.
                        detail = hiddenGroupNames
                                .contains(
                                        lowerCase) ? "This group is hidden. Long press OK and show it to load channels." : "Select another group or add channels from the EPG action menu.";
                    }
                }
            }
            // This row is never selected, focused or a favourite, its position label is "-", and
            // 1797510 is passed as the change flags.
            Defaults.ListRow("No channels", detail, false, false, false, "-", false, composer, 1797510);
        }
        return q4.Unit.INSTANCE;
    }
}
