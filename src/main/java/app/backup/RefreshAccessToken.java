/*
 * Sends the refresh request that GoogleDriveClient.getAccessToken prepares, which runs this on the
 * IO dispatcher only after its cache check misses. On success the new access token goes into the
 * client's cache through cacheAccessToken and is returned. Every failure becomes an exception for
 * the caller. The blocking call runs in one step without suspending.
 */
package app.backup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * Exchanges the refresh token for a fresh access token, caching it for reuse. When Google reports
 * {@code invalid_grant}, the cached and stored tokens are cleared.
 */
public final class RefreshAccessToken extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveClient this$0;
    /**
     * The finished token request, carrying the client id, refresh token and grant type; this class
     * only sends it.
     */
    public final Request $refreshRequest;

    public RefreshAccessToken(GoogleDriveClient googleDriveClient, Request request, Continuation continuation) {
        super(2, continuation);
        this.this$0 = googleDriveClient;
        this.$refreshRequest = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAccessToken) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshAccessToken(this.this$0, this.$refreshRequest, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GoogleDriveClient googleDriveClient = this.this$0;
        Request request = this.$refreshRequest;
        // A network failure throws IOException here, and the outermost catch rethrows it
        // unchanged.
        Response execute = googleDriveClient.httpClient.newCall(request).execute();
        String requireString;
        try {
            ResponseBody responseBody = execute.body();
            String string = responseBody != null ? responseBody.string() : null;
            JSONObject parseJsonOrEmpty = GoogleDriveClient.parseJsonOrEmpty(string == null ? "" : string);
            if (!execute.isSuccessful()) {
                // Only invalid_grant wipes state. Clearing the token and zeroing the expiry make
                // the next getAccessToken miss its cache, and commit synchronously clears every
                // entry in the token store's preferences, not just the refresh token.
                if (Intrinsics.areEqual(parseJsonOrEmpty.optString("error"), "invalid_grant")) {
                    googleDriveClient.cachedAccessToken = null;
                    googleDriveClient.accessTokenExpiryMs = 0L;
                    googleDriveClient.tokenStore.preferences.edit().clear().commit();
                }
                // Any other error status, such as a 5xx, keeps the stored state and only throws,
                // using Google's error text or this fallback.
                throw new IllegalStateException(GoogleDriveClient.errorMessage(parseJsonOrEmpty, "Google Drive needs to be connected again.").toString());
            }
            requireString = GoogleDriveClient.requireString(parseJsonOrEmpty, "access_token");
            // Example: an expires_in of 3600 is cached for 3480 seconds because cacheAccessToken
            // takes off two minutes; a missing expires_in counts as 3600.
            googleDriveClient.cacheAccessToken(parseJsonOrEmpty.optLong("expires_in", 3600L), requireString);
        } catch (Throwable th) {
            CloseableKt.closeFinally(execute, th);
            throw th;
        }
        CloseableKt.closeFinally(execute, null);
        return requireString;
        } catch (Throwable t) {
            // Lets the checked IOException from execute escape even though invokeSuspend declares
            // none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it, as the Kotlin this stands for does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
