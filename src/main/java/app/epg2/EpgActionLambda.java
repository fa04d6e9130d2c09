/*
 * Bundles several two-argument callbacks that all write into one captured `MutableState`, with
 * `kind` choosing the behaviour. Kind 0 stores a fresh `ManualRecordTitleEditState` holding the
 * typed value. Kind 1 stores the message string. Kinds 2 and 3 store a `BrowseOrigin` built from
 * the row title and the card key. Any other kind acts as a composable body that shows an
 * `ActionDialog`, with a remembered `ResetStateAction` on the captured state as its first
 * argument.
 */
package app.epg2;

import app.settings.ComposableLambdas;
import app.settings.ResetStateAction;
import app.ui.gesture.ActionDialog;
import app.ondemand.BrowseOrigin;
import app.sync.OnDemandCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Class: EpgActionLambda
// Superclass: Lambda
// Interfaces: Function2
public final class EpgActionLambda extends Lambda implements Function2 {
    public final int kind;
    public final MutableState state;

    public EpgActionLambda(MutableState state, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The previous edit state is null-checked but otherwise ignored. The new state is
                // built from the typed value alone.
                ManualRecordTitleEditState editState = (ManualRecordTitleEditState) p1;
                String value = (String) p2;
                Intrinsics.checkNotNullParameter(editState, "state");
                Intrinsics.checkNotNullParameter(value, "value");
                ManualRecordTitleEditState newEditState = new ManualRecordTitleEditState(value);
                MutableState mutableState = this.state;
                mutableState.setValue(newEditState);
                return Unit.INSTANCE;
            }
            case 1: {
                // The boolean argument is read but not used, so only the message reaches the
                // state.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                Intrinsics.checkNotNullParameter(message, "message");
                this.state.setValue(message);
                return Unit.INSTANCE;
            }
            case 2: {
                String rowTitle = (String) p1;
                OnDemandCard card = (OnDemandCard) p2;
                Intrinsics.checkNotNullParameter(card, "card");
                // A null row title leaves the state untouched rather than storing an origin
                // without a title.
                if (rowTitle != null) {
                    this.state.setValue(new BrowseOrigin(rowTitle, card.key));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String rowTitle = (String) p1;
                OnDemandCard card = (OnDemandCard) p2;
                // Unlike kind 2, a null row title here fails the parameter check and throws.
                Intrinsics.checkNotNullParameter(rowTitle, "rowTitle");
                Intrinsics.checkNotNullParameter(card, "card");
                this.state.setValue(new BrowseOrigin(rowTitle, card.key));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                // The masked value 2 means the caller reports no changed inputs; combined with
                // `getSkipping()` the whole dialog body is skipped.
                if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(799968444);
                    MutableState mutableState = this.state;
                    boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when the state reference changed or nothing has
                    // been remembered yet. Otherwise the dialog receives the same function object
                    // on every recomposition.
                    if (changed || rememberedValue == Attributes.ComposerCompanion.Empty) {
                        rememberedValue = new ResetStateAction((J.U_2) mutableState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // This closes the group opened with key 799968444 and must stay paired with
                    // it.
                    composer.endReplaceGroup();
                    ActionDialog.show((Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.cancelButtonLambda, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
