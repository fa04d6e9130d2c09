/*
 * Opens a device authorization with Google. It posts the client id and the Drive file scope to the
 * device-code endpoint and turns the reply into a DeviceAuthorization, whose device code
 * PollDeviceAuthorization later sends back. Unlike the poll, every failure here is thrown, not
 * returned, and the blocking call runs in one step without suspending.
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
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/** Requests a device code plus the user code and URL to show for Google device authorization. */
public final class StartDeviceAuthorization extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveClient this$0;

    public StartDeviceAuthorization(GoogleDriveClient googleDriveClient, Continuation continuation) {
        super(2, continuation);
        this.this$0 = googleDriveClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartDeviceAuthorization) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the given continuation; the receiver object is not
        // kept.
        return new StartDeviceAuthorization(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GoogleDriveClient googleDriveClient = this.this$0;
        // A blank client id stops the flow before any network call.
        if (StringsKt.isBlank(googleDriveClient.clientId)) {
            throw new IllegalStateException("Google Drive backup is not configured in this build.".toString());
        }
        FormBuilder formBuilder = new FormBuilder();
        formBuilder.add("client_id", googleDriveClient.clientId);
        // Only the id and the scope are sent; the client secret is not part of this request.
        formBuilder.add("scope", "https://www.googleapis.com/auth/drive.file");
        FormBody formBody = new FormBody(formBuilder.names, formBuilder.values);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(GoogleDriveClient.hostUrl("https://oauth2.googleapis.com/device/code"));
        requestBuilder.method("POST", formBody);
        Request build = requestBuilder.build();
        // Throws IOException on a network failure, and the outermost catch rethrows it unchanged.
        Response execute = googleDriveClient.httpClient.newCall(build).execute();
        DeviceAuthorization deviceAuthorization;
        try {
            ResponseBody responseBody = execute.body();
            String string = responseBody != null ? responseBody.string() : null;
            JSONObject parseJsonOrEmpty = GoogleDriveClient.parseJsonOrEmpty(string == null ? "" : string);
            if (!execute.isSuccessful()) {
                // A non-2xx reply throws with Google's error_description or error.message when
                // present, and otherwise with this fallback text.
                throw new IllegalStateException(GoogleDriveClient.errorMessage(parseJsonOrEmpty, "Google Drive authorization could not start.").toString());
            }
            // A missing or blank code of either kind throws "Google Drive returned an incomplete
            // response."
            String requireString = GoogleDriveClient.requireString(parseJsonOrEmpty, "device_code");
            String requireString2 = GoogleDriveClient.requireString(parseJsonOrEmpty, "user_code");
            // Accepts either verification_url or verification_uri, preferring the former; when
            // both are blank, a fixed Google device page is used.
            String optString = parseJsonOrEmpty.optString("verification_url");
            if (StringsKt.isBlank(optString)) {
                optString = parseJsonOrEmpty.optString("verification_uri");
            }
            String str = StringsKt.isBlank(optString) ? "https://www.google.com/device" : optString;
            // expires_in defaults to 1800 seconds, and interval is raised to at least 5: a reply
            // with interval 3, or with none, gives 5, while 10 stays 10.
            deviceAuthorization = new DeviceAuthorization(parseJsonOrEmpty.optLong("expires_in", 1800L), RangesKt.coerceAtLeast(parseJsonOrEmpty.optLong("interval", 5L), 5L), requireString, requireString2, str);
        } catch (Throwable th) {
            // Closes the response before rethrowing and attaches any close failure as suppressed.
            CloseableKt.closeFinally(execute, th);
            throw th;
        }
        CloseableKt.closeFinally(execute, null);
        return deviceAuthorization;
        } catch (Throwable t) {
            // Passes checked exceptions such as IOException out unchanged, although invokeSuspend
            // declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin this stands for does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
