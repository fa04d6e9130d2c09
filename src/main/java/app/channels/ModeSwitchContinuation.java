/*
 * Coroutine body that moves the shared multi-session store into a requested player mode and
 * restarts the preset wizard. invoke builds a fresh copy through create and runs invokeSuspend,
 * which finishes without suspending. The work writes to MultiSessionStore first, then to three
 * Compose states captured at construction: the list index, the wizard step and the wizard preset
 * index.
 */
package app.channels;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.input.PlayerUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ModeSwitchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState $indexFlow;
    public final State $stateFlow;
    public final PlayerMode $target;
    public final MutableIntState $wizardPresetFlow;
    public final MutableState $wizardStepFlow;

    public ModeSwitchContinuation(PlayerMode playerMode, State state, MutableIntState mutableIntState, MutableState mutableState, MutableIntState mutableIntState2, Continuation continuation) {
        super(2, continuation);
        this.$target = playerMode;
        this.$stateFlow = state;
        this.$indexFlow = mutableIntState;
        this.$wizardStepFlow = mutableState;
        this.$wizardPresetFlow = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create copies all five captured values, so each call runs on its own instance. The
        // result of invokeSuspend is dropped and Unit is returned.
        ModeSwitchContinuation modeSwitchContinuation = (ModeSwitchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modeSwitchContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModeSwitchContinuation(this.$target, this.$stateFlow, this.$indexFlow, this.$wizardStepFlow, this.$wizardPresetFlow, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerUtils.throwOnFailure(obj);
        EnumEntries enumEntries = Preset.entries;
        Preset preset = Preset.TWO;
        // If TWO were missing from Preset.entries, indexOf would give -1, and the index falls back
        // to 0 so setIntValue never gets a negative value.
        int iIndexOf = enumEntries.indexOf(preset);
        if (iIndexOf < 0) {
            iIndexOf = 0;
        }
        PlayerMode playerMode = PlayerMode.PIP;
        // PIP always goes through setMode, which rebuilds the state with preset TWO and six empty
        // slots. Any other target is handled as MULTI: a mode change also rebuilds the state,
        // while a session already in MULTI only has its preset set to TWO, keeping its slots and
        // primary channel.
        if (this.$target == playerMode) {
            MultiSessionStore.setMode(playerMode);
        } else {
            State state = this.$stateFlow;
            PlayerMode currentMode = ((MultiSessionState) state.getValue()).mode;
            PlayerMode playerMode2 = PlayerMode.MULTI;
            if (currentMode != playerMode2) {
                MultiSessionStore.setMode(playerMode2);
            } else if (((MultiSessionState) state.getValue()).preset != preset) {
                MultiSessionStore.setPreset(preset);
            }
        }
        // The UI states are written after the store in every branch, so the wizard always restarts
        // at PRESET, with the index of TWO and preset index 0.
        this.$indexFlow.setIntValue(iIndexOf);
        this.$wizardStepFlow.setValue(WizardStep.PRESET);
        this.$wizardPresetFlow.setIntValue(0);
        return Unit.INSTANCE;
    }
}
