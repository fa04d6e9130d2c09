/*
 * Item-content callback for a lazy list of episode cards. For each index it looks up the
 * EpisodeSummary and the matching per-item FocusRequester, builds the click and focus actions, and
 * renders the card through MathUtils.episodeCard. The click action is cached in the composition
 * and rebuilt only when the selection callback or the episode changes. items and keys are read at
 * the same index, so keys needs an entry for every index the list asks for.
 */
package app.playback;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import app.ondemand.ActionRunnable;
import app.ondemand.CardRunnable;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.LazyItemScope;

import app.sync.EpisodeSummary;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import screens.MathUtils;

public final class ItemsContentLambda extends LambdaImpl implements Function4 {
    public final List items;
    public final Function1 onSelect;
    public final FocusRequester focusRequester;
    public final List keys;
    public final CoroutineScope selectionState;
    public final MutableIntState playerState;
    public final LazyGridState colors;

    public ItemsContentLambda(List list, Function1 function1, FocusRequester action, List list2, CoroutineScope coroutineScope, MutableIntState mutableIntState, LazyGridState detailsCallback) {
        super(4);
        this.items = list;
        this.onSelect = function1;
        this.focusRequester = action;
        this.keys = list2;
        this.selectionState = coroutineScope;
        this.playerState = mutableIntState;
        this.colors = detailsCallback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope loadGroupStatesContinuation = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkParameter("$this$items", loadGroupStatesContinuation);
        // The low slot (mask 14) records whether the scope argument changed; when the caller left
        // it unset, the composer is asked and 4 (changed) or 2 (same) is stored.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(loadGroupStatesContinuation) ? 4 : 2;
        }
        int i = intValue2;
        // The next slot (mask 112) does the same for the index, storing 32 for changed or 16 for
        // same.
        if ((intValue2 & 112) == 0) {
            intValue2 = i | (composer.changed(intValue) ? 32 : 16);
            i = intValue2;
        }
        // Recomposition is skipped only when the masked flags match the all-unchanged pattern and
        // the composer allows skipping; otherwise the card is composed again.
        if ((intValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list and must be within items, or get throws.
            EpisodeSummary episodeSummary = (EpisodeSummary) this.items.get(intValue);
            composer.startReplaceableGroup(-1108618385);
            Function1 function1 = this.onSelect;
            boolean changed = composer.changedInstance(function1) | composer.changed(episodeSummary);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when the callback or episode changed, or when the slot is
            // still EMPTY on the first pass; otherwise the cached instance is reused, so the card
            // receives the same lambda.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new CardRunnable(function1, episodeSummary, 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            FocusRequester action = (FocusRequester) this.keys.get(intValue);
            // A new ActionRunnable is built on every composition of this item, capturing the
            // index, coroutine scope, int state and grid state.
            ActionRunnable actionRunnable = new ActionRunnable(intValue, this.selectionState, this.playerState, this.colors);
            // The shared requester and this item's own requester are both passed, with changed
            // flags 0.
            MathUtils.episodeCard(episodeSummary, function0, this.focusRequester, action, actionRunnable, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
