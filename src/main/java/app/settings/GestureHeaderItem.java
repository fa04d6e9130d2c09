/*
 * Builds the top card of a lazy list as a composable item body. It reads the current string from
 * valueState, remembers a setter for that state and passes both, with a title string, to
 * AboutScreenKt.ListItemCard. The card gets onChangeA as its own focus requester. The other four
 * requesters, extraState, the coroutine scope and the list state are bundled into an
 * ActionRunner2, which serves as the card's action.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.playback.StateSetterLambda;
import app.ui.StringResources;
import app.ui2.ActionRunner2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureHeaderItem extends Lambda implements Function3 {
    public final MutableState valueState;
    public final androidx.compose.ui.focus.FocusRequester onChangeA;
    public final androidx.compose.ui.focus.FocusRequester onChangeB;
    public final androidx.compose.ui.focus.FocusRequester onChangeC;
    public final androidx.compose.ui.focus.FocusRequester onChangeD;
    public final androidx.compose.ui.focus.FocusRequester onChangeE;
    public final MutableState extraState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState selectionState;

    public GestureHeaderItem(MutableState mutableState, androidx.compose.ui.focus.FocusRequester action, androidx.compose.ui.focus.FocusRequester action2, androidx.compose.ui.focus.FocusRequester action3, androidx.compose.ui.focus.FocusRequester action4, androidx.compose.ui.focus.FocusRequester action5, MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState manager) {
        // super(3) records the arity of invoke, which receives the item scope, the Composer and
        // the changed flags, in that order.
        super(3);
        this.valueState = mutableState;
        this.onChangeA = action;
        this.onChangeB = action2;
        this.onChangeC = action3;
        this.onChangeD = action4;
        this.onChangeE = action5;
        this.extraState = mutableState2;
        this.scope = coroutineScope;
        this.selectionState = manager;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // intValue holds the changed flags from the caller; only its bits under mask 81 are
        // compared with 16 in the check below.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // render the card unless the composer can skip this group
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            String stringResource = StringResources.stringResource(2131690037, composer);
            float f = AboutScreenKt.CardWidth;
            String str = (String) this.valueState.getValue();
            // The group key must stay the same between compositions so that the remembered setter
            // is found in the same slot; the group is closed before ListItemCard runs.
            composer.startReplaceableGroup(800046259);
            boolean changed = composer.changed(this.valueState);
            Object rememberedValue = composer.rememberedValue();
            // The setter is rebuilt only on first composition (empty slot) or when the composer
            // reports valueState as changed, so later passes reuse the same instance and the card
            // receives a stable callback.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateSetterLambda(this.valueState, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Unlike the setter, a new ActionRunner2 is built on every pass that is not skipped.
            AboutScreenKt.ListItemCard(stringResource, str, (Function1) rememberedValue, false, false, this.onChangeA, new ActionRunner2(this.onChangeB, this.onChangeC, this.onChangeD, this.onChangeE, this.extraState, this.scope, this.selectionState), composer, 196608, 24);
        } else {
            // When skipping, the previous output of this group is kept and valueState is not read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
