/*
 * Copies a local M3U playlist into a temporary file as a suspend block. The body takes the view
 * model's appContext and the config's playlistUri. It returns whatever
 * AppUtilsKt.copyUriToTempFile returns for them with the tag "local-m3u". invoke runs a fresh
 * instance from create once with Unit, and the body does not suspend.
 */
package app.sync;

import android.content.Context;
import app.playlist.LocalFilePlaylistConfig;
import app.result.ResultUtils;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocalM3uLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalFilePlaylistConfig config;
    public final ChannelViewModel viewModel;

    public LocalM3uLoader(ChannelViewModel channelViewModel, LocalFilePlaylistConfig localFilePlaylistConfig, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.config = localFilePlaylistConfig;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LocalM3uLoader loader = (LocalM3uLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return loader.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create carries both the view model and the config into the new instance, so every run
        // reads the same playlist URI.
        return new LocalM3uLoader(this.viewModel, this.config, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is handled before any file work starts.
        ResultUtils.throwIfFailure(result);
        Context context = this.viewModel.appContext;
        // A null appContext fails here with a NullPointerException instead of inside the copy.
        Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
        return AppUtilsKt.copyUriToTempFile(context, this.config.playlistUri, "local-m3u");
    }
}
