/*
 * Decides whether a key press is used by one of two pop-up menus on a search screen, returning
 * Boolean.TRUE when it is and Boolean.FALSE to let it pass. An open media menu (menuState) takes
 * priority over the slot menu (slotMenuState), and with neither open every key passes. Both menus
 * move their selection with wrap-around and close on the key held in j0.a_2.b. A select on the
 * media menu plays a result through navController, fills descriptionState, or toggles a favorite
 * and posts a message. A select on the slot menu hands the chosen action and all shared state to
 * an ActionCoroutine on coroutineScope, and while regionState is set, select keys are swallowed.
 */
package app.epg.jobs;

import app.live.SeriesItem;
import app.live.VodItem;

import android.content.Context;
import android.view.KeyEvent;

import app.ondemand.BrowseHelpers;

import dev.sluice.sluicebox.data.EpgDatabase;

import java.util.List;

import app.sync.SeriesSearchItem;
import app.sync.ChannelViewModel;
import app.sync.VodSearchItem;

import app.channels2.CursorUtil;
import app.epg3.DvrScheduler;

public final class SearchKeyHandler extends E4.l_2 implements D4.c_2 {
    public final J.U_2 menuState;
    public final J.U_2 slotMenuState;
    public final J.U_2 regionState;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.navigation.NavHostController navController;
    public final J.U_2 descriptionState;
    public final J.U_2 vodFavorites;
    public final J.U_2 seriesFavorites;
    public final J.U_2 messageState;
    /**
     * source and label are only forwarded to ActionCoroutine and are never read here.
     */
    public final String source;
    public final ChannelViewModel viewModel;
    public final EpgDatabase database;
    /**
     * resultsState is only passed on, to closeSlotMenu and ActionCoroutine.
     */
    public final J.N0_2 resultsState;
    public final J.U_2 statusState;
    public final String label;
    public final DvrScheduler dvrScheduler;

    /**
     * Each argument is stored one to one. The whole set is kept so the slot menu can pass it on to
     * ActionCoroutine and closeSlotMenu.
     */
    public SearchKeyHandler(J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.navigation.NavHostController navHostController, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, String str, ChannelViewModel channelViewModel, EpgDatabase epgDatabase, J.N0_2 state, J.U_2 mutableState8, String str2, DvrScheduler scheduler) {
        super(1);
        this.menuState = mutableState;
        this.slotMenuState = mutableState2;
        this.regionState = mutableState3;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.navController = navHostController;
        this.descriptionState = mutableState4;
        this.vodFavorites = mutableState5;
        this.seriesFavorites = mutableState6;
        this.messageState = mutableState7;
        this.source = str;
        this.viewModel = channelViewModel;
        this.database = epgDatabase;
        this.resultsState = state;
        this.statusState = mutableState8;
        this.label = str2;
        this.dvrScheduler = scheduler;
    }

    @Override
    public final Object j(Object o) {
        // The Compose key event is unwrapped to the platform KeyEvent, and every key code and
        // event type check below reads that object.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
        E4.k_2.f("event", event);
        J.U_2 mediaMenuState = this.menuState;
        SearchMediaMenuState current = (SearchMediaMenuState) mediaMenuState.getValue();
        J.U_2 slotState = this.slotMenuState;
        SearchSlotMenuState slotMenu = (SearchSlotMenuState) slotState.getValue();
        // With no menu open, none of the code below runs and the key falls through to
        // Boolean.FALSE at the end.
        if (current != null || slotMenu != null) {
            long pressedKey = j0.c_2.z(event);
            long enterKey = j0.a_2.g;
            boolean isEnter = j0.a_2.b(pressedKey, enterKey);
            // also the fallback index when the selection wraps around
            int itemId = 0;
            // The value is 1 when the key equals enterKey, j0.a_2.i or j0.a_2.l. These three keys
            // count as select in both menus below.
            int isSelectKey = !isEnter && !j0.a_2.b(j0.c_2.z(event), j0.a_2.i) && !j0.a_2.b(j0.c_2.z(event), j0.a_2.l) ? 0 : 1;
            J.U_2 regionFlag = this.regionState;
            // While regionState is true, each select key is used without touching either menu,
            // whatever its event type. Only an event of type 1 clears the flag, after which select
            // keys reach the menus again.
            if ((Boolean) regionFlag.getValue() && isSelectKey != 0) {
                if (CursorUtil.isKeyEventType(j0.c_2.F(event), 1)) {
                    regionFlag.setValue(Boolean.FALSE);
                }
                return Boolean.TRUE;
            }
            // Menu work happens only for events of type 2. With a menu open, any other event type
            // still returns Boolean.FALSE.
            if (CursorUtil.isKeyEventType(j0.c_2.F(event), 2)) {
                String plot = null;
                // The media menu wins when both menus are open. While it is open, every type-2 key
                // is used, including keys it has no branch for.
                if (current != null) {
                    long key = j0.c_2.z(event);
                    boolean isUp = j0.a_2.b(key, j0.a_2.c);
                    int selectedIndex = current.selectedIndex;
                    List availableEntries = current.entries;
                    SearchMediaMenuState after;
                    if (isUp) {
                        int size = availableEntries.size();
                        // Moves up one place with wrap: with 3 entries, index 0 becomes 2 and
                        // index 2 becomes 1. With no entries, index 0 becomes -1.
                        after = SearchMediaMenuState.copy(current, selectedIndex <= 0 ? size - 1 : selectedIndex - 1);
                        mediaMenuState.setValue(after);
                    } else if (!j0.a_2.b(key, j0.a_2.d)) {
                        if (j0.a_2.b(key, enterKey) || j0.a_2.b(key, j0.a_2.i) || j0.a_2.b(key, j0.a_2.l)) {
                            // When r4.m_2.V yields null, the menu stays open and nothing changes,
                            // but the key is still used.
                            SearchMediaMenuEntry entry = (SearchMediaMenuEntry) r4.m_2.V(selectedIndex, availableEntries);
                            if (entry != null) {
                                // 0: play, 1: show details, 2: toggle favorite
                                int action = entry.action.ordinal();
                                SearchMediaTarget target = current.target;
                                // Action ordinals above 2 match no branch and leave the menu open.
                                if (action != 0) {
                                    Context context = this.context;
                                    if (action != 1) {
                                        if (action == 2) {
                                            // Kind ordinal 0 reads target.vod and its streamId,
                                            // ordinal 1 reads target.series and its seriesId, and
                                            // any other ordinal throws I2.c_2.
                                            int typeOrdinal = target.kind.ordinal();
                                            List favorites;
                                            if (typeOrdinal != 0) {
                                                if (typeOrdinal != 1) {
                                                    throw new I2.c_2(0, 0);
                                                }
                                                SeriesSearchItem seriesResult = target.series;
                                                if (seriesResult != null) {
                                                    SeriesItem seriesItem = seriesResult.item;
                                                    if (seriesItem != null) {
                                                        // When the series result or its item is missing,
                                                        // itemId stays 0 and favorite 0 is toggled. The VOD
                                                        // branch below behaves the same way.
                                                        itemId = seriesItem.seriesId;
                                                    }
                                                }
                                                J.U_2 favoritesState = this.seriesFavorites;
                                                // The toggled list is written back into the state
                                                // and then read again, so the contains check below
                                                // sees the list after the toggle.
                                                favoritesState.setValue(BrowseHelpers.toggleSeriesFavorite(context, (List) favoritesState.getValue(), itemId));
                                                favorites = (List) favoritesState.getValue();
                                            } else {
                                                VodSearchItem vodResult = target.vod;
                                                if (vodResult != null) {
                                                    VodItem vodItem = vodResult.item;
                                                    if (vodItem != null) {
                                                        itemId = vodItem.streamId;
                                                    }
                                                }
                                                J.U_2 favoritesState = this.vodFavorites;
                                                favoritesState.setValue(BrowseHelpers.toggleVodFavorite(context, (List) favoritesState.getValue(), itemId));
                                                favorites = (List) favoritesState.getValue();
                                            }
                                            // Membership after the toggle picks the message: one
                                            // string resource when the id is now in the list and
                                            // the other when it was removed. The int id is boxed
                                            // to an Integer for the lookup.
                                            boolean contains = favorites.contains(itemId);
                                            mediaMenuState.setValue(null);
                                            regionFlag.setValue(Boolean.FALSE);
                                            String string = context.getString(contains ? 2131689738 : 2131689770);
                                            this.messageState.setValue(string);
                                        }
                                    } else {
                                        int typeOrdinal = target.kind.ordinal();
                                        VodSearchItem vodResult = target.vod;
                                        SeriesSearchItem seriesResult = target.series;
                                        String name;
                                        // The kind rules match the favorite branch: ordinal 0
                                        // takes the VOD item name, 1 takes the series item name,
                                        // and others throw. A missing result or item gives null,
                                        // which is replaced by "" below.
                                        if (typeOrdinal != 0) {
                                            if (typeOrdinal != 1) {
                                                throw new I2.c_2(0, 0);
                                            }
                                            if (seriesResult != null) {
                                                SeriesItem seriesItem = seriesResult.item;
                                                if (seriesItem != null) {
                                                    name = seriesItem.name;
                                                } else {
                                                    name = null;
                                                }
                                            } else {
                                                name = null;
                                            }
                                        } else if (vodResult != null) {
                                            VodItem vodItem = vodResult.item;
                                            if (vodItem != null) {
                                                name = vodItem.name;
                                            } else {
                                                name = null;
                                            }
                                        } else {
                                            name = null;
                                        }
                                        String str = "";
                                        if (name == null) {
                                            name = "";
                                        }
                                        // The media menu closes and regionState clears before
                                        // descriptionState is set.
                                        mediaMenuState.setValue(null);
                                        regionFlag.setValue(Boolean.FALSE);
                                        BuiltInCatalog movieRow = BuiltInCatalog.MOVIE;
                                        BuiltInCatalog rowType = target.kind;
                                        J.U_2 description = this.descriptionState;
                                        // Movies get their full description at once from the VOD
                                        // item. Every other kind takes the else branch.
                                        if (rowType == movieRow) {
                                            VodItem vodItem;
                                            if (vodResult != null) {
                                                vodItem = vodResult.item;
                                            } else {
                                                vodItem = null;
                                            }
                                            String releaseDate;
                                            // A missing item, a null year, or a year flagged by
                                            // M4.s_2.a0 leaves releaseDate null. Genre and rating
                                            // follow the same rule below.
                                            if (vodItem == null || (releaseDate = vodItem.year) == null || M4.s_2.a0(releaseDate)) {
                                                releaseDate = null;
                                            }
                                            String genre;
                                            if (vodItem == null || (genre = vodItem.categoryName) == null || M4.s_2.a0(genre)) {
                                                genre = null;
                                            }
                                            String ratingText;
                                            if (vodItem != null) {
                                                String rating = vodItem.rating;
                                                if (rating != null) {
                                                    if (M4.s_2.a0(rating)) {
                                                        rating = null;
                                                    }
                                                    if (rating != null) {
                                                        // A kept rating gets the "Rating " prefix, so "7.5"
                                                        // becomes "Rating 7.5".
                                                        ratingText = "Rating ".concat(rating);
                                                    } else {
                                                        ratingText = null;
                                                    }
                                                } else {
                                                    ratingText = null;
                                                }
                                            } else {
                                                ratingText = null;
                                            }
                                            // filterNotNull drops the null parts, so only the
                                            // year, genre and rating text that are present reach
                                            // r4.m_2.Z with the " | " separator.
                                            String details = r4.m_2.Z(kotlin.collections.ArraysKt.filterNotNull(new String[]{releaseDate, genre, ratingText}), " | ", null, null, null, 62);
                                            if (vodItem != null) {
                                                plot = vodItem.description;
                                            }
                                            if (plot != null) {
                                                str = plot;
                                            }
                                            // A missing description leaves str at its starting
                                            // value, which goes through the same M4.s_2.a0 check.
                                            // A flagged plot is replaced by a fixed string
                                            // resource.
                                            if (M4.s_2.a0(str)) {
                                                str = context.getString(2131690099);
                                                E4.k_2.e("getString(...)", str);
                                            }
                                            description.setValue(new SearchDescriptionState(name, details, str));
                                        } else {
                                            // The series description is shown at once with a
                                            // placeholder detail string and an empty plot.
                                            // NowPlayingInfoJob is then launched on coroutineScope
                                            // with the same name, series item, context and
                                            // descriptionState.
                                            SeriesItem channel = seriesResult != null ? seriesResult.item : null;
                                            String string = context.getString(2131689755);
                                            E4.k_2.e("getString(...)", string);
                                            description.setValue(new SearchDescriptionState(name, string, ""));
                                            NowPlayingInfoJob phase2 = new NowPlayingInfoJob(name, channel, context, description, null);
                                            N4.C_2.t(this.coroutineScope, null, 0, phase2, 3);
                                        }
                                    }
                                } else {
                                    // Playing closes the menu and clears regionState before
                                    // navigating.
                                    mediaMenuState.setValue(null);
                                    regionFlag.setValue(Boolean.FALSE);
                                    int typeOrdinal = target.kind.ordinal();
                                    androidx.navigation.NavHostController navigator = this.navController;
                                    // Unlike the other actions, a kind ordinal other than 0 or 1
                                    // does nothing here and does not throw. A null result also
                                    // skips navigation.
                                    if (typeOrdinal != 0) {
                                        if (typeOrdinal == 1) {
                                            SeriesSearchItem seriesResult = target.series;
                                            if (seriesResult != null) {
                                                CursorUtil.playSeriesResult(navigator, seriesResult);
                                            }
                                        }
                                    } else {
                                        VodSearchItem vodResult = target.vod;
                                        if (vodResult != null) {
                                            CursorUtil.playVodResult(navigator, vodResult);
                                        }
                                    }
                                }
                            }
                        } else if (j0.a_2.b(key, j0.a_2.b)) {
                            mediaMenuState.setValue(null);
                            regionFlag.setValue(Boolean.FALSE);
                        }
                    } else {
                        // Moves down one place with wrap: with 3 entries, index 0 becomes 1 and
                        // index 2 becomes itemId, which is always 0 on this path.
                        after = SearchMediaMenuState.copy(current, selectedIndex < availableEntries.size() - 1 ? selectedIndex + 1 : itemId);
                        mediaMenuState.setValue(after);
                    }
                    return Boolean.TRUE;
                }
                // Reached only when the media menu is closed.
                if (slotMenu != null) {
                    long key = j0.c_2.z(event);
                    boolean isUp = j0.a_2.b(key, j0.a_2.c);
                    int focusedIndex = slotMenu.selectedIndex;
                    List slotEntries = slotMenu.entries;
                    SearchSlotMenuState after;
                    boolean handled;
                    if (isUp) {
                        int size = slotEntries.size();
                        // An empty slot menu skips the move, but the key is still used by the
                        // Boolean.TRUE at the end.
                        if (size > 0) {
                            after = SearchSlotMenuState.copy(slotMenu, null, focusedIndex <= 0 ? size - 1 : focusedIndex - 1, null, 47);
                            slotState.setValue(after);
                            handled = true;
                            return handled;
                        }
                    } else if (!j0.a_2.b(key, j0.a_2.d)) {
                        // Non-select keys other than j0.a_2.b return false here, so unlike the
                        // media menu, the slot menu lets unrelated keys pass.
                        if (!j0.a_2.b(key, enterKey) && !j0.a_2.b(key, j0.a_2.i) && !j0.a_2.b(key, j0.a_2.l)) {
                            if (j0.a_2.b(key, j0.a_2.b)) {
                                SearchLevel addTo = SearchLevel.ADD_TO;
                                // At the ADD_TO level, closing goes through
                                // CursorUtil.closeSlotMenu with the menu's slot, its isNowSlot
                                // value and false. At any other level, the slot menu state is
                                // simply cleared.
                                if (slotMenu.level == addTo) {
                                    CursorUtil.closeSlotMenu(this.statusState, this.context, this.resultsState, this.slotMenuState, this.menuState, this.regionState, slotMenu.slot, slotMenu.isNowSlot, false);
                                } else {
                                    slotState.setValue(null);
                                }
                                regionFlag.setValue(Boolean.FALSE);
                                handled = true;
                            } else {
                                handled = false;
                            }
                            return handled;
                        }
                        // A null entry skips the launch but still ends in Boolean.TRUE.
                        SearchSlotMenuEntry slotMenuEntry = (SearchSlotMenuEntry) r4.m_2.V(focusedIndex, slotEntries);
                        if (slotMenuEntry != null) {
                            J.U_2 status = this.statusState;
                            MenuAction action = slotMenuEntry.action;
                            String source = this.source;
                            Context context2 = this.context;
                            ChannelViewModel vm = this.viewModel;
                            J.U_2 slotMenuHolder = this.slotMenuState;
                            J.U_2 regionHolder = this.regionState;
                            kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
                            androidx.navigation.NavHostController navigator = this.navController;
                            EpgDatabase epgDatabase = this.database;
                            J.U_2 message = this.messageState;
                            J.U_2 description = this.descriptionState;
                            J.N0_2 results = this.resultsState;
                            String label = this.label;
                            DvrScheduler scheduler = this.dvrScheduler;
                            // The action runs in a launched coroutine, so this handler returns
                            // true at once without waiting. The slot menu is not closed here; the
                            // coroutine receives both the slot menu state and regionState.
                            N4.C_2.t(scope, null, 0, new ActionCoroutine(action, slotMenu, source, context2, vm, slotMenuHolder, regionHolder, scope, navigator, epgDatabase, message, description, results, status, label, scheduler, null), 3);
                            handled = true;
                            return handled;
                        }
                    } else {
                        int size = slotEntries.size();
                        if (size > 0) {
                            // Moves down one place with wrap: with 4 entries, index 1 becomes 2
                            // and index 3 becomes itemId, which is always 0 on this path.
                            after = SearchSlotMenuState.copy(slotMenu, null, focusedIndex < size - 1 ? focusedIndex + 1 : itemId, null, 47);
                            slotState.setValue(after);
                            handled = true;
                            return handled;
                        }
                    }
                    return Boolean.TRUE;
                }
            }
        }
        // Reached when no menu is open or when the event is not of type 2.
        return Boolean.FALSE;
    }
}
