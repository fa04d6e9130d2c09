/*
 * Item content for a lazy list of title and subtitle rows, drawn through Defaults.premiumRow. For
 * the row at the given index it decides whether the row is locked, localizes the title, and swaps
 * the subtitle for a premium notice when locked. It also highlights the row when the list is
 * focused on that index, and attaches a settings section to rows of the About category.
 */
package app.epg2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import app.settings.SettingsSection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PremiumListItem extends Lambda implements Function4 {
    public final boolean $focused;
    public final boolean $locked;
    public final String $selectedCategory;
    public final int $selectedChannelIndex;
    public final List<Pair<String, String>> $selectedChannels;

    public PremiumListItem(List<Pair<String, String>> list, String str, boolean z, boolean z2, int i) {
        super(4);
        this.$selectedChannels = list;
        this.$selectedCategory = str;
        this.$locked = z;
        this.$focused = z2;
        this.$selectedChannelIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Missing change bits for the scope and for the index are filled from composer.changed, so
        // a row whose inputs are unchanged can be skipped below.
        if ((iIntValue2 & 14) == 0) {
            iIntValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 112) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        if ((iIntValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list and must lie within selectedChannels, otherwise
            // get throws.
            Pair<String, String> contentRow = this.$selectedChannels.get(iIntValue);
            String str = this.$selectedCategory;
            // With no category, the lock is looked up by the row's first string; inside a
            // category, it is looked up by index and category name.
            boolean zIsLocked = str == null ? Defaults.isLocked(contentRow.getFirst(), this.$locked) : Defaults.isLockedAt(iIntValue, str, this.$locked);
            String strLocalizedTitle = Defaults.localizedTitle(contentRow.getFirst(), composer);
            String str2 = zIsLocked ? "Requires premium" : contentRow.getSecond();
            // At most one row is highlighted: the list must be focused and the index must equal
            // selectedChannelIndex.
            boolean z = this.$focused && iIntValue == this.$selectedChannelIndex;
            // Rows of the About category map to settings sections, offset by six.
            SettingsSection settingsSection = Intrinsics.areEqual(this.$selectedCategory, "About") ? (SettingsSection) CollectionsKt.getOrNull(SettingsSection.getEntries(), iIntValue - 6) : null;
            Defaults.premiumRow(strLocalizedTitle, str2, z, zIsLocked, settingsSection, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
