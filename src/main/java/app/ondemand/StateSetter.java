/*
 * A one-argument function whose captured index selects one of thirty behaviours over one captured
 * MutableState. Most branches write the argument into the state: organizer data, episode
 * summaries, on-demand cards, focus flags, booleans and strings. Several branches return a
 * DomainManager built from the state and a fixed number, as a DisposableEffect result. Two set a
 * graphics-layer alpha from the boolean state, one rebuilds a setup-field edit state, and one
 * handles a key event and returns whether it matched. j forwards to invoke.
 */
package app.ondemand;

import android.view.KeyEvent;

import app.sync.EpisodeSummary;
import app.sync.OnDemandCard;
import app.ui.CollectionUtils;
import kotlin.Unit;
import effects.DomainManager;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import input.KeyCode;
import input.SluiceUtils;
import jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.backup2.FieldStep;
import app.backup2.SetupFieldEditState;

/**
 * The index is chosen at construction and, like the state, never changes afterwards, so one
 * instance always takes the same branch.
 */
public final class StateSetter extends E4.l_2 implements D4.c_2 {

    public final int index;
    public final MutableState state;

    @Override
    public final Object j(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Indexes 0 and 1 store organizer data as given; an argument of another type fails
                // at the cast with ClassCastException.
                VodOrganizerData valueOf = (VodOrganizerData) obj;
                Intrinsics.f("it", valueOf);
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            case 1:
                VodOrganizerData valueOf2 = (VodOrganizerData) obj;
                Intrinsics.f("it", valueOf2);
                mutableState.setValue(valueOf2);
                return Unit.INSTANCE;
            case 2:
                // Indexes 2 and 3 store an EpisodeSummary and 4 to 6 an OnDemandCard, each storing
                // the reference it receives.
                EpisodeSummary valueOf3 = (EpisodeSummary) obj;
                Intrinsics.f("it", valueOf3);
                mutableState.setValue(valueOf3);
                return Unit.INSTANCE;
            case 3:
                EpisodeSummary valueOf4 = (EpisodeSummary) obj;
                Intrinsics.f("it", valueOf4);
                mutableState.setValue(valueOf4);
                return Unit.INSTANCE;
            case 4:
                OnDemandCard asPrefetcher = (OnDemandCard) obj;
                Intrinsics.f("card", asPrefetcher);
                mutableState.setValue(asPrefetcher);
                return Unit.INSTANCE;
            case 5:
                OnDemandCard toDomain = (OnDemandCard) obj;
                Intrinsics.f("card", toDomain);
                mutableState.setValue(toDomain);
                return Unit.INSTANCE;
            case 6:
                OnDemandCard valueOf5 = (OnDemandCard) obj;
                Intrinsics.f("it", valueOf5);
                mutableState.setValue(valueOf5);
                return Unit.INSTANCE;
            case 7:
                FocusState focusState = (FocusState) obj;
                Intrinsics.f("it", focusState);
                // Cases 7 and 11 read hasFocus while 22 to 25 read isFocused; the two are different values,
                // so swapping them changes what the state holds.
                Boolean collapse = focusState.getHasFocus();
                mutableState.setValue(collapse);
                return Unit.INSTANCE;
            case 8:
                // The DisposableEffect branches do not read or write the state now; they hand it
                // to a DomainManager with a fixed number (8 gives 2, 9 gives 3, 10 gives 4, 14
                // gives 5, 15 gives 6, 17 gives 7) and return that.
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DomainManager(mutableState, 2);
            case 9:
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DomainManager(mutableState, 3);
            case 10:
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DomainManager(mutableState, 4);
            case 11:
                FocusState focusState2 = (FocusState) obj;
                Intrinsics.f("it", focusState2);
                Boolean settingsEnabled = focusState2.getHasFocus();
                mutableState.setValue(settingsEnabled);
                return Unit.INSTANCE;
            case 12:
                // Unboxes and reboxes the Boolean, so a null argument throws NullPointerException
                // here instead of storing null.
                Boolean currentState = ((Boolean) obj).booleanValue();
                mutableState.setValue(currentState);
                return Unit.INSTANCE;
            case 13:
                Boolean serverList = ((Boolean) obj).booleanValue();
                mutableState.setValue(serverList);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DomainManager(mutableState, 5);
            case 15:
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DomainManager(mutableState, 6);
            case 16:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.f("$this$graphicsLayer", graphicsLayer);
                // Alpha is 0.82 when the state holds true and 0.68 when it holds false; the state
                // must hold a non-null Boolean, or the unboxing throws.
                graphicsLayer.setAlpha(((Boolean) mutableState.getValue()).booleanValue() ? 0.82f : 0.68f);
                return Unit.INSTANCE;
            case 17:
                Intrinsics.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DomainManager(mutableState, 7);
            case 18:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.f("$this$graphicsLayer", graphicsLayer2);
                graphicsLayer2.setAlpha(((Boolean) mutableState.getValue()).booleanValue() ? 0.82f : 0.68f);
                return Unit.INSTANCE;
            case 19:
                // Indexes 19, 21, 28 and the default all store a String argument and differ only
                // in the name string passed with it.
                String option = (String) obj;
                Intrinsics.f("it", option);
                mutableState.setValue(option);
                return Unit.INSTANCE;
            case 20:
                String next = (String) obj;
                Intrinsics.f("next", next);
                // Keeps the step and replaces the text: a state of (step S, old text) becomes (S,
                // next). When the state holds null it stays null, so the input is dropped.
                SetupFieldEditState setupFieldEditState = (SetupFieldEditState) mutableState.getValue();
                if (setupFieldEditState != null) {
                    FieldStep step = setupFieldEditState.step;
                    Intrinsics.f("step", step);
                    setupFieldEditState = new SetupFieldEditState(step, next);
                } else {
                    setupFieldEditState = null;
                }
                mutableState.setValue(setupFieldEditState);
                return Unit.INSTANCE;
            case 21:
                String addressInput = (String) obj;
                Intrinsics.f("it", addressInput);
                mutableState.setValue(addressInput);
                return Unit.INSTANCE;
            case 22:
                FocusState focusState3 = (FocusState) obj;
                Intrinsics.f("it", focusState3);
                Boolean focusFlag = focusState3.isFocused();
                mutableState.setValue(focusFlag);
                return Unit.INSTANCE;
            case 23:
                FocusState focusState4 = (FocusState) obj;
                Intrinsics.f("it", focusState4);
                Boolean focusFlag2 = focusState4.isFocused();
                mutableState.setValue(focusFlag2);
                return Unit.INSTANCE;
            case 24:
                FocusState focusState5 = (FocusState) obj;
                Intrinsics.f("it", focusState5);
                Boolean focusFlag3 = focusState5.isFocused();
                mutableState.setValue(focusFlag3);
                return Unit.INSTANCE;
            case 25:
                FocusState focusState6 = (FocusState) obj;
                Intrinsics.f("it", focusState6);
                Boolean focusFlag4 = focusState6.isFocused();
                mutableState.setValue(focusFlag4);
                return Unit.INSTANCE;
            case 26:
                // Unwraps the Compose key event to the platform KeyEvent. The isKeyEventType check
                // with 2 gates everything else, and events that fail it return false.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                if (!CollectionUtils.isKeyEventType(keyEvent, "event", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                boolean z = true;
                // Center, Enter and numpad Enter set the state to true and return true; any other
                // key returns false and leaves the state unchanged.
                if (!KeyCode.matches(SluiceUtils.getKeyCodeValue(keyEvent), KeyCode.CENTER) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(keyEvent), KeyCode.ENTER) && !KeyCode.matches(SluiceUtils.getKeyCodeValue(keyEvent), KeyCode.NUMPAD_ENTER)) {
                    z = false;
                } else {
                    Boolean expanded = Boolean.TRUE;
                    mutableState.setValue(expanded);
                }
                return Boolean.valueOf(z);
            case 27:
                Boolean tunnelEnabled = ((Boolean) obj).booleanValue();
                mutableState.setValue(tunnelEnabled);
                return Unit.INSTANCE;
            case 28:
                String field = (String) obj;
                Intrinsics.f("it", field);
                mutableState.setValue(field);
                return Unit.INSTANCE;
            default:
                // Any index not listed above, negative ones included, lands here and stores the
                // argument as a message string.
                String message = (String) obj;
                Intrinsics.f("message", message);
                mutableState.setValue(message);
                return Unit.INSTANCE;
        }
    }

    public StateSetter(MutableState state, int index) {
        super(1);
        this.index = index;
        this.state = state;
    }
}
