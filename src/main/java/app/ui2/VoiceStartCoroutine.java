/*
 * Posts an empty JSON object to /voice/start on the remote recorded in AppUtilsKt.remoteHost and
 * remotePort. The request goes through the activity's remote client as a coroutine body that
 * finishes without suspending. A missing or blank host, or a missing or non-positive port, becomes
 * an "No registered remote" failure without any request. A network error or a non-successful HTTP
 * status is caught as well. Every path returns Unit, so the caller is never told whether the
 * request succeeded.
 */
package app.ui2;

import dev.sluice.sluicebox.MainActivity;

import java.util.regex.Pattern;

import helpers.CommonUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import http.RequestBodies;
import okhttp3.RequestBody;
import okhttp3.Response;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import net.RemoteClient;
import net.RequestBuilder;
import result.SluiceUtils;
import app.util.AppUtilsKt;

/**
 * Asks the registered remote to start a voice session by posting to its
 * /voice/start endpoint; failures are wrapped and dropped.
 */
public final class VoiceStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only to reach remoteClient, whose callFactory is cast to OkHttpClient.
     */
    public final MainActivity activity;

    public VoiceStartCoroutine(MainActivity mainactivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainactivity;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        // Creates a fresh instance bound to the continuation and runs the body at once with Unit.
        return ((VoiceStartCoroutine) create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(var1);
        RemoteClient remoteClient = this.activity.remoteClient;
        String host = AppUtilsKt.remoteHost;
        Integer port = AppUtilsKt.remotePort;
        Throwable failure;
        // All four conditions must hold. For example, a port of 0 or a host of "  " skips the
        // request and records the failure.
        if (host != null && !StringsKt.isBlank(host) && port != null && port.intValue() > 0) {
            try {
                // The body is the literal "{}" with a JSON UTF-8 media type; the endpoint receives
                // no parameters.
                RequestBody body = RequestBodies.create("{}", AppUtilsKt.toMediaType("application/json; charset=utf-8"));
                RequestBuilder builder = new RequestBuilder();
                builder.url("http://" + host + ":" + port + "/voice/start");
                builder.method("POST", body);
                Request request = builder.build();
                // OkHttp's execute() blocks the calling thread until the response arrives or the
                // call fails.
                Response response = ((OkHttpClient) remoteClient.callFactory).newCall(request).execute();
                try {
                    // Any non-2xx status, such as 404, becomes IllegalStateException("HTTP 404").
                    // The response is closed together with that exception, then the exception is
                    // rethrown to the outer catch.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException(("HTTP " + response.code()).toString());
                    }
                } catch (Throwable t) {
                    CommonUtil.closeFinally(response, t);
                    throw t;
                }
                // On success the response is closed with no pending exception before returning.
                CommonUtil.closeFinally(response, null);
                return Unit.INSTANCE;
            } catch (Throwable t) {
                // Catches every Throwable from the request, including the HTTP status error above,
                // and funnels it into the same failure path as a missing remote.
                failure = t;
            }
        } else {
            failure = new IllegalStateException("No registered remote");
        }
        SluiceUtils.toFailure(failure);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch, sharing only the activity reference.
        return new VoiceStartCoroutine(this.activity, continuation);
    }
}
