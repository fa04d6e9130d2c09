/*
 * Makes one poll of Google's token endpoint for a device code. The client id, the optional secret
 * and the session's device code are sent as a form, and the reply becomes a result object, not an
 * exception, for every outcome except a blank client id. The HTTP call blocks in one step, so
 * invokeSuspend never suspends.
 */
package app.backup;

import app.m3u.FormBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * Polls the token endpoint once for the outcome of a device authorization. Returns [Authorized] with the tokens
 * once approved; otherwise the pending state, a slow-down request, or a [Failed] result. The failure flag is false
 * for server errors (5xx) and for network problems.
 */
public final class PollDeviceAuthorization extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver passed to create.
     */
    public Object p$;
    public final GoogleDriveClient this$0;
    public final DeviceAuthorization $authorization;

    public PollDeviceAuthorization(GoogleDriveClient googleDriveClient, DeviceAuthorization deviceAuthorization, Continuation continuation) {
        super(2, continuation);
        this.this$0 = googleDriveClient;
        this.$authorization = deviceAuthorization;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit as the
        // resume value.
        return ((PollDeviceAuthorization) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PollDeviceAuthorization pollDeviceAuthorization = new PollDeviceAuthorization(this.this$0, this.$authorization, continuation);
        pollDeviceAuthorization.p$ = obj;
        return pollDeviceAuthorization;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        GoogleDriveClient googleDriveClient = this.this$0;
        // This check runs before the try, so a blank client id escapes as an exception and does
        // not become a Failed result.
        if (StringsKt.isBlank(googleDriveClient.clientId)) {
            throw new IllegalStateException("Google Drive backup is not configured in this build.".toString());
        }
        FormBuilder formBuilder = new FormBuilder();
        formBuilder.add("client_id", googleDriveClient.clientId);
        String str = googleDriveClient.clientSecret;
        // The secret field is left out entirely when it is blank.
        if (!StringsKt.isBlank(str)) {
            formBuilder.add("client_secret", str);
        }
        formBuilder.add("device_code", this.$authorization.deviceCode);
        formBuilder.add("grant_type", "urn:ietf:params:oauth:grant-type:device_code");
        FormBody formBody = new FormBody(formBuilder.names, formBuilder.values);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(GoogleDriveClient.hostUrl("https://oauth2.googleapis.com/token"));
        requestBuilder.method("POST", formBody);
        Request build = requestBuilder.build();
        Object result;
        try {
            // The outer catch also receives anything rethrown from the inner one. A network error,
            // an unreadable body or a success without a token therefore all become Failed with the
            // flag false.
            Response execute = googleDriveClient.httpClient.newCall(build).execute();
            try {
                ResponseBody responseBody = execute.body();
                String string = responseBody != null ? responseBody.string() : null;
                JSONObject parseJsonOrEmpty = GoogleDriveClient.parseJsonOrEmpty(string == null ? "" : string);
                if (execute.isSuccessful()) {
                    // requireString throws on a blank access_token or refresh_token, and the outer
                    // catch turns that into Failed("Google Drive returned an incomplete
                    // response.", false). A missing expires_in becomes 3600.
                    result = new Authorized(new DriveAuthTokens(GoogleDriveClient.requireString(parseJsonOrEmpty, "access_token"), GoogleDriveClient.requireString(parseJsonOrEmpty, "refresh_token"), parseJsonOrEmpty.optLong("expires_in", 3600L)));
                } else {
                    // With Android's JSONObject a missing error key gives an empty string, which
                    // falls through to default and then to the status-code branch.
                    String optString = parseJsonOrEmpty.optString("error");
                    result = null;
                    if (optString != null) {
                        switch (optString) {
                            case "authorization_pending":
                                result = PendingState.INSTANCE;
                                break;
                            case "access_denied":
                                result = new Failed("Google Drive access was not approved.", true);
                                break;
                            case "slow_down":
                                // RetryDelay is built with no arguments, so nothing from the reply
                                // is carried into it.
                                result = new RetryDelay();
                                break;
                            case "invalid_grant":
                            case "expired_token":
                                result = new Failed("The Google Drive connection code expired. Try connecting again.", true);
                                break;
                            default:
                                break;
                        }
                    }
                    if (result == null) {
                        // Example: a 400 reply with error "unknown" and no description gives
                        // Failed("Google Drive authorization failed.", true); the same reply with
                        // a 503 status gives the flag false.
                        int code = execute.code();
                        result = new Failed(GoogleDriveClient.errorMessage(parseJsonOrEmpty, "Google Drive authorization failed."), !(code >= 500 && code < 600));
                    }
                }
            } catch (Throwable th) {
                // Closes the response before the throwable leaves, attaching any close failure to
                // it.
                CloseableKt.closeFinally(execute, th);
                throw th;
            }
            CloseableKt.closeFinally(execute, null);
        } catch (Throwable th) {
            String message = th.getMessage();
            // The throwable's own message is used when it has one, so the text may be a low-level
            // network message.
            result = new Failed(message == null ? "Google Drive could not be reached." : message, false);
        }
        return result;
    }
}
