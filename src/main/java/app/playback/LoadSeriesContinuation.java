/*
 * Coroutine body that resets a series screen's selection and loading flags and then starts loading
 * one series through the view model. invoke gets a new copy bound to the caller's continuation via
 * create and runs its body once. The body never suspends, so it finishes in a single pass. A
 * non-positive series id posts a message instead of launching the loader.
 */
package app.playback;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import model.SeriesLoader;
import model.SeriesViewModel;

import results.SluiceUtils;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import scopes.Launcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadSeriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesViewModel viewModel;
    public final int seriesId;
    public final MutableState selection;
    public final MutableState loading;

    public LoadSeriesContinuation(SeriesViewModel viewModel, int seriesId, MutableState selection, MutableState loading, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.seriesId = seriesId;
        this.selection = selection;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance, so this one only serves as a template carrying the
        // captured arguments.
        LoadSeriesContinuation continuation = (LoadSeriesContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState selection = this.selection;
        MutableState loading = this.loading;
        return new LoadSeriesContinuation(this.viewModel, this.seriesId, selection, loading, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.checkResult(obj);
        // Selection is cleared and loading set to false before the id is checked, so both resets
        // happen even when the id is rejected.
        this.selection.setValue(null);
        Boolean notLoading = Boolean.FALSE;
        this.loading.setValue(notLoading);
        SeriesViewModel viewModel = this.viewModel;
        int seriesId = this.seriesId;
        // Ids of zero or below count as unavailable; for example 0 posts "Series unavailable." and
        // nothing is launched.
        if (seriesId <= 0) {
            viewModel.message.post("Series unavailable.");
        } else {
            // SeriesLoader runs as its own coroutine on a scope taken from the view model, so this
            // body returns at once without waiting for the load.
            Launcher.launch(androidx.lifecycle.i0_2.j(viewModel), null, 0, new SeriesLoader(viewModel, seriesId, null), 3);
        }
        return Unit.INSTANCE;
    }
}
