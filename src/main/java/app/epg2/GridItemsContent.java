/*
 * Renders one row of the guide's lazy list as a four-argument composable item lambda. Given the
 * item scope, the row index, the Composer and the change flags, it takes the ChannelTimeline at
 * that index and passes it to ChannelGuideKt.ChannelRow with values read from the captured states
 * and maps. Four per-channel lists are looked up by the channel's id, with EmptyList used when a
 * map has no entry. Outside favorites-only mode, a channel key built from the selected profile and
 * the channel is remembered across recompositions and tested against the expanded set to choose
 * the double-line entry.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.channel.ChannelTimeline;
import app.epg.EpgChannelUtils;
import app.live.Channel;
import app.playlist.PlaylistSourceProfile;
import epg.navigation.NavigationState;
import epg.navigation.ScreenMode;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridItemsContent extends Lambda implements Function4 {
    public final State groupNames;
    public final Map itemsByChannel;
    public final Map itemsByGroup;
    public final Map itemsByRow;
    public final Map itemsBySection;
    public final MutableState navState;
    public final long pageKey;
    public final State selectedGroupState;
    public final long scrollKey;
    public final J.a0_2 scrollState;
    public final J.a0_2 timeState;
    public final List items;
    public final boolean isFavoritesOnly;
    public final Set expandedIds;
    public final Map sectionTitles;

    public GridItemsContent(List items, boolean isFavoritesOnly, Set expandedIds, Map sectionTitles, long scrollKey, long pageKey, Map itemsByGroup, Map itemsByRow, Map itemsBySection, Map itemsByChannel, State selectedGroupState, State groupNames, MutableState navState, J.a0_2 scrollState, J.a0_2 timeState) {
        super(4);
        this.items = items;
        this.isFavoritesOnly = isFavoritesOnly;
        this.expandedIds = expandedIds;
        this.sectionTitles = sectionTitles;
        this.scrollKey = scrollKey;
        this.pageKey = pageKey;
        this.itemsByGroup = itemsByGroup;
        this.itemsByRow = itemsByRow;
        this.itemsBySection = itemsBySection;
        this.itemsByChannel = itemsByChannel;
        this.selectedGroupState = selectedGroupState;
        this.groupNames = groupNames;
        this.navState = navState;
        this.scrollState = scrollState;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // composer.changed is asked about the scope only when the incoming flags have no bits
        // under mask 14, and about the index only when they have none under mask 112. Otherwise
        // the caller's flags are kept as given.
        int dirty = (iIntValue2 & 14) == 0 ? (composer.changed(itemScope) ? 4 : 2) | iIntValue2 : iIntValue2;
        if ((dirty & 112) == 0) {
            dirty |= composer.changed(iIntValue) ? 32 : 16;
        }
        // Neither the scope nor the index changed, so the item may be skipped.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // List.get throws for an index outside the list, so the list must hold at least as many
        // entries as the lazy list was told to render.
        ChannelTimeline channelTimeline = (ChannelTimeline) this.items.get(iIntValue);
        // This group is started whether or not the non-favorites branch runs. It is closed by the
        // endReplaceableGroup after that branch, which keeps the groups balanced on both paths.
        composer.startReplaceableGroup(1022467815);
        boolean zUsesDoubleLineEntry = false;
        if (!this.isFavoritesOnly) {
            Iterable expanded = (Iterable) this.expandedIds;
            PlaylistSourceProfile profile = (PlaylistSourceProfile) this.selectedGroupState.getValue();
            String profileId = profile != null ? profile.id : null;
            Channel channel = channelTimeline.channel;
            // The keys are the selected profile's id, which is null when no profile is selected,
            // and the channel's url, tvgId and name. The loop uses a non-short-circuit
            // or-assignment, so composer.changed is called for all four keys even after one
            // reports a change.
            Object[] keys = {profileId, channel.url, channel.tvgId, channel.name};
            composer.startReplaceableGroup(-568225417);
            boolean keysChanged = false;
            for (int i = 0; i < 4; i++) {
                keysChanged |= composer.changed(keys[i]);
            }
            // The channel key is remembered until the profile or the channel fields change.
            Object channelKey = composer.rememberedValue();
            // The key is recomputed when any of the four keys changed or when rememberedValue
            // returns J.l_2.a. The profile is read again from selectedGroupState for that
            // computation, and the new key is stored back into the composer.
            if (keysChanged || channelKey == J.l_2.a) {
                PlaylistSourceProfile currentProfile = (PlaylistSourceProfile) this.selectedGroupState.getValue();
                String currentProfileId = currentProfile != null ? currentProfile.id : null;
                channelKey = EpgChannelUtils.channelKey(channelTimeline.channel, currentProfileId);
                composer.updateRememberedValue(channelKey);
            }
            composer.endReplaceableGroup();
            // zUsesDoubleLineEntry stays false in favorites-only mode. Otherwise it takes whatever
            // r4.m_2.O returns for the expanded ids and the remembered channel key.
            zUsesDoubleLineEntry = r4.m_2.O(expanded, channelKey);
        }
        composer.endReplaceableGroup();
        boolean favoritesOnly = this.isFavoritesOnly;
        // outsideFavorites is true only when favorites-only mode is off and M4.s_2.Z returns false
        // for the current group name against "Favorites".
        boolean outsideFavorites = !favoritesOnly && !M4.s_2.Z((String) this.groupNames.getValue(), "Favorites");
        // The row counts as focused only when the navigation mode is GRID and the navigation index
        // equals this row's index. For example, index 3 in GRID mode marks only the row at
        // position 3, and any other mode marks no row.
        boolean isFocusedInGrid = ((NavigationState) this.navState.getValue()).mode == ScreenMode.GRID && ((NavigationState) this.navState.getValue()).index == iIntValue;
        long scrollMs = this.scrollState.k();
        long timeMs = this.timeState.k();
        // A channel id with no entry, or with a null entry, yields EmptyList, so each of the four
        // lists reaches ChannelRow non-null.
        List emptyList = (List) this.itemsByGroup.get(channelTimeline.channel.id);
        if (emptyList == null) {
            emptyList = EmptyList.INSTANCE;
        }
        List emptyList2 = (List) this.itemsByRow.get(channelTimeline.channel.id);
        if (emptyList2 == null) {
            emptyList2 = EmptyList.INSTANCE;
        }
        List emptyList3 = (List) this.itemsBySection.get(channelTimeline.channel.id);
        if (emptyList3 == null) {
            emptyList3 = EmptyList.INSTANCE;
        }
        List emptyList4 = (List) this.itemsByChannel.get(channelTimeline.channel.id);
        if (emptyList4 == null) {
            emptyList4 = EmptyList.INSTANCE;
        }
        ChannelGuideKt.ChannelRow(channelTimeline, zUsesDoubleLineEntry, favoritesOnly, outsideFavorites, this.sectionTitles, isFocusedInGrid, this.scrollKey, scrollMs, timeMs, this.pageKey, emptyList, emptyList2, emptyList3, emptyList4, composer, 32776, 4680);
        return Unit.INSTANCE;
    }
}
