/*
 * Renders one setting card of a lazy list, with the card chosen by the index given at
 * construction. Each branch looks up its own title string, reads the current text from valueState
 * and remembers a StateSetterLambda for that state. It then calls AboutScreenKt.ListItemCard with
 * onSelect as the card's focus requester and an ActionLambda built from onDemoChange, the
 * coroutine scope, the list state and a number equal to the index. GestureListContent creates one
 * instance per card and passes the next card's requester as onDemoChange, which links the cards in
 * order. The branches share the same skip check and remember pattern; they differ in title
 * strings, group keys, setter variants and the flag arguments given to ListItemCard.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.playback.StateSetterLambda;
import app.ui.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureItemRenderer extends Lambda implements Function3 {
    /**
     * Selects the switch branch; values 0 to 6 each have their own branch, and any other value, 7
     * included, takes the default branch.
     */
    public final int index;
    /**
     * Shared state whose string the card displays and which the remembered setter writes to.
     */
    public final MutableState valueState;
    public final androidx.compose.ui.focus.FocusRequester onSelect;
    /**
     * Goes only into the ActionLambda and never to ListItemCard directly; callers pass the
     * requester of the following card here.
     */
    public final androidx.compose.ui.focus.FocusRequester onDemoChange;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState selectionState;

    public GestureItemRenderer(MutableState mutableState, androidx.compose.ui.focus.FocusRequester action, androidx.compose.ui.focus.FocusRequester action2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState manager, int i) {
        super(3);
        this.index = i;
        this.valueState = mutableState;
        this.onSelect = action;
        this.onDemoChange = action2;
        this.scope = coroutineScope;
        this.selectionState = manager;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        Unit unit = Unit.INSTANCE;
        // The fields are copied to locals once, so every branch reads the same references.
        androidx.compose.foundation.lazy.LazyListState manager = this.selectionState;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        androidx.compose.ui.focus.FocusRequester action = this.onDemoChange;
        // Sentinel for a slot that has never been filled; each branch compares the remembered
        // value with it by identity.
        Object emptyComposerSlot = Composer.Companion.getEmpty();
        MutableState mutableState = this.valueState;
        // each index renders one gesture setting card; skipped when the composer can reuse it
        switch (this.index) {
            case 0:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource = StringResources.stringResource(2131689812, composer);
                    float f = AboutScreenKt.CardWidth;
                    String str = (String) mutableState.getValue();
                    // Each branch opens a group with its own key, so the setter it remembers sits
                    // in a slot tied to that branch.
                    composer.startReplaceableGroup(800054340);
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    // The setter is recreated only on first composition or when the composer
                    // reports valueState as changed; otherwise the cached instance is reused.
                    if (changed || rememberedValue == emptyComposerSlot) {
                        // The variant number is always the index plus 7: index 0 uses 7, index 3
                        // uses 10, and the default branch uses 14.
                        rememberedValue = new StateSetterLambda(mutableState, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The flags false then true, with trailing ints 221184 and 8, are shared by
                    // indexes 0, 1, 4, 5 and 6 and the default; only indexes 2 and 3 pass other
                    // values.
                    AboutScreenKt.ListItemCard(stringResource, str, (Function1) rememberedValue, false, true, this.onSelect, new ActionLambda(action, coroutineScope, manager, 0), composer, 221184, 8);
                    return unit;
                }
                // When skipping, Unit is returned without reading valueState or building an
                // ActionLambda.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource2 = StringResources.stringResource(2131690039, composer);
                    float f2 = AboutScreenKt.CardWidth;
                    String str2 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800047404);
                    boolean changed2 = composer.changed(mutableState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyComposerSlot) {
                        rememberedValue2 = new StateSetterLambda(mutableState, 8);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    // The ActionLambda is built fresh on every pass that is not skipped; only the
                    // setter is remembered.
                    AboutScreenKt.ListItemCard(stringResource2, str2, (Function1) rememberedValue2, false, true, this.onSelect, new ActionLambda(action, coroutineScope, manager, 1), composer, 221184, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 2:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource3 = StringResources.stringResource(2131689660, composer);
                    float f3 = AboutScreenKt.CardWidth;
                    String str3 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800048039);
                    boolean changed3 = composer.changed(mutableState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyComposerSlot) {
                        rememberedValue3 = new StateSetterLambda(mutableState, 9);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    // Both flags are false here and the trailing ints are 196608 and 24, the same
                    // arguments the header card passes.
                    AboutScreenKt.ListItemCard(stringResource3, str3, (Function1) rememberedValue3, false, false, this.onSelect, new ActionLambda(action, coroutineScope, manager, 2), composer, 196608, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 3:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource4 = StringResources.stringResource(2131689658, composer);
                    float f4 = AboutScreenKt.CardWidth;
                    String str4 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800048618);
                    boolean changed4 = composer.changed(mutableState);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == emptyComposerSlot) {
                        rememberedValue4 = new StateSetterLambda(mutableState, 10);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    composer.endReplaceGroup();
                    // The only branch whose first flag is true; its trailing ints are 199680 and
                    // 16.
                    AboutScreenKt.ListItemCard(stringResource4, str4, (Function1) rememberedValue4, true, false, this.onSelect, new ActionLambda(action, coroutineScope, manager, 3), composer, 199680, 16);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 4:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource5 = StringResources.stringResource(2131689657, composer);
                    float f5 = AboutScreenKt.CardWidth;
                    String str5 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800049595);
                    boolean changed5 = composer.changed(mutableState);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == emptyComposerSlot) {
                        rememberedValue5 = new StateSetterLambda(mutableState, 11);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    composer.endReplaceGroup();
                    // Identical in shape to index 0 apart from the title, group key, setter
                    // variant 11 and ActionLambda number 4.
                    AboutScreenKt.ListItemCard(stringResource5, str5, (Function1) rememberedValue5, false, true, this.onSelect, new ActionLambda(action, coroutineScope, manager, 4), composer, 221184, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 5:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource6 = StringResources.stringResource(2131690067, composer);
                    float f6 = AboutScreenKt.CardWidth;
                    String str6 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800050233);
                    boolean changed6 = composer.changed(mutableState);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == emptyComposerSlot) {
                        rememberedValue6 = new StateSetterLambda(mutableState, 12);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    composer.endReplaceGroup();
                    AboutScreenKt.ListItemCard(stringResource6, str6, (Function1) rememberedValue6, false, true, this.onSelect, new ActionLambda(action, coroutineScope, manager, 5), composer, 221184, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 6:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource7 = StringResources.stringResource(2131689942, composer);
                    float f7 = AboutScreenKt.CardWidth;
                    String str7 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800051226);
                    boolean changed7 = composer.changed(mutableState);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == emptyComposerSlot) {
                        rememberedValue7 = new StateSetterLambda(mutableState, 13);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    composer.endReplaceGroup();
                    AboutScreenKt.ListItemCard(stringResource7, str7, (Function1) rememberedValue7, false, true, this.onSelect, new ActionLambda(action, coroutineScope, manager, 6), composer, 221184, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    String stringResource8 = StringResources.stringResource(2131690066, composer);
                    float f8 = AboutScreenKt.CardWidth;
                    String str8 = (String) mutableState.getValue();
                    composer.startReplaceableGroup(800051893);
                    boolean changed8 = composer.changed(mutableState);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed8 || rememberedValue8 == emptyComposerSlot) {
                        rememberedValue8 = new StateSetterLambda(mutableState, 14);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    composer.endReplaceGroup();
                    // The default branch always passes 7 to ActionLambda, whatever the index is,
                    // so any index outside 0 to 6 behaves like index 7.
                    AboutScreenKt.ListItemCard(stringResource8, str8, (Function1) rememberedValue8, false, true, this.onSelect, new ActionLambda(action, coroutineScope, manager, 7), composer, 221184, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
