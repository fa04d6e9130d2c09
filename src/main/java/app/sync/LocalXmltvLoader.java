/*
 * Copies a local XMLTV guide into a temporary file as a suspend block. The body passes the view
 * model's appContext and the stored xmltvUri string to AppUtilsKt.copyUriToTempFile with the tag
 * "local-xmltv" and returns its result. invoke runs a fresh instance from create once with Unit.
 */
package app.sync;

import android.content.Context;
import app.result.ResultUtils;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocalXmltvLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String xmltvUri;
    public final ChannelViewModel viewModel;

    /**
     * The URI comes first and the view model second here, the reverse of LocalM3uLoader.
     */
    public LocalXmltvLoader(String uri, ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.xmltvUri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LocalXmltvLoader loader = (LocalXmltvLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return loader.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocalXmltvLoader(this.xmltvUri, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        Context context = this.viewModel.appContext;
        // A null appContext fails here with a NullPointerException before the copy is attempted.
        Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
        return AppUtilsKt.copyUriToTempFile(context, this.xmltvUri, "local-xmltv");
    }
}
