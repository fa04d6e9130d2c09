/*
 * Routes each Compose key event for the on-demand screen through a fixed order of overlays: the
 * theme pack menu in deckState, the group visibility menu in cardSelection, the letter index in
 * subMenuState, and the card context menu in detailState. The first overlay whose state is
 * non-null handles the key, and j then returns TRUE, so an open overlay consumes every key. With
 * no overlay open, j returns FALSE only when isActive is false. Otherwise it drives the sheet held
 * in cardsState: group list movement, long-press entry into the organizer through pressTracker and
 * a coroutine job kept in playJob, and the side list of SheetItem entries. All screen state lives
 * in shared J.U_2 and J.Z_2 holders, and j changes the screen only by setting their values or
 * calling the callbacks it was given.
 */
package app.ondemand;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;

import app.channels2.CursorUtil;
import app.channels2.MatchComposables;
import app.epg2.SheetItem;
import app.epg2.SheetState;
import app.epg3.ConnectionType;
import app.epg3.GroupVisibilityMenuState;
import app.epg3.LongPressTracker;
import app.live.ContentType;
import app.startup.NoWhenBranchException;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Built once with every state holder and callback the key handling needs. j is the single entry
 * point and expects its argument to be an androidx.compose.ui.input.key.KeyEvent; any other object
 * fails the cast with ClassCastException.
 */
public final class KeyNavigationHandler extends E4.l_2 implements D4.c_2 {
    /**
     * Shared with LongPressHandlerJob. The group sheet branch calls start, tryFireLongPress and
     * onRelease on it, and the visibility menu calls reset when a long-press session ends.
     */
    public final LongPressTracker pressTracker;
    public final D4.a_2 onClose;
    public final boolean isActive;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * Indexed by groupIndex, and its size bounds that index. On a short press the entry at
     * groupIndex is read as an IntegratedOnDemandGroup so its key can be stored in selectedId.
     */
    public final List groupItems;
    /**
     * Read as SheetItem entries at groupSelection when a select key is pressed in the side sheet,
     * and its size bounds the wrap of groupSelection.
     */
    public final List cardItems;
    /**
     * Holds a ThemedThemePackMenu while the theme pack menu is open. It is checked before every
     * other overlay, so this menu wins even if other overlay states are also set.
     */
    public final J.U_2 deckState;
    public final D4.c_2 onTextCommitted;
    public final ThemeDefinition repository;
    public final J.a0_2 scrollState;
    /**
     * Holds the GroupVisibilityMenuState while the group visibility menu is open. A null value
     * here is also what lets a long press build a new organizer state.
     */
    public final J.U_2 cardSelection;
    /**
     * Set TRUE together with isMoving when a long press fires. While it is TRUE, a select-key
     * event in the visibility menu ends the session instead of acting on the highlighted row.
     */
    public final J.U_2 isLongPressActive;
    /**
     * TRUE after a long press has fired. The next release in the group sheet only clears it, so
     * the release that ends a long press is not also counted as a short press.
     */
    public final J.U_2 isMoving;
    public final PlaybackSnapshot cardLoader;
    public final ContentType dataSource;
    public final List cardList;
    public final J.U_2 pageState;
    public final J.U_2 selectedId;
    public final J.Z_2 groupIndex;
    public final J.U_2 pendingAction;
    /**
     * Holds the SheetState. Its ordinal picks the navigation branch near the end of j, and it is
     * set to CLOSED by the visibility menu footer and to GROUPS by key f in the side sheet.
     */
    public final J.U_2 cardsState;
    /**
     * Holds the ThemedLetterIndex while the letter index is open. It is set to null when a jump to
     * a card succeeds, or on the back keys from the LETTERS tier.
     */
    public final J.U_2 subMenuState;
    /**
     * While TRUE and the letter index is open, the next select-key event only clears it back to
     * FALSE. It is set TRUE when a letter jump closes the index.
     */
    public final J.U_2 pendingScrollToCard;
    /**
     * Holds the current SortOption. It is set to Alphabetical by a letter jump, read to mark the
     * Active row of the sort submenu, and passed to saveRailSortMode by each sort choice.
     */
    public final J.U_2 sortMode;
    public final J.U_2 selectedTitle;
    /**
     * Holds the ThemedVodMenu while the card context menu or one of its submenus is open.
     */
    public final J.U_2 detailState;
    /**
     * Swallow flag for the context menu, used like pendingScrollToCard. Every path that closes the
     * menu sets it back to FALSE.
     */
    public final J.U_2 detailFlag;
    public final D4.c_2 onPlay;
    public final D4.c_2 onQueue;
    public final D4.c_2 onRemove;
    public final J.U_2 selectedCard;
    public final D4.c_2 myListChecker;
    public final VodOrganizerData customGroups;
    public final D4.c_2 onGroupAdd;
    public final VodOrganizerStorage groupStore;
    public final IntegratedOnDemandGroup currentGroup;
    public final D4.c_2 onRefresh;
    public final J.U_2 pendingGroup;
    public final J.U_2 pendingCard;
    public final J.Z_2 cardIndex;
    public final J.U_2 filterState;
    public final J.U_2 sortState;
    public final D4.e_2 onItemClick;
    public final J.U_2 searchState;
    public final D4.e_2 itemActions;
    public final Context context;
    public final boolean showAllCards;
    /**
     * Holds the Job of the running LongPressHandlerJob, or null. It is cancelled before a new one
     * is stored and on every release in the group sheet, so at most one job is tracked at a time.
     */
    public final J.U_2 playJob;
    public final List filterOptions;
    public final J.U_2 pendingSearch;
    public final androidx.compose.foundation.lazy.grid.LazyGridState snackbarHost;
    public final Map resultCache;
    /**
     * Index into cardItems for the side sheet. It is moved by keys c and d and read when a select
     * key opens a SheetItem.
     */
    public final J.Z_2 groupSelection;
    public final D4.a_2 onOpenMenu;
    public final D4.a_2 onOpenDetail;
    public final D4.a_2 onOpenSettings;

    /**
     * Each argument is assigned to its field in the same order without checks. The lists, map and
     * state holders are therefore shared with the caller, and changes made through them are seen
     * on both sides.
     */
    public KeyNavigationHandler(LongPressTracker longPressTracker, D4.a_2 function0, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, List list, List list2, J.U_2 mutableState, D4.c_2 function1, ThemeDefinition themeDefinition, J.a0_2 mutableLongState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, PlaybackSnapshot playbackSnapshot, ContentType contentType, List list3, J.U_2 mutableState5, J.U_2 mutableState6, J.Z_2 mutableIntState, J.U_2 mutableState7, J.U_2 mutableState8, J.U_2 mutableState9, J.U_2 mutableState10, J.U_2 mutableState11, J.U_2 mutableState12, J.U_2 mutableState13, J.U_2 mutableState14, D4.c_2 function12, D4.c_2 function13, D4.c_2 function14, J.U_2 mutableState15, D4.c_2 function15, VodOrganizerData vodOrganizerData, D4.c_2 function16, VodOrganizerStorage vodOrganizerStorage, IntegratedOnDemandGroup integratedOnDemandGroup, D4.c_2 function17, J.U_2 mutableState16, J.U_2 mutableState17, J.Z_2 mutableIntState2, J.U_2 mutableState18, J.U_2 mutableState19, D4.e_2 suspendFunction2, J.U_2 mutableState20, D4.e_2 suspendFunction22, Context context, boolean z2, J.U_2 mutableState21, List list4, J.U_2 mutableState22, androidx.compose.foundation.lazy.grid.LazyGridState detailsCallback, Map map, J.Z_2 mutableIntState3, D4.a_2 function02, D4.a_2 function03, D4.a_2 function04) {
        super(1);
        this.pressTracker = longPressTracker;
        this.onClose = function0;
        this.isActive = z;
        this.coroutineScope = coroutineScope;
        this.groupItems = list;
        this.cardItems = list2;
        this.deckState = mutableState;
        this.onTextCommitted = function1;
        this.repository = themeDefinition;
        this.scrollState = mutableLongState;
        this.cardSelection = mutableState2;
        this.isLongPressActive = mutableState3;
        this.isMoving = mutableState4;
        this.cardLoader = playbackSnapshot;
        this.dataSource = contentType;
        this.cardList = list3;
        this.pageState = mutableState5;
        this.selectedId = mutableState6;
        this.groupIndex = mutableIntState;
        this.pendingAction = mutableState7;
        this.cardsState = mutableState8;
        this.subMenuState = mutableState9;
        this.pendingScrollToCard = mutableState10;
        this.sortMode = mutableState11;
        this.selectedTitle = mutableState12;
        this.detailState = mutableState13;
        this.detailFlag = mutableState14;
        this.onPlay = function12;
        this.onQueue = function13;
        this.onRemove = function14;
        this.selectedCard = mutableState15;
        this.myListChecker = function15;
        this.customGroups = vodOrganizerData;
        this.onGroupAdd = function16;
        this.groupStore = vodOrganizerStorage;
        this.currentGroup = integratedOnDemandGroup;
        this.onRefresh = function17;
        this.pendingGroup = mutableState16;
        this.pendingCard = mutableState17;
        this.cardIndex = mutableIntState2;
        this.filterState = mutableState18;
        this.sortState = mutableState19;
        this.onItemClick = suspendFunction2;
        this.searchState = mutableState20;
        this.itemActions = suspendFunction22;
        this.context = context;
        this.showAllCards = z2;
        this.playJob = mutableState21;
        this.filterOptions = list4;
        this.pendingSearch = mutableState22;
        this.snackbarHost = detailsCallback;
        this.resultCache = map;
        this.groupSelection = mutableIntState3;
        this.onOpenMenu = function02;
        this.onOpenDetail = function03;
        this.onOpenSettings = function04;
    }

    /**
     * Handles one key event and returns TRUE when it is consumed. The overlay checks run in a
     * fixed order and each open overlay returns before the next is looked at. The only FALSE
     * result comes when no overlay is open and isActive is false.
     */
    @Override
    public final Object j(Object obj) {
        // The native event is kept because the group sheet branch reads getDownTime,
        // getRepeatCount and isLongPress from it directly.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        long keyCodeValue = j0.c_2.z(keyEvent);
        // Any of the three select keys counts as a confirm press
        boolean z2 = j0.a_2.b(keyCodeValue, j0.a_2.g) || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.i) || j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.l);
        J.U_2 mutableState = this.deckState;
        ThemedThemePackMenu themedThemePackMenu = (ThemedThemePackMenu) mutableState.getValue();
        // The theme pack menu acts only on events for which CursorUtil.isAction accepts action
        // type 1. Events of any other type still fall through to the TRUE return below, so nothing
        // behind the menu sees them.
        if (themedThemePackMenu != null) {
            if (CursorUtil.isAction(j0.c_2.F(keyEvent), 1)) {
                long keyCodeValue2 = j0.c_2.z(keyEvent);
                // Keys c and d move selectedIndex by one step back or forward. The new index goes
                // through floorMod with the item count before copyWith builds the replacement
                // menu.
                if (j0.a_2.b(keyCodeValue2, j0.a_2.c)) {
                    int i = themedThemePackMenu.selectedIndex;
                    List list = themedThemePackMenu.items;
                    mutableState.setValue(ThemedThemePackMenu.copyWith(themedThemePackMenu, MatchComposables.floorMod(i - 1, list.size())));
                } else if (j0.a_2.b(keyCodeValue2, j0.a_2.d)) {
                    int i2 = themedThemePackMenu.selectedIndex;
                    List list2 = themedThemePackMenu.items;
                    mutableState.setValue(ThemedThemePackMenu.copyWith(themedThemePackMenu, MatchComposables.floorMod(i2 + 1, list2.size())));
                } else {
                    boolean z3 = j0.a_2.b(keyCodeValue2, j0.a_2.g) || j0.a_2.b(keyCodeValue2, j0.a_2.i) || j0.a_2.b(keyCodeValue2, j0.a_2.l);
                    ThemeDefinition themeDefinition = this.repository;
                    if (z3) {
                        // Re-reads the state holder instead of using themedThemePackMenu, then
                        // acts only when r4.m_2.V yields a non-null item for selectedIndex and
                        // that item is enabled.
                        ThemedThemePackMenu themedThemePackMenu2 = (ThemedThemePackMenu) mutableState.getValue();
                        ThemePackMenuItem themePackMenuItem;
                        if (themedThemePackMenu2 != null && (themePackMenuItem = (ThemePackMenuItem) r4.m_2.V(themedThemePackMenu2.selectedIndex, themedThemePackMenu2.items)) != null && themePackMenuItem.enabled) {
                            // Item ids are tried in a fixed order. A usable variantId is committed
                            // through onTextCommitted and the menu closes. Otherwise, when
                            // collectionId and packId are both usable, the collection page
                            // replaces the menu. packId alone opens the pack page, and an item
                            // with neither id changes nothing.
                            String str = themePackMenuItem.variantId;
                            if (str == null || M4.s_2.a0(str)) {
                                String str2 = themePackMenuItem.collectionId;
                                String str3 = themePackMenuItem.packId;
                                if (str2 == null || M4.s_2.a0(str2) || str3 == null || M4.s_2.a0(str3)) {
                                    if (str3 != null && !M4.s_2.a0(str3)) {
                                        ThemedThemePackMenu themedThemePackMenuBuildPackPage = MatchComposables.buildPackPage(themeDefinition, str3);
                                        mutableState.setValue(themedThemePackMenuBuildPackPage);
                                    }
                                } else {
                                    ThemedThemePackMenu themedThemePackMenuBuildCollectionPage = MatchComposables.buildCollectionPage(themeDefinition, str3, str2);
                                    mutableState.setValue(themedThemePackMenuBuildCollectionPage);
                                }
                            } else {
                                this.onTextCommitted.j(str);
                                mutableState.setValue(null);
                            }
                        }
                    } else if (j0.a_2.b(keyCodeValue2, j0.a_2.b) || j0.a_2.b(keyCodeValue2, j0.a_2.k)) {
                        // Keys b and k are handed to throttleThemeUpdate together with
                        // scrollState, the menu holder and the theme, and the menu state is not
                        // changed here.
                        MatchComposables.throttleThemeUpdate(this.scrollState, mutableState, themeDefinition);
                    }
                }
            }
            return Boolean.TRUE;
        }
        J.U_2 mutableState2 = this.cardSelection;
        GroupVisibilityMenuState groupVisibilityMenuState2 = (GroupVisibilityMenuState) mutableState2.getValue();
        J.U_2 mutableState3 = this.isLongPressActive;
        LongPressTracker longPressTracker = this.pressTracker;
        J.U_2 mutableState4 = this.cardsState;
        J.U_2 mutableState5 = this.isMoving;
        if (groupVisibilityMenuState2 != null) {
            // During a long-press session a select key does not pick a row. Only its type-1 event
            // clears isLongPressActive and isMoving and resets pressTracker, so the key that ended
            // the long press cannot also toggle a group.
            if (z2 && ((Boolean) mutableState3.getValue()).booleanValue()) {
                if (CursorUtil.isAction(j0.c_2.F(keyEvent), 1)) {
                    Boolean bool = Boolean.FALSE;
                    mutableState3.setValue(bool);
                    mutableState5.setValue(bool);
                    longPressTracker.reset();
                }
            } else if (MatchComposables.matchesTextAlign(j0.c_2.z(keyEvent), j0.c_2.F(keyEvent))) {
                long keyCodeValue3 = j0.c_2.z(keyEvent);
                int i4 = groupVisibilityMenuState2.selectedIndex;
                if (j0.a_2.b(keyCodeValue3, j0.a_2.c)) {
                    GroupVisibilityMenuState groupVisibilityMenuStateCopy;
                    // Moving up is computed inline. With countWithFooter 5 and index 0, (5 + (0 -
                    // 1)) % 5 = 4, which wraps to the last row. A count of 0 keeps the state as it
                    // is and avoids an ArithmeticException from modulo by zero.
                    if (groupVisibilityMenuState2.countWithFooter() > 0) {
                        groupVisibilityMenuStateCopy = groupVisibilityMenuState2.copy((groupVisibilityMenuState2.countWithFooter() + (i4 - 1)) % groupVisibilityMenuState2.countWithFooter());
                    } else {
                        groupVisibilityMenuStateCopy = groupVisibilityMenuState2;
                    }
                    mutableState2.setValue(groupVisibilityMenuStateCopy);
                } else if (j0.a_2.b(keyCodeValue3, j0.a_2.d)) {
                    mutableState2.setValue(groupVisibilityMenuState2.selectNext());
                } else {
                    boolean z4 = j0.a_2.b(keyCodeValue3, j0.a_2.g) || j0.a_2.b(keyCodeValue3, j0.a_2.i) || j0.a_2.b(keyCodeValue3, j0.a_2.l);
                    if (z4) {
                        // Row 0 applies the whole group selection. The row at countWithBulkToggle
                        // is the footer only when footerLabel is non-null, and it closes the menu,
                        // sets the sheet to CLOSED and calls onClose. Every other row, including
                        // that index when there is no footer, toggles a single group.
                        if (i4 == 0) {
                            MatchComposables.applyGroupSelection(this.dataSource, this.pageState, this.selectedId, this.pendingAction, this.cardSelection, this.groupIndex, groupVisibilityMenuState2, this.cardLoader, this.cardList);
                        } else if (i4 == groupVisibilityMenuState2.countWithBulkToggle() && groupVisibilityMenuState2.footerLabel != null) {
                            mutableState2.setValue(null);
                            mutableState4.setValue(SheetState.CLOSED);
                            this.onClose.o();
                        } else {
                            MatchComposables.toggleGroupAtIndex(this.dataSource, this.pageState, this.selectedId, this.pendingAction, this.cardSelection, this.groupIndex, groupVisibilityMenuState2, this.cardLoader, this.cardList);
                        }
                    } else if (j0.a_2.b(keyCodeValue3, j0.a_2.b) || j0.a_2.b(keyCodeValue3, j0.a_2.k)) {
                        GroupVisibilityMenuState groupVisibilityMenuStateResetSelection = null;
                        // A back key on any row but row 0 keeps the menu open with its selection
                        // reset. On row 0 the null value closes the menu.
                        if (i4 != 0) {
                            groupVisibilityMenuStateResetSelection = groupVisibilityMenuState2.resetSelection();
                        }
                        mutableState2.setValue(groupVisibilityMenuStateResetSelection);
                    } else if (j0.a_2.b(keyCodeValue3, j0.a_2.e)) {
                        mutableState2.setValue(null);
                    }
                }
            }
            return Boolean.TRUE;
        }
        J.U_2 mutableState6 = this.subMenuState;
        ThemedLetterIndex themedLetterIndex = (ThemedLetterIndex) mutableState6.getValue();
        // The letter index has two tiers, LETTERS and SUB_LETTERS. Keys e and f step through the
        // entries of the current tier, select drills down or jumps, and b or k go back one tier.
        if (themedLetterIndex != null) {
            J.U_2 mutableState7 = this.pendingScrollToCard;
            if (((Boolean) mutableState7.getValue()).booleanValue() && z2) {
                if (CursorUtil.isAction(j0.c_2.F(keyEvent), 1)) {
                    mutableState7.setValue(Boolean.FALSE);
                }
            } else if (CursorUtil.isAction(j0.c_2.F(keyEvent), 1)) {
                long keyCodeValue4 = j0.c_2.z(keyEvent);
                LetterMode letterMode2 = themedLetterIndex.tier;
                if (j0.a_2.b(keyCodeValue4, j0.a_2.e) || j0.a_2.b(keyCodeValue4, j0.a_2.f)) {
                    List list3;
                    // In the LETTERS tier each Character is turned into a one-character string, so
                    // indexOf can compare it with String.valueOf(selectedLetter). The SUB_LETTERS
                    // tier uses subLetters directly.
                    if (letterMode2 == LetterMode.LETTERS) {
                        Iterable iterable = themedLetterIndex.letters;
                        ArrayList arrayList = new ArrayList(r4.o_2.F(iterable, 10));
                        list3 = arrayList;
                        for (Character character : (Iterable<Character>) iterable) {
                            arrayList.add(String.valueOf(character.charValue()));
                        }
                    } else {
                        list3 = themedLetterIndex.subLetters;
                    }
                    // An empty entry list leaves the index unchanged, so floorMod is never given a
                    // size of zero from here.
                    if (!list3.isEmpty()) {
                        LetterMode letterMode = LetterMode.LETTERS;
                        String current = letterMode2 == letterMode ? String.valueOf(themedLetterIndex.selectedLetter) : themedLetterIndex.selectedSubLetter;
                        int i5 = j0.a_2.b(j0.c_2.z(keyEvent), j0.a_2.f) ? 1 : -1;
                        // A current value that is not in the list gives indexOf -1, which is
                        // treated as 0. With four entries and key f, floorMod therefore receives 0
                        // + 1 = 1 and the size 4.
                        int iIndexOf = list3.indexOf(current);
                        Object obj2 = list3.get(MatchComposables.floorMod((iIndexOf >= 0 ? iIndexOf : 0) + i5, list3.size()));
                        char cCharAt;
                        int copyMask;
                        String subLetter;
                        // The picked entry becomes selectedLetter, through M4.k_2.o0, in the
                        // LETTERS tier, or selectedSubLetter otherwise. Each case passes its own
                        // copy mask to copyWith$default.
                        if (letterMode2 == letterMode) {
                            cCharAt = M4.k_2.o0((CharSequence) obj2);
                            copyMask = 59;
                            subLetter = null;
                        } else {
                            subLetter = (String) obj2;
                            cCharAt = '\0';
                            copyMask = 47;
                        }
                        mutableState6.setValue(ThemedLetterIndex.copyWith$default(themedLetterIndex, cCharAt, null, subLetter, null, copyMask));
                    }
                } else {
                    boolean z5 = j0.a_2.b(keyCodeValue4, j0.a_2.g) || j0.a_2.b(keyCodeValue4, j0.a_2.i) || j0.a_2.b(keyCodeValue4, j0.a_2.l);
                    if (z5) {
                        ThemedLetterIndex themedLetterIndex2 = (ThemedLetterIndex) mutableState6.getValue();
                        if (themedLetterIndex2 != null) {
                            Iterable iterable2 = themedLetterIndex2.cards;
                            // Selecting a letter builds the sub-letter tier. Card titles run
                            // through the DetailActionLambda and CharMatchLambda filters for
                            // selectedLetter, and the results are made distinct and sorted. The
                            // tier then switches to SUB_LETTERS, with the selection taken by
                            // r4.m_2.U from the combined list.
                            if (themedLetterIndex2.tier == LetterMode.LETTERS) {
                                char selectedLetter = themedLetterIndex2.selectedLetter;
                                kotlin.sequences.Sequence subLetterSequence = new kotlin.sequences.FilteringSequence(new kotlin.sequences.TransformingSequence(new kotlin.sequences.FilteringSequence(new kotlin.sequences.TransformingSequence(r4.m_2.M(iterable2), DetailActionLambda.upperCaseName), true, new CharMatchLambda(selectedLetter)), DetailActionLambda.prefixCheck), true, DetailActionLambda.lengthTwoCheck);
                                ArrayList arrayListD0 = (ArrayList) kotlin.sequences.SequencesKt.toMutableList(kotlin.sequences.SequencesKt.distinct(subLetterSequence));
                                kotlin.collections.CollectionsKt.sort(arrayListD0);
                                Iterator it2 = arrayListD0.iterator();
                                List subLetterList;
                                // Copies the sorted results, with separate paths for zero entries
                                // (r4.u_2.u), one entry (r.m_2.o) and several entries (a new
                                // ArrayList).
                                if (!it2.hasNext()) {
                                    subLetterList = r4.u_2.u;
                                } else {
                                    Object next2 = it2.next();
                                    if (it2.hasNext()) {
                                        ArrayList arrayList2 = new ArrayList();
                                        while (true) {
                                            arrayList2.add(next2);
                                            if (!it2.hasNext()) {
                                                break;
                                            }
                                            next2 = it2.next();
                                        }
                                        subLetterList = arrayList2;
                                    } else {
                                        subLetterList = r.m_2.o(next2);
                                    }
                                }
                                // r4.m_2.f0 combines a one-entry list holding the selected
                                // letter's own string with the sub-letters, so the new tier is
                                // built from at least that entry.
                                ArrayList listPlus = r4.m_2.f0(r.m_2.o(String.valueOf(selectedLetter)), subLetterList);
                                mutableState6.setValue(ThemedLetterIndex.copyWith$default(themedLetterIndex2, '\0', listPlus, (String) r4.m_2.U(listPlus), LetterMode.SUB_LETTERS, 7));
                            } else {
                                String str4 = themedLetterIndex2.selectedSubLetter;
                                if (str4 != null) {
                                    // The sub-letter passes through M4.k_2.S0 and is then
                                    // uppercased with Locale.ROOT, which keeps the comparison
                                    // independent of the device language. The card titles below
                                    // are uppercased the same way.
                                    String upperCase = M4.k_2.S0(str4).toString().toUpperCase(Locale.ROOT);
                                    OnDemandCard onDemandCard;
                                    // An empty search string matches no card. Otherwise the loop
                                    // stops at the first card in iteration order that passes the
                                    // match test, or ends with null.
                                    if (upperCase.length() != 0) {
                                        Iterator it3 = iterable2.iterator();
                                        while (true) {
                                            Object next;
                                            if (it3.hasNext()) {
                                                next = it3.next();
                                                OnDemandCard candidate = (OnDemandCard) next;
                                                String strToUpperCase = candidate.normalizedTitle.toUpperCase(Locale.ROOT);
                                                // A single letter matches by section key, longer input by title prefix
                                                if (upperCase.length() == 1
                                                        ? !E4.k_2.a(String.valueOf(MatchComposables.sectionKeyFor(candidate.normalizedTitle)), upperCase)
                                                        : !M4.s_2.f0(strToUpperCase, upperCase, false)) {
                                                    continue;
                                                }
                                            } else {
                                                next = null;
                                            }
                                            onDemandCard = (OnDemandCard) next;
                                            break;
                                        }
                                    } else {
                                        onDemandCard = null;
                                    }
                                    // A match switches sorting to Alphabetical, stores the card's
                                    // key in selectedTitle, closes the index and sets
                                    // pendingScrollToCard. With no match the index stays open and
                                    // nothing changes.
                                    if (onDemandCard != null) {
                                        this.sortMode.setValue(SortOption.Alphabetical);
                                        this.selectedTitle.setValue(onDemandCard.key);
                                        mutableState6.setValue(null);
                                        mutableState7.setValue(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                    } else if (j0.a_2.b(keyCodeValue4, j0.a_2.b) || j0.a_2.b(keyCodeValue4, j0.a_2.k)) {
                        ThemedLetterIndex themedLetterIndexCopyWith$default = null;
                        // A back key in SUB_LETTERS returns to the LETTERS tier and keeps the
                        // index open. In the LETTERS tier the null value closes the index.
                        if (letterMode2 == LetterMode.SUB_LETTERS) {
                            themedLetterIndexCopyWith$default = ThemedLetterIndex.copyWith$default(themedLetterIndex, '\0', null, null, LetterMode.LETTERS, 31);
                        }
                        mutableState6.setValue(themedLetterIndexCopyWith$default);
                    }
                }
            }
            return Boolean.TRUE;
        }
        J.U_2 mutableState8 = this.detailState;
        ThemedVodMenu themedVodMenu = (ThemedVodMenu) mutableState8.getValue();
        if (themedVodMenu != null) {
            J.U_2 mutableState9 = this.detailFlag;
            // Same swallow rule as the letter index. While detailFlag is TRUE, a select key is
            // consumed and only its type-1 event clears the flag.
            if (((Boolean) mutableState9.getValue()).booleanValue() && z2) {
                if (CursorUtil.isAction(j0.c_2.F(keyEvent), 1)) {
                    mutableState9.setValue(Boolean.FALSE);
                }
            } else if (CursorUtil.isAction(j0.c_2.F(keyEvent), 1)) {
                long keyCodeValue5 = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCodeValue5, j0.a_2.c)) {
                    // Keys c and d replace only selectedIndex, passing the step through floorMod
                    // with the item count and using copy mask 59.
                    mutableState8.setValue(ThemedVodMenu.copy$default(themedVodMenu, null, MatchComposables.floorMod(themedVodMenu.selectedIndex - 1, themedVodMenu.items.size()), null, 59));
                } else if (j0.a_2.b(keyCodeValue5, j0.a_2.d)) {
                    mutableState8.setValue(ThemedVodMenu.copy$default(themedVodMenu, null, MatchComposables.floorMod(themedVodMenu.selectedIndex + 1, themedVodMenu.items.size()), null, 59));
                } else if (j0.a_2.b(keyCodeValue5, j0.a_2.g) || j0.a_2.b(keyCodeValue5, j0.a_2.i) || j0.a_2.b(keyCodeValue5, j0.a_2.l)) {
                    ThemedVodMenu themedVodMenu2 = (ThemedVodMenu) mutableState8.getValue();
                    ThemedVodMenuItem orNull;
                    // Acts only on an enabled item that r4.m_2.V yields for selectedIndex. The
                    // switch then runs on the ordinal of that item's action.
                    if (themedVodMenu2 != null && (orNull = (ThemedVodMenuItem) r4.m_2.V(themedVodMenu2.selectedIndex, themedVodMenu2.items)) != null && orNull.enabled) {
                        OnDemandCard card = themedVodMenu2.card;
                        J.Z_2 mutableIntState = this.cardIndex;
                        J.U_2 mutableState11 = this.sortMode;
                        J.U_2 mutableState13 = this.pendingGroup;
                        J.U_2 mutableState14 = this.pendingCard;
                        IntegratedOnDemandGroup integratedOnDemandGroup = this.currentGroup;
                        boolean z6 = this.isActive;
                        D4.c_2 function1 = this.onRefresh;
                        J.U_2 mutableState15 = this.filterState;
                        J.U_2 mutableState16 = this.sortState;
                        D4.e_2 suspendFunction2 = this.onItemClick;
                        J.U_2 mutableState17 = this.searchState;
                        // Cases 0 to 3 close the menu and clear detailFlag around one call: 0
                        // stores the card in selectedCard, 1 calls onPlay and 2 calls onQueue.
                        // Case 3 calls onRemove before it closes the menu.
                        switch (orNull.action.ordinal()) {
                            case 0:
                                this.selectedCard.setValue(card);
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                break;
                            case 1:
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                this.onPlay.j(card);
                                break;
                            case 2:
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                this.onQueue.j(card);
                                break;
                            case 3:
                                this.onRemove.j(card);
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                break;
                            case 4: {
                                // Builds the add-to submenu. Its first row toggles My List,
                                // labelled through myListChecker. Then there is one row per custom
                                // group, labelled Remove from or Add to depending on whether that
                                // group's contentIds already hold card.contentId. The submenu
                                // opens at level ADD_TO with row 0 selected.
                                java.util.List menuItems = kotlin.collections.CollectionsKt.createListBuilder();
                                String myListLabel = ((Boolean) this.myListChecker.j(card)).booleanValue() ? "Remove from My List" : "Add to My List";
                                menuItems.add(new ThemedVodMenuItem(MenuAction2.ToggleMyList, myListLabel, null, false, null, 28));
                                for (VodCustomGroup vodCustomGroup : (List<VodCustomGroup>) this.customGroups.customGroups) {
                                    boolean contains = vodCustomGroup.contentIds.contains(card.contentId);
                                    menuItems.add(new ThemedVodMenuItem(MenuAction2.ToggleCustomGroup, DensityUtils.concat(contains ? "Remove from " : "Add to ", vodCustomGroup.groupName), null, false, vodCustomGroup.groupId, 12));
                                }
                                mutableState8.setValue(ThemedVodMenu.copy$default(themedVodMenu2, r.m_2.d(menuItems), 0, RetryReason.ADD_TO, 49));
                                break;
                            }
                            case 5: {
                                // Membership is checked before addContentToGroup runs, so z7
                                // reflects the group as it was. An item without customGroupId, or
                                // an id with no matching group, skips the store call and only
                                // closes the menu.
                                String str5 = orNull.customGroupId;
                                if (str5 != null) {
                                    Iterator it5 = this.customGroups.customGroups.iterator();
                                    Object next3;
                                    do {
                                        if (!it5.hasNext()) {
                                            next3 = null;
                                            break;
                                        }
                                        next3 = it5.next();
                                    } while (!E4.k_2.a(((VodCustomGroup) next3).groupId, str5));
                                    VodCustomGroup vodCustomGroup2 = (VodCustomGroup) next3;
                                    List contentIds;
                                    boolean z7 = vodCustomGroup2 != null && (contentIds = vodCustomGroup2.contentIds) != null && contentIds.contains(card.contentId);
                                    VodOrganizerData vodOrganizerDataAddContentToGroup = this.groupStore.addContentToGroup(this.dataSource, str5, card.contentId);
                                    this.onGroupAdd.j(vodOrganizerDataAddContentToGroup);
                                    // The card was in the group being shown, so it leaves the visible list
                                    if (z7 && E4.k_2.a(integratedOnDemandGroup != null ? integratedOnDemandGroup.key : null, "custom:".concat(str5))) {
                                        MatchComposables.removeItemFromList(function1, integratedOnDemandGroup, z6, mutableState13, mutableState14, mutableState11, mutableIntState, mutableState15, mutableState16, suspendFunction2, mutableState17, themedVodMenu2.card);
                                    }
                                }
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                break;
                            }
                            case 6: {
                                // Only runs when the menu has a collection. The card is first
                                // taken out of the visible list, then the collection and card are
                                // passed to itemActions.a0, and the menu closes in either case.
                                GroupKind groupKind2 = themedVodMenu2.collection;
                                if (groupKind2 != null) {
                                    MatchComposables.removeItemFromList(function1, integratedOnDemandGroup, z6, mutableState13, mutableState14, mutableState11, mutableIntState, mutableState15, mutableState16, suspendFunction2, mutableState17, card);
                                    this.itemActions.a0(groupKind2, card);
                                }
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                break;
                            }
                            case 7: {
                                // Builds the sort submenu with four rows, and only the row
                                // matching the current sortMode gets the Active note.
                                ThemedVodMenuItem[] themedVodMenuItemArr = {new ThemedVodMenuItem(MenuAction2.SortProvider, "Provider Order", ((SortOption) mutableState11.getValue()) == SortOption.Provider ? "Active" : null, false, null, 24), new ThemedVodMenuItem(MenuAction2.SortAlphabetical, "Alphabetical", ((SortOption) mutableState11.getValue()) == SortOption.Alphabetical ? "Active" : null, false, null, 24), new ThemedVodMenuItem(MenuAction2.SortRating, "Rating", ((SortOption) mutableState11.getValue()) == SortOption.Rating ? "Active" : null, false, null, 24), new ThemedVodMenuItem(MenuAction2.SortNewest, "Newest", ((SortOption) mutableState11.getValue()) == SortOption.Newest ? "Active" : null, false, null, 24)};
                                List sortItems = r4.n_2.y(themedVodMenuItemArr);
                                // The starting row equals the ordinal of sortMode, so an ordinal
                                // of 2 opens with row 2 selected. Any ordinal above 3 throws
                                // NoWhenBranchException.
                                int iOrdinal = ((SortOption) mutableState11.getValue()).ordinal();
                                int i;
                                if (iOrdinal == 0) {
                                    i = 0;
                                } else if (iOrdinal == 1) {
                                    i = 1;
                                } else if (iOrdinal == 2) {
                                    i = 2;
                                } else {
                                    if (iOrdinal != 3) {
                                        throw new NoWhenBranchException(0, 0);
                                    }
                                    i = 3;
                                }
                                mutableState8.setValue(new ThemedVodMenu(themedVodMenu2.card, sortItems, i, RetryReason.TITLE_ORDER, themedVodMenu2.collection, 32));
                                break;
                            }
                            // Each sort choice closes the menu first, then saves the mode through
                            // saveRailSortMode.
                            case 8:
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                BrowseHelpers.saveRailSortMode(this.context, mutableState11, SortOption.Provider);
                                break;
                            case 9:
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                BrowseHelpers.saveRailSortMode(this.context, mutableState11, SortOption.Alphabetical);
                                break;
                            case 10:
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                BrowseHelpers.saveRailSortMode(this.context, mutableState11, SortOption.Rating);
                                break;
                            case 11:
                                mutableState8.setValue(null);
                                mutableState9.setValue(Boolean.FALSE);
                                BrowseHelpers.saveRailSortMode(this.context, mutableState11, SortOption.Newest);
                                break;
                            default:
                                break;
                        }
                    }
                } else if (j0.a_2.b(keyCodeValue5, j0.a_2.b) || j0.a_2.b(keyCodeValue5, j0.a_2.k)) {
                    ThemedVodMenu themedVodMenu3 = (ThemedVodMenu) mutableState8.getValue();
                    if (themedVodMenu3 != null) {
                        // A back key at level ordinal 0 closes the menu. Ordinals 1 and 2 are
                        // submenus and are replaced by a fresh context menu from buildContextMenu
                        // for the same card and collection. Any other ordinal throws
                        // NoWhenBranchException.
                        int iOrdinal2 = themedVodMenu3.level.ordinal();
                        ThemedVodMenu parentMenu;
                        if (iOrdinal2 != 0) {
                            if (iOrdinal2 != 1 && iOrdinal2 != 2) {
                                throw new NoWhenBranchException(0, 0);
                            }
                            parentMenu = MatchComposables.buildContextMenu(this.currentGroup, this.showAllCards, this.customGroups, this.myListChecker, this.sortMode, themedVodMenu3.card, themedVodMenu3.collection);
                        } else {
                            parentMenu = null;
                        }
                        mutableState8.setValue(parentMenu);
                        mutableState9.setValue(Boolean.FALSE);
                    }
                }
            }
            return Boolean.TRUE;
        }
        // Reached only when every overlay is closed. An inactive handler leaves the key
        // unconsumed, so other handlers can receive it.
        if (!this.isActive) {
            return Boolean.FALSE;
        }
        SheetState sheetState = (SheetState) mutableState4.getValue();
        SheetState sheetState2 = SheetState.GROUPS;
        J.Z_2 mutableIntState2 = this.groupIndex;
        List list5 = this.groupItems;
        // Select keys on the GROUPS sheet are split by action type. Type 2 starts press timing and
        // watches for a long press, and type 1 ends the press and decides between short and long.
        if (sheetState == sheetState2 && z2) {
            int keyActionType = j0.c_2.F(keyEvent);
            boolean zIsAction = CursorUtil.isAction(keyActionType, 2);
            J.U_2 mutableState19 = this.playJob;
            if (zIsAction) {
                long jUptimeMillis = SystemClock.uptimeMillis();
                long downTime = keyEvent.getDownTime();
                // An unset or future down time falls back to now
                Long elapsedTime = (1 > downTime || downTime > jUptimeMillis) ? null : Long.valueOf(downTime);
                long pressStart;
                if (elapsedTime != null) {
                    pressStart = elapsedTime.longValue();
                } else {
                    pressStart = jUptimeMillis;
                }
                // When start accepts the press, isMoving is cleared and any earlier job is
                // cancelled. A new LongPressHandlerJob is then handed to N4.C_2.t with
                // coroutineScope, and the returned Job is kept in playJob so a release can cancel
                // it.
                if (longPressTracker.start(pressStart)) {
                    mutableState5.setValue(Boolean.FALSE);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) mutableState19.getValue();
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    LongPressHandlerJob longPressHandlerJob = new LongPressHandlerJob(jUptimeMillis, pressStart, this.pressTracker, this.cardsState, this.cardSelection, this.isMoving, this.isLongPressActive, this.cardList, this.showAllCards, this.groupItems, this.groupIndex, this.pendingAction, null);
                    mutableState19.setValue(N4.C_2.t(this.coroutineScope, null, 0, longPressHandlerJob, 3));
                } else if ((keyEvent.getRepeatCount() > 0 || keyEvent.isLongPress()) && longPressTracker.tryFireLongPress() == ConnectionType.LONG_PRESS && ((GroupVisibilityMenuState) mutableState2.getValue()) == null) {
                    kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) mutableState19.getValue();
                    if (job2 != null) {
                        job2.cancel((java.util.concurrent.CancellationException) null);
                    }
                    Boolean bool2 = Boolean.TRUE;
                    mutableState5.setValue(bool2);
                    mutableState3.setValue(bool2);
                    MatchComposables.buildOrganizerState(this.cardList, this.showAllCards, this.groupItems, this.groupIndex, this.pendingAction, this.cardSelection);
                }
            } else if (CursorUtil.isAction(keyActionType, 1)) {
                // The release always cancels and clears the job before asking pressTracker for the
                // press type, so a pending LongPressHandlerJob cannot act after the key is up.
                kotlinx.coroutines.Job job3 = (kotlinx.coroutines.Job) mutableState19.getValue();
                if (job3 != null) {
                    job3.cancel((java.util.concurrent.CancellationException) null);
                }
                mutableState19.setValue(null);
                ConnectionType connectionTypeOnRelease = longPressTracker.onRelease(SystemClock.uptimeMillis());
                // A release after a fired long press only clears isMoving. A SHORT_PRESS stores
                // the key of the group at groupIndex in selectedId, when r4.m_2.V finds one, and
                // then opens the first item.
                if (((Boolean) mutableState5.getValue()).booleanValue()) {
                    mutableState5.setValue(Boolean.FALSE);
                } else if (connectionTypeOnRelease == ConnectionType.SHORT_PRESS) {
                    IntegratedOnDemandGroup integratedOnDemandGroup3 = (IntegratedOnDemandGroup) r4.m_2.V(mutableIntState2.k(), list5);
                    if (integratedOnDemandGroup3 != null) {
                        this.selectedId.setValue(integratedOnDemandGroup3.key);
                    }
                    MatchComposables.openFirstItem(this.filterOptions, this.cardsState, this.pendingSearch, this.cardIndex, this.coroutineScope, this.sortState, this.pendingCard, this.snackbarHost, this.resultCache);
                }
            }
        } else if (MatchComposables.matchesTextAlign(j0.c_2.z(keyEvent), j0.c_2.F(keyEvent))) {
            int iOrdinal3 = ((SheetState) mutableState4.getValue()).ordinal();
            J.U_2 mutableState18 = this.pendingSearch;
            if (iOrdinal3 != 1) {
                if (iOrdinal3 == 2 || iOrdinal3 == 3) {
                    long keyCodeValue6 = j0.c_2.z(keyEvent);
                    List list6 = this.cardItems;
                    J.Z_2 mutableIntState3 = this.groupSelection;
                    if (j0.a_2.b(keyCodeValue6, j0.a_2.c)) {
                        mutableIntState3.l(MatchComposables.floorMod(mutableIntState3.k() - 1, list6.size()));
                    } else if (j0.a_2.b(keyCodeValue6, j0.a_2.d)) {
                        mutableIntState3.l(MatchComposables.floorMod(mutableIntState3.k() + 1, list6.size()));
                    } else if (j0.a_2.b(keyCodeValue6, j0.a_2.f)) {
                        mutableState4.setValue(sheetState2);
                        mutableState18.setValue(Boolean.TRUE);
                    } else if (j0.a_2.b(keyCodeValue6, j0.a_2.g) || j0.a_2.b(keyCodeValue6, j0.a_2.i) || j0.a_2.b(keyCodeValue6, j0.a_2.l)) {
                        // Select keys open the SheetItem at groupSelection through
                        // handleNavigationEvent. That call gets the three open callbacks, the
                        // theme, the sheet state and the theme pack menu state.
                        MatchComposables.handleNavigationEvent(this.onOpenMenu, this.onOpenDetail, this.onOpenSettings, this.repository, this.cardsState, this.deckState, (SheetItem) list6.get(mutableIntState3.k()));
                    } else if (j0.a_2.b(keyCodeValue6, j0.a_2.b) || j0.a_2.b(keyCodeValue6, j0.a_2.k)) {
                        MatchComposables.openFirstItem(this.filterOptions, this.cardsState, this.pendingSearch, this.cardIndex, this.coroutineScope, this.sortState, this.pendingCard, this.snackbarHost, this.resultCache);
                    } else if (j0.a_2.b(keyCodeValue6, j0.a_2.e)) {
                        mutableState18.setValue(Boolean.FALSE);
                    }
                }
            } else {
                long keyCodeValue8 = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCodeValue8, j0.a_2.c)) {
                    // Both moves check that groupItems is non-empty first, so floorMod is never
                    // given a size of zero here.
                    if (!list5.isEmpty()) {
                        mutableIntState2.l(MatchComposables.floorMod(mutableIntState2.k() - 1, list5.size()));
                    }
                } else if (j0.a_2.b(keyCodeValue8, j0.a_2.d)) {
                    if (!list5.isEmpty()) {
                        mutableIntState2.l(MatchComposables.floorMod(mutableIntState2.k() + 1, list5.size()));
                    }
                } else if (j0.a_2.b(keyCodeValue8, j0.a_2.e) || j0.a_2.b(keyCodeValue8, j0.a_2.b) || j0.a_2.b(keyCodeValue8, j0.a_2.k)) {
                    // Keys e, b and k all go through resetSelectionState with the sheet state and
                    // pendingSearch. Key f instead opens the first item, as a short press does.
                    MatchComposables.resetSelectionState(mutableState4, mutableState18);
                } else if (j0.a_2.b(keyCodeValue8, j0.a_2.f)) {
                    MatchComposables.openFirstItem(this.filterOptions, this.cardsState, this.pendingSearch, this.cardIndex, this.coroutineScope, this.sortState, this.pendingCard, this.snackbarHost, this.resultCache);
                }
            }
        }
        // Any key that reaches this point while the handler is active counts as consumed, even if
        // no branch above matched it.
        return Boolean.TRUE;
    }
}
