/*
 * Decides what a key press does on the on-demand browse screen and returns whether it was handled.
 * Checks run in a fixed order: first a confirm key while the panel flag is set, then the letter
 * selector when its state is non-null, then the action menu when its state is non-null. All shared
 * state sits in J.U_2 values read with getValue and written with setValue, and work leaves the
 * handler through the captured callbacks and BrowseHelpers calls. Step, confirm and back keys take
 * effect only for event kind 2 from j0.c_2.F, while the panel, sub-active and dismissed flags are
 * cleared only on kind 1. Boolean.FALSE is returned on just one path: no panel confirm, no letter
 * state and no action menu.
 */
package app.ondemand;

import android.content.Context;
import android.view.KeyEvent;

import app.sync.OnDemandCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements D4.c_2 through j, which takes one key-event wrapper and answers Boolean.TRUE when the
 * key was used or Boolean.FALSE when it was not.
 */
public final class KeyNavigationHandler2 extends E4.l_2 implements D4.c_2 {
    public final Context $context;
    public final D4.a_2 $refreshAction;
    /**
     * Iterated as VodCustomGroup elements both when the Add-to submenu is built and when the
     * top-level menu is rebuilt on back; any other element type fails there with
     * ClassCastException.
     */
    public final List $vodVodCustomGroups;
    /**
     * Set to TRUE once a letter target card is opened; cleared by a kind-1 confirm event while it
     * is TRUE.
     */
    public final J.U_2 $panelOpen;
    /**
     * Non-null while the letter selector is showing; its activeTier decides between LETTERS and
     * SUB_LETTERS handling.
     */
    public final J.U_2 $letterState;
    public final J.U_2 $letterSubActive;
    public final J.U_2 $letterItems;
    /**
     * Receives the row title and card key of the card opened from the letter selector, so they
     * outlive the selector state that is cleared at the same moment.
     */
    public final J.U_2 $pendingLetterTarget;
    public final J.U_2 $letterAnchor;
    /**
     * Null means no action menu; together with a null letter state this is the only case in which
     * j returns FALSE.
     */
    public final J.U_2 $actionMenuState;
    /**
     * While TRUE, confirm keys are swallowed until a kind-1 event resets it, so they never reach a
     * menu item.
     */
    public final J.U_2 $panelActionMenuDismissed;
    public final D4.c_2 $isInMyList;
    public final J.U_2 $vodItemId;
    public final J.U_2 $isLoading;
    public final D4.c_2 $downloadAction;
    public final D4.c_2 $resumeAction;
    public final D4.c_2 $playAction;
    public final D4.f_2 $openDetailPanel;
    public final boolean $isTv;
    public final D4.e_2 $onGroupAction;
    public final D4.e_2 $onCardAction;
    public final J.U_2 $sortOption;

    /**
     * Arguments arrive in a different order from the fields: function1, function12 and function13
     * become the play, resume and download actions, function14 the My List check, and function2
     * and function22 the group and card actions. Callers must pass them positionally in exactly
     * this order.
     */
    public KeyNavigationHandler2(J.U_2 mutableState,
                                 J.U_2 mutableState2,
                                 J.U_2 mutableState3,
                                 D4.f_2 function3,
                                 J.U_2 mutableState4,
                                 J.U_2 mutableState5,
                                 J.U_2 mutableState6,
                                 J.U_2 mutableState7,
                                 J.U_2 mutableState8,
                                 D4.c_2 function1,
                                 D4.c_2 function12,
                                 D4.c_2 function13,
                                 List list,
                                 D4.c_2 function14,
                                 D4.a_2 function0,
                                 J.U_2 mutableState9,
                                 D4.e_2 function2,
                                 D4.e_2 function22,
                                 J.U_2 mutableState10,
                                 J.U_2 mutableState11,
                                 Context context,
                                 boolean z) {
        super(1);
        this.$panelOpen = mutableState;
        this.$letterState = mutableState2;
        this.$letterSubActive = mutableState3;
        this.$openDetailPanel = function3;
        this.$letterItems = mutableState4;
        this.$pendingLetterTarget = mutableState5;
        this.$letterAnchor = mutableState6;
        this.$actionMenuState = mutableState7;
        this.$panelActionMenuDismissed = mutableState8;
        this.$playAction = function1;
        this.$resumeAction = function12;
        this.$downloadAction = function13;
        this.$vodVodCustomGroups = list;
        this.$isInMyList = function14;
        this.$refreshAction = function0;
        this.$vodItemId = mutableState9;
        this.$onGroupAction = function2;
        this.$onCardAction = function22;
        this.$isLoading = mutableState10;
        this.$sortOption = mutableState11;
        this.$context = context;
        this.$isTv = z;
    }

    @Override
    public final Object j(Object keyEventWrapper) {
        // Unwraps the Compose key event to the Android KeyEvent it carries; every check below
        // reads codes and kinds from that native event.
        KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) keyEventWrapper).getNativeKeyEvent();
        E4.k_2.f("event", event2);
        long keyCodeValue = j0.c_2.z(event2);
        long confirmKey = j0.a_2.g;
        boolean isConfirmKey;
        // isConfirmKey is true for any of the three codes j0.a_2.g, j0.a_2.i and j0.a_2.l; the
        // same three are tested again inside the letter and menu branches.
        if (j0.a_2.b(keyCodeValue, confirmKey) || j0.a_2.b(j0.c_2.z(event2), j0.a_2.i)
                || j0.a_2.b(j0.c_2.z(event2), j0.a_2.l)) {
            isConfirmKey = true;
        } else {
            isConfirmKey = false;
        }
        long stepKeyCode = j0.c_2.z(event2);
        long previousKey = j0.a_2.e;
        boolean isLetterStepKey;
        // isLetterStepKey covers the two codes, j0.a_2.e and j0.a_2.f, that the letter selector
        // steps with.
        if (j0.a_2.b(stepKeyCode, previousKey) || j0.a_2.b(j0.c_2.z(event2), j0.a_2.f)) {
            isLetterStepKey = true;
        } else {
            isLetterStepKey = false;
        }
        // Breaking out of this label jumps to the final return of TRUE, so every path inside
        // counts as handled except the early FALSE return.
        handled:
        {
            // While panelOpen is TRUE, a confirm key is consumed here for every event kind, but
            // only kind 1 closes the panel; other keys fall through to the letter and menu layers.
            if ((Boolean) this.$panelOpen.getValue() && isConfirmKey) {
                if (f5.l_2.j0(j0.c_2.F(event2), 1)) {
                    this.$panelOpen.setValue(Boolean.FALSE);
                }
            } else {
                OnDemandLetterSelectorState letterState2 = (OnDemandLetterSelectorState) this.$letterState.getValue();
                // With the letter selector showing, every key is consumed, including keys that no
                // branch below acts on.
                if (letterState2 != null) {
                    // Letter selector is open
                    if ((Boolean) this.$letterSubActive.getValue() && isLetterStepKey) {
                        // Step keys are swallowed while letterSubActive is TRUE; only the kind-1
                        // event clears it, after which the next kind-2 step cycles normally.
                        if (f5.l_2.j0(j0.c_2.F(event2), 1)) {
                            this.$letterSubActive.setValue(Boolean.FALSE);
                        }
                    } else if (f5.l_2.j0(j0.c_2.F(event2), 2)) {
                        long k2 = j0.c_2.z(event2);
                        if (j0.a_2.b(k2, previousKey)) {
                            // j0.a_2.e steps the selection back one and j0.a_2.f steps it forward
                            // one through BrowseHelpers.cycleSubtitle.
                            BrowseHelpers.cycleSubtitle($letterState, -1);
                        } else if (j0.a_2.b(k2, j0.a_2.f)) {
                            BrowseHelpers.cycleSubtitle($letterState, 1);
                        } else {
                            boolean z4 = j0.a_2.b(k2, confirmKey) || j0.a_2.b(k2, j0.a_2.i)
                                    || j0.a_2.b(k2, j0.a_2.l);
                            // r4.u_2.u is the value letterItems is reset to whenever the selector
                            // closes.
                            java.util.List emptyList = r4.u_2.u;
                            if (z4) {
                                OnDemandLetterSelectorState currentState = (OnDemandLetterSelectorState) $letterState.getValue();
                                if (currentState != null) {
                                    // From the LETTERS tier with sub-buckets present, confirm
                                    // moves down to SUB_LETTERS instead of opening a card.
                                    if (currentState.activeTier == LetterTier.LETTERS && !currentState.subBuckets.isEmpty()) {
                                        // The state is read and guarded a second time, so if the
                                        // re-read value has no sub-buckets it is written back
                                        // unchanged.
                                        OnDemandLetterSelectorState state = (OnDemandLetterSelectorState) $letterState.getValue();
                                        if (state != null) {
                                            List subBuckets3 = state.subBuckets;
                                            if (!subBuckets3.isEmpty()) {
                                                String selectedSubBucket = state.selectedSubBucket;
                                                // An existing selectedSubBucket is kept; r4.m_2.S
                                                // picks one from subBuckets only when it is null.
                                                state = OnDemandLetterSelectorState.copy(state, '\0', null,
                                                        selectedSubBucket == null ? (String) r4.m_2.S(subBuckets3) : selectedSubBucket,
                                                        LetterTier.SUB_LETTERS, 63);
                                            }
                                            $letterState.setValue(state);
                                        }
                                    } else {
                                        OnDemandLetterSelectorState state = (OnDemandLetterSelectorState) $letterState.getValue();
                                        if (state != null) {
                                            OnDemandCard targetCard = null;
                                            // Outside SUB_LETTERS the target is the first card in
                                            // letterItems whose firstLetterKey equals
                                            // selectedBucket, so list order decides between cards
                                            // sharing that letter.
                                            if (state.activeTier != LetterTier.SUB_LETTERS) {
                                                Iterator iterator4 = ((List) $letterItems.getValue()).iterator();
                                                while (iterator4.hasNext()) {
                                                    Object next3 = iterator4.next();
                                                    if (BrowseHelpers.firstLetterKey(((OnDemandCard) next3).normalizedTitle) == state.selectedBucket) {
                                                        targetCard = (OnDemandCard) next3;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                String selectedSubBucket3 = state.selectedSubBucket;
                                                // A null selectedSubBucket leaves targetCard null,
                                                // and confirm then changes nothing.
                                                if (selectedSubBucket3 != null) {
                                                    boolean singleLetter = false;
                                                    // A bucket counts as a single letter only if its
                                                    // length is 1 and its char lies between 'A' and 'Z',
                                                    // since '[' follows 'Z'. For example "B" matches
                                                    // cards by firstLetterKey, while "b", "#" or "Ba"
                                                    // fall through to the buildIndexKey comparison.
                                                    if (selectedSubBucket3.length() == 1) {
                                                        char firstChar = M4.k_2.o0(selectedSubBucket3);
                                                        singleLetter = 'A' <= firstChar && firstChar < '[';
                                                    }
                                                    if (singleLetter) {
                                                        Iterator iterator2 = ((List) $letterItems.getValue()).iterator();
                                                        while (iterator2.hasNext()) {
                                                            Object next = iterator2.next();
                                                            if (BrowseHelpers.firstLetterKey(((OnDemandCard) next).normalizedTitle) == M4.k_2.o0(selectedSubBucket3)) {
                                                                targetCard = (OnDemandCard) next;
                                                                break;
                                                            }
                                                        }
                                                    } else {
                                                        Iterator iterator = ((List) $letterItems.getValue()).iterator();
                                                        while (iterator.hasNext()) {
                                                            Object obj7 = iterator.next();
                                                            // Here a card matches when buildIndexKey of its
                                                            // normalized title equals the bucket string as
                                                            // tested by E4.k_2.a; the first such card wins.
                                                            if (E4.k_2.a(BrowseHelpers.buildIndexKey(((OnDemandCard) obj7).normalizedTitle), selectedSubBucket3)) {
                                                                targetCard = (OnDemandCard) obj7;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // With no matching card every state stays as it was,
                                            // and the key is still consumed.
                                            if (targetCard != null) {
                                                List list = (List) $letterItems.getValue();
                                                String title = state.rowTitle;
                                                // The detail panel gets the row title, the chosen
                                                // card and the full letterItems list, which is read
                                                // before letterItems is reset below.
                                                $openDetailPanel.Z(title, targetCard, list);
                                                $pendingLetterTarget.setValue(new PendingOnDemandLetterTarget(title, targetCard.key));
                                                // panelOpen is set here, so the next confirm key is
                                                // caught by the panel check at the top instead of
                                                // reaching the menu layer.
                                                $panelOpen.setValue(Boolean.TRUE);
                                                $letterState.setValue(null);
                                                $letterItems.setValue(emptyList);
                                                $letterAnchor.setValue(null);
                                                $letterSubActive.setValue(Boolean.FALSE);
                                            }
                                        }
                                    }
                                }
                            } else if (j0.a_2.b(k2, j0.a_2.b) || j0.a_2.b(k2, j0.a_2.k)) {
                                OnDemandLetterSelectorState currentState = (OnDemandLetterSelectorState) $letterState.getValue();
                                // Back from SUB_LETTERS returns to LETTERS and keeps the selector
                                // open; back from any other tier closes it and clears items,
                                // anchor and the sub-active flag.
                                if ((currentState != null ? currentState.activeTier : null) == LetterTier.SUB_LETTERS) {
                                    OnDemandLetterSelectorState state = (OnDemandLetterSelectorState) $letterState.getValue();
                                    if (state != null) {
                                        $letterState.setValue(OnDemandLetterSelectorState.copy(state, '\0', null, null,
                                                LetterTier.LETTERS, 127));
                                    }
                                } else {
                                    $letterState.setValue(null);
                                    $letterItems.setValue(emptyList);
                                    $letterAnchor.setValue(null);
                                    $letterSubActive.setValue(Boolean.FALSE);
                                }
                            }
                        }
                    }
                } else {
                    // Action menu handling
                    if ((ActionMenuState) $actionMenuState.getValue() == null) {
                        // Without an action menu the key is left unhandled; this is the only FALSE
                        // result.
                        return Boolean.FALSE;
                    }
                    // A dismissed menu swallows confirm keys, and only a kind-1 event resets the
                    // flag, so the same press cannot also pick an item.
                    if ((Boolean) $panelActionMenuDismissed.getValue() && isConfirmKey) {
                        if (f5.l_2.j0(j0.c_2.F(event2), 1)) {
                            $panelActionMenuDismissed.setValue(Boolean.FALSE);
                        }
                    } else if (f5.l_2.j0(j0.c_2.F(event2), 2)) {
                        long k3 = j0.c_2.z(event2);
                        // j0.a_2.c moves the selection back one item and j0.a_2.d forward one,
                        // through BrowseHelpers.shiftSelection.
                        if (j0.a_2.b(k3, j0.a_2.c)) {
                            BrowseHelpers.shiftSelection($actionMenuState, -1);
                        } else if (j0.a_2.b(k3, j0.a_2.d)) {
                            BrowseHelpers.shiftSelection($actionMenuState, 1);
                        } else {
                            boolean z4 = j0.a_2.b(k3, confirmKey) || j0.a_2.b(k3, j0.a_2.i)
                                    || j0.a_2.b(k3, j0.a_2.l);
                            if (z4) {
                                ActionMenuState obj2 = (ActionMenuState) $actionMenuState.getValue();
                                if (obj2 != null) {
                                    // A null result from r4.m_2.V or a disabled item leaves the
                                    // menu open and still consumes the key.
                                    OnDemandActionMenuItem itemMenuItem = (OnDemandActionMenuItem) r4.m_2.V(
                                            obj2.selectedIndex,
                                            obj2.items
                                    );
                                    if (itemMenuItem != null && itemMenuItem.enabled) {
                                        // collection may be null; only case 7 checks it, and case
                                        // 8 carries it into the new state.
                                        GroupKind group = obj2.collection;
                                        OnDemandCard obj = obj2.card;
                                        D4.c_2 cardAction;
                                        // break closeAndRun runs cardAction on the card after this
                                        // block, a plain break leaves the switch and closes the
                                        // menu, and break handled leaves the menu as the case set
                                        // it.
                                        closeAndRun:
                                        {
                                            // Cases follow the ordinal of itemMenuItem.action, so
                                            // reordering the MenuAction constants changes which
                                            // branch each item runs.
                                            switch (itemMenuItem.action.ordinal()) {
                                                // Closes the menu and stores the card in vodItemId.
                                                case 0:
                                                    $actionMenuState.setValue(null);
                                                    $panelActionMenuDismissed.setValue(Boolean.FALSE);
                                                    $vodItemId.setValue(obj);
                                                    break handled;
                                                // Cases 1 and 2 close the menu first and then run
                                                // playAction or resumeAction on the card.
                                                case 1:
                                                    $actionMenuState.setValue(null);
                                                    $panelActionMenuDismissed.setValue(Boolean.FALSE);
                                                    cardAction = $playAction;
                                                    break closeAndRun;
                                                case 2:
                                                    $actionMenuState.setValue(null);
                                                    $panelActionMenuDismissed.setValue(Boolean.FALSE);
                                                    cardAction = $resumeAction;
                                                    break closeAndRun;
                                                // The download runs first; the menu is closed after
                                                // the switch.
                                                case 3:
                                                    $downloadAction.j(obj);
                                                    break;
                                                // Replaces the menu with an ADD_TO submenu: one My
                                                // List toggle, then one item per custom group in
                                                // list order, labelled "Add to" or "Remove from" by
                                                // whether that group's contentIds holds the card's
                                                // contentId. With two groups the submenu has three
                                                // items and selection starts at 0.
                                                case 4: {
                                                    boolean inMyList = (Boolean) $isInMyList.j(obj);
                                                    List create = r.m_2.o(new OnDemandActionMenuItem(
                                                            MenuAction.ToggleMyList,
                                                            inMyList ? "Remove from My List" : "Add to My List",
                                                            null,
                                                            false,
                                                            null,
                                                            28
                                                    ));
                                                    Iterable iterable2 = $vodVodCustomGroups;
                                                    ArrayList arrayList2 = new ArrayList<>(r4.o_2.F(iterable2, 10));
                                                    for (VodCustomGroup vodCustomGroup : (Iterable<VodCustomGroup>) iterable2) {
                                                        boolean contains = vodCustomGroup.contentIds.contains(obj.contentId);
                                                        OnDemandActionMenuItem onDemandActionMenuItem = new OnDemandActionMenuItem(
                                                                MenuAction.ToggleCustomGroup,
                                                                (contains ? "Remove from " : "Add to ") + vodCustomGroup.groupName,
                                                                null,
                                                                false,
                                                                vodCustomGroup.groupId,
                                                                12
                                                        );
                                                        arrayList2.add(onDemandActionMenuItem);
                                                    }
                                                    // The copy keeps the rest of obj2 and the menu stays
                                                    // open, so the submenu receives the next keys.
                                                    $actionMenuState.setValue(ActionMenuState.copy(
                                                            obj2,
                                                            r4.m_2.f0(create, arrayList2),
                                                            0,
                                                            MenuLevel.ADD_TO,
                                                            null,
                                                            49
                                                    ));
                                                    break handled;
                                                }
                                                case 5: {
                                                    // A null customGroupId skips onGroupAction but still
                                                    // closes the menu after the switch.
                                                    String groupId = itemMenuItem.customGroupId;
                                                    if (groupId != null) {
                                                        $onGroupAction.a0(groupId, obj);
                                                    }
                                                    break;
                                                }
                                                // Closes the menu before refreshAction runs.
                                                case 6:
                                                    $actionMenuState.setValue(null);
                                                    $panelActionMenuDismissed.setValue(Boolean.FALSE);
                                                    $refreshAction.o();
                                                    break handled;
                                                case 7:
                                                    // With no group nothing is called but the menu still
                                                    // closes; with one, isLoading is set TRUE before
                                                    // onCardAction runs.
                                                    if (group != null) {
                                                        $isLoading.setValue(Boolean.TRUE);
                                                        $onCardAction.a0(group, obj);
                                                    }
                                                    break;
                                                case 8: {
                                                    // Builds a TITLE_ORDER submenu of the four sort
                                                    // options in fixed order, each labelled with its
                                                    // option's label.
                                                    SortOption sortOption3 = (SortOption) $sortOption.getValue();
                                                    List listOf = r4.n_2.y(new kotlin.Pair[]{
                                                            new kotlin.Pair(SortOption.Provider, MenuAction.SortProvider),
                                                            new kotlin.Pair(SortOption.Alphabetical, MenuAction.SortAlphabetical),
                                                            new kotlin.Pair(SortOption.Rating, MenuAction.SortRating),
                                                            new kotlin.Pair(SortOption.Newest, MenuAction.SortNewest)
                                                    });
                                                    ArrayList destination = new ArrayList<>(r4.o_2.F(listOf, 10));
                                                    for (kotlin.Pair contentRow : (List<kotlin.Pair>) listOf) {
                                                        SortOption rowOption = (SortOption) contentRow.getFirst();
                                                        MenuAction rowAction = (MenuAction) contentRow.getSecond();
                                                        // Only the row matching the current sort gets
                                                        // "Active" as its secondary text.
                                                        String str = rowOption == sortOption3 ? "Active" : null;
                                                        destination.add(new OnDemandActionMenuItem(
                                                                rowAction,
                                                                rowOption.label,
                                                                str,
                                                                false,
                                                                null,
                                                                24
                                                        ));
                                                    }
                                                    // Finds the current sort's index among the four
                                                    // pairs, so Rating gives 2; if none matches, as when
                                                    // $sortOption holds null, activeIndex becomes -1 and
                                                    // selection falls back to 0.
                                                    Iterator iterator7 = listOf.iterator();
                                                    int activeIndex = 0;
                                                    while (true) {
                                                        if (!iterator7.hasNext()) {
                                                            activeIndex = -1;
                                                            break;
                                                        }
                                                        if ((SortOption) ((kotlin.Pair) iterator7.next()).getFirst() == sortOption3) {
                                                            break;
                                                        }
                                                        activeIndex++;
                                                    }
                                                    int selectedIndex = activeIndex < 0 ? 0 : activeIndex;
                                                    // Builds a new state rather than a copy. The card,
                                                    // group and custom group id carry over.
                                                    $actionMenuState.setValue(new ActionMenuState(
                                                            obj,
                                                            destination,
                                                            selectedIndex,
                                                            MenuLevel.TITLE_ORDER,
                                                            group,
                                                            obj2.customGroupId
                                                    ));
                                                    break handled;
                                                }
                                                // Cases 9 to 12 save the chosen sort mode through
                                                // BrowseHelpers.saveRailSortMode and then close the
                                                // menu after the switch.
                                                case 9:
                                                    BrowseHelpers.saveRailSortMode($context, $sortOption, SortOption.Provider);
                                                    break;
                                                case 10:
                                                    BrowseHelpers.saveRailSortMode($context, $sortOption, SortOption.Alphabetical);
                                                    break;
                                                case 11:
                                                    BrowseHelpers.saveRailSortMode($context, $sortOption, SortOption.Rating);
                                                    break;
                                                case 12:
                                                    BrowseHelpers.saveRailSortMode($context, $sortOption, SortOption.Newest);
                                                    break;
                                                // Any other ordinal consumes the key and leaves the
                                                // menu open.
                                                default:
                                                    break handled;
                                            }
                                            // Reached by the plain breaks above, so each of those
                                            // actions runs before the menu closes.
                                            $actionMenuState.setValue(null);
                                            $panelActionMenuDismissed.setValue(Boolean.FALSE);
                                            break handled;
                                        }
                                        // Reached only through break closeAndRun, after the menu
                                        // has already been closed.
                                        cardAction.j(obj);
                                    }
                                }
                            } else if (j0.a_2.b(k3, j0.a_2.b) || j0.a_2.b(k3, j0.a_2.k)) {
                                ActionMenuState flag = (ActionMenuState) $actionMenuState.getValue();
                                if (flag != null) {
                                    ActionMenuState actionMenuState2 = null;
                                    int levelOrdinal = flag.level.ordinal();
                                    // Level ordinal 0 closes the menu; ordinals 1 and 2 rebuild
                                    // the top-level menu for the same card; any other ordinal
                                    // throws I2.c_2.
                                    if (levelOrdinal != 0) {
                                        if (levelOrdinal != 1 && levelOrdinal != 2) {
                                            throw new I2.c_2(0, 0);
                                        }
                                        SortOption sortOption = (SortOption) $sortOption.getValue();
                                        OnDemandCard menuCard = flag.card;
                                        boolean z3 = (Boolean) $isInMyList.j(menuCard);
                                        Long resumePositionMs = menuCard.resumePositionMs;
                                        // hasResume is true only for a positive resume position,
                                        // and null counts as 0: 1500 gives true, null or 0 gives
                                        // false.
                                        boolean hasResume = (resumePositionMs != null ? resumePositionMs.longValue() : 0L) > 0L;
                                        GroupKind menuGroup = flag.collection;
                                        String str2 = flag.customGroupId;
                                        // The rebuilt menu uses the sort, My List status and
                                        // custom groups current at the back press, not those from
                                        // when the submenu opened.
                                        actionMenuState2 = BrowseHelpers.buildActionMenu(
                                                flag.card,
                                                sortOption,
                                                z3,
                                                hasResume,
                                                menuGroup,
                                                $vodVodCustomGroups,
                                                str2,
                                                $isTv
                                        );
                                    }
                                    $actionMenuState.setValue(actionMenuState2);
                                    // The dismissed flag is reset on every back press inside the
                                    // menu.
                                    $panelActionMenuDismissed.setValue(Boolean.FALSE);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every path that reaches here, including ones that changed nothing, reports the key as
        // handled.
        return Boolean.TRUE;
    }
}
