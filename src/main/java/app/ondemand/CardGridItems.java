/*
 * Renders one grid cell. The lazy grid invokes it with the item scope, the index, the Composer and
 * a change mask. It looks up the card at that index, swaps in any override from overridesState,
 * and gets or creates a FocusRequester for the card's key. It then builds five handler objects
 * bound to that card and index and passes the drawing to MatchComposables.renderThemedPoster. The
 * itemStates map and overridesState are the same instances held by CardGridContent and handed to
 * the handlers, so a write through one is visible to the others.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.channels2.MatchComposables;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;
import app.ui2.ActionRunner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The arity of 4 matches the item content signature: scope, index, composer and change mask.
 */
public final class CardGridItems extends Lambda implements Function4 {
    public final List cards;
    public final Map itemStates;
    public final ThemeDefinition cacheLoader;
    public final MutableState overridesState;
    public final Function1 menuCallback;
    public final Function2 callbackAlt;
    public final IntegratedOnDemandGroup eventHandler;
    public final State selectionState;
    public final MutableIntState badgeState;
    public final MutableState titleState;
    public final List sectionIds;
    public final MutableState pendingState;
    public final MutableIntState scrollState;
    public final MutableState loadingState;
    public final MutableState errorState;
    /**
     * When built by CardGridContent this is the same list as cards. It is passed to KeyNavigator,
     * OpenLetterIndexAction and the handler builders.
     */
    public final List sectionList;
    public final CoroutineScope coroutineScope;
    public final androidx.compose.foundation.lazy.grid.LazyGridState listState;
    public final Context context;
    public final MutableState imageLoader;
    public final MutableState onItemEvent;
    public final MutableState onItemPlay;
    public final MutableState subtitleState;
    public final OnDemandCard currentCard;
    public final boolean countState;
    public final VodOrganizerData traceState;
    public final Function1 labelState;
    public final MutableState isEnabled;
    public final Function2 progressState;
    public final MutableState menuItem;
    public final Function1 callbackFn;

    public CardGridItems(List cards, Map itemStates, ThemeDefinition cacheLoader, MutableState overridesState, Function1 menuCallback, Function2 callbackAlt, IntegratedOnDemandGroup eventHandler, State selectionState, MutableIntState badgeState, MutableState titleState, List sectionIds, MutableState pendingState, MutableIntState scrollState, MutableState loadingState, MutableState errorState, List sectionList, CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState listState, Context context, MutableState imageLoader, MutableState onItemEvent, MutableState onItemPlay, MutableState subtitleState, OnDemandCard currentCard, boolean countState, VodOrganizerData traceState, Function1 labelState, MutableState isEnabled, Function2 progressState, MutableState menuItem, Function1 callbackFn) {
        super(4);
        this.cards = cards;
        this.itemStates = itemStates;
        this.cacheLoader = cacheLoader;
        this.overridesState = overridesState;
        this.menuCallback = menuCallback;
        this.callbackAlt = callbackAlt;
        this.eventHandler = eventHandler;
        this.selectionState = selectionState;
        this.badgeState = badgeState;
        this.titleState = titleState;
        this.sectionIds = sectionIds;
        this.pendingState = pendingState;
        this.scrollState = scrollState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.sectionList = sectionList;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.context = context;
        this.imageLoader = imageLoader;
        this.onItemEvent = onItemEvent;
        this.onItemPlay = onItemPlay;
        this.subtitleState = subtitleState;
        this.currentCard = currentCard;
        this.countState = countState;
        this.traceState = traceState;
        this.labelState = labelState;
        this.isEnabled = isEnabled;
        this.progressState = progressState;
        this.menuItem = menuItem;
        this.callbackFn = callbackFn;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyGridItemScope $this$items = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int $dirty = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // If the mask carries no information for the scope, the composer is asked whether the
        // scope changed, and 4 (changed) or 2 (same) is recorded in the low bits.
        if (($dirty & 14) == 0) {
            i = (composer.changed($this$items) ? 4 : 2) | $dirty;
        } else {
            i = $dirty;
        }
        // The same check is done for the index one slot higher, recording 32 (changed) or 16
        // (same).
        if (($dirty & 112) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // When the bits selected by 731 equal 146 and the composer is skipping, the cell keeps its
        // previous output. Any other combination runs the body and redraws the cell.
        if ((i & 731) != 146 || !composer.getSkipping()) {
            // The index is a position in cards, the same list whose size set the grid's item
            // count.
            OnDemandCard card = (OnDemandCard) this.cards.get(index);
            // Overrides are keyed by the original card's key. When a replacement exists, it is
            // used for everything below, including the focus key and every handler.
            OnDemandCard effectiveCard = (OnDemandCard) ((Map) this.overridesState.getValue()).get(card.key);
            if (effectiveCard == null) {
                effectiveCard = card;
            }
            // One instance per card key, created on first use.
            Map map = this.itemStates;
            // The lookup uses the effective card's key, so an override with a different key gets
            // its own requester.
            String str = effectiveCard.key;
            Object obj5 = map.get(str);
            if (obj5 == null) {
                obj5 = new androidx.compose.ui.focus.FocusRequester();
                map.put(str, obj5);
            }
            androidx.compose.ui.focus.FocusRequester action = (androidx.compose.ui.focus.FocusRequester) obj5;
            IntegratedOnDemandGroup integratedOnDemandGroup = this.eventHandler;
            // Each handler is rebuilt on every composition of this cell and captures the effective
            // card and its index.
            GroupLoadTask cardAction = new GroupLoadTask(effectiveCard, index, this.menuCallback, this.callbackAlt, integratedOnDemandGroup, this.selectionState, this.badgeState, this.titleState, this.overridesState);
            KeyNavigator keyAction = new KeyNavigator(effectiveCard, index, this.selectionState, this.sectionIds, this.pendingState, integratedOnDemandGroup, this.scrollState, this.loadingState, this.errorState, this.sectionList, this.coroutineScope, this.badgeState, this.titleState, this.listState, this.itemStates);
            OpenLetterIndexAction navigationAction = new OpenLetterIndexAction(integratedOnDemandGroup, this.sectionList, this.coroutineScope, this.titleState, this.badgeState, this.context, this.imageLoader, this.onItemEvent, this.onItemPlay, this.subtitleState);
            // Several states and callbacks are cast to the parameter types CardSelectAction
            // declares. An object of another type would throw ClassCastException during
            // composition.
            CardSelectAction cardSelectAction = new CardSelectAction(effectiveCard, this.currentCard, integratedOnDemandGroup, this.countState, this.traceState, (D4.c_2) this.labelState, (J.U_2) this.onItemPlay, (J.U_2) this.isEnabled, this.coroutineScope, (J.U_2) this.overridesState, (J.U_2) this.onItemEvent, (D4.e_2) this.progressState, (J.U_2) this.menuItem);
            ActionRunner2 eventAction = new ActionRunner2(this.callbackFn, this.progressState, this.overridesState, this.onItemEvent, this.coroutineScope, integratedOnDemandGroup, effectiveCard);
            int $changed = 8;
            MatchComposables.renderThemedPoster(this.cacheLoader, effectiveCard, action, cardAction, keyAction, navigationAction, cardSelectAction, eventAction, composer, $changed);
        } else {
            // Keeps the cell's previously composed output when the inputs are unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
