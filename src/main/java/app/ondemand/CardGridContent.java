/*
 * Registers one grid item per card for a Compose LazyVerticalGrid. When the grid calls invoke with
 * its LazyGridScope, the card list is wrapped in two CategoryEntry instances. The first becomes
 * the item key function and the second the content-type function. Rendering of each item is handed
 * to a CardGridItems lambda that carries every captured state and callback. The item count is read
 * from the list at call time, so a change in the list's size takes effect only on the next
 * invocation. Nothing is drawn here.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.epg3.CategoryEntry;
import app.sync.OnDemandCard;
import app.theme.ThemeDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor only stores values, and invoke forwards every field unchanged to CardGridItems.
 */
public final class CardGridContent extends Lambda<Unit> implements Function1<LazyGridScope, Unit> {
    public final List cards;
    /**
     * Maps each card key to its FocusRequester, filled lazily by CardGridItems. The same map
     * instance is handed to every item, so requesters persist across recompositions of the grid.
     */
    public final Map itemStates;
    public final ThemeDefinition cacheLoader;
    /**
     * State holding a map from card key to a replacement card. CardGridItems shows the replacement
     * whenever one is present.
     */
    public final MutableState overridesState;
    public final Function1 menuCallback;
    public final Function2 callbackAlt;
    public final IntegratedOnDemandGroup eventHandler;
    public final MutableState selectionState;
    public final MutableIntState badgeState;
    public final MutableState titleState;
    public final List sectionIds;
    public final MutableState pendingState;
    public final MutableIntState scrollState;
    public final MutableState loadingState;
    public final MutableState errorState;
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

    public CardGridContent(List cards, Map itemStates, ThemeDefinition cacheLoader, MutableState overridesState, Function1 menuCallback, Function2 callbackAlt, IntegratedOnDemandGroup eventHandler, MutableState selectionState, MutableIntState badgeState, MutableState titleState, List sectionIds, MutableState pendingState, MutableIntState scrollState, MutableState loadingState, MutableState errorState, CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState listState, Context context, MutableState imageLoader, MutableState onItemEvent, MutableState onItemPlay, MutableState subtitleState, OnDemandCard currentCard, boolean countState, VodOrganizerData traceState, Function1 labelState, MutableState isEnabled, Function2 progressState, MutableState menuItem, Function1 callbackFn) {
        // The arity of 1 matches the single LazyGridScope receiver the grid passes in.
        super(1);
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

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LazyGridScope lazyGridScope) {
        LazyGridScope lazyGridScope2 = lazyGridScope;
        // The grid scope is the receiver of the content lambda, and a null value fails here before
        // any item is registered.
        Intrinsics.checkNotNullParameter(lazyGridScope2, "$this$LazyVerticalGrid");
        List cards = this.cards;
        // The count is fixed at this point. Each index from 0 to size-1 is later looked up by
        // CardGridItems in the same list.
        int size = cards.size();
        CategoryEntry categoryEntry = new CategoryEntry(20, cards);
        CategoryEntry categoryEntry2 = new CategoryEntry(21, cards);
        // The cards list is passed twice, as cards and as sectionList, so both names refer to one
        // list inside CardGridItems.
        CardGridItems cardGridItems = new CardGridItems(cards, this.itemStates, this.cacheLoader, this.overridesState, this.menuCallback, this.callbackAlt, this.eventHandler, this.selectionState, this.badgeState, this.titleState, this.sectionIds, this.pendingState, this.scrollState, this.loadingState, this.errorState, cards, this.coroutineScope, this.listState, this.context, this.imageLoader, this.onItemEvent, this.onItemPlay, this.subtitleState, this.currentCard, this.countState, this.traceState, this.labelState, this.isEnabled, this.progressState, this.menuItem, this.callbackFn);
        // The arguments are, in order: the count, the key function, no span, the content-type
        // function and the item content. The composable lambda gets a fixed key and tracking
        // enabled, so Compose can reuse it across recompositions.
        lazyGridScope2.items(size, categoryEntry, null, categoryEntry2, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(1229287273, true, cardGridItems));
        return Unit.INSTANCE;
    }
}
