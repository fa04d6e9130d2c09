/*
 * Loads the window layout for the current preset in a coroutine body that never suspends. It
 * copies the preset from the MultiSessionState into currentPreset and loads the saved rects for
 * that preset from WindowRectStore. It combines them with the map from DvrStatus.fromPreset using
 * MapCapacity.plus and stores the result in windowRects. Finally it sets hasLoadedRects to true,
 * so code waiting on that flag sees the rects already in place.
 */
package app.channels;

import app.live.DvrStatus;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import collections.MapCapacity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import support.ChannelGridHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerStateUpdate extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WindowRectStore repository;
    /**
     * Its value must be a MultiSessionState; it is read once for each use below, not cached.
     */
    public final State uiStateFlow;
    public final MutableState currentPreset;
    public final MutableState windowRects;
    public final MutableState hasLoadedRects;

    public PlayerStateUpdate(WindowRectStore windowRectStore, State animatedState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.repository = windowRectStore;
        this.uiStateFlow = animatedState;
        this.currentPreset = mutableState;
        this.windowRects = mutableState2;
        this.hasLoadedRects = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState windowRects = this.windowRects;
        MutableState hasLoadedRects = this.hasLoadedRects;
        return new PlayerStateUpdate(this.repository, this.uiStateFlow, this.currentPreset, windowRects, hasLoadedRects, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerStateUpdate update = (PlayerStateUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ChannelGridHelpers.throwIfFailure(obj);
        State state = this.uiStateFlow;
        Preset preset = ((MultiSessionState) state.getValue()).preset;
        this.currentPreset.setValue(preset);
        Preset preset2 = ((MultiSessionState) state.getValue()).preset;
        // Saved rects are looked up by the same preset that was just written to currentPreset.
        Map mapLoadRects = this.repository.loadRects(preset2);
        LinkedHashMap linkedHashMapPlus = MapCapacity.plus(DvrStatus.fromPreset(((MultiSessionState) state.getValue()).preset), mapLoadRects);
        this.windowRects.setValue(linkedHashMapPlus);
        Boolean loaded = Boolean.TRUE;
        // Every run ends with hasLoadedRects set to true, right after the rects are set.
        this.hasLoadedRects.setValue(loaded);
        return Unit.INSTANCE;
    }
}
