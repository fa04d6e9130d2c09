/*
 * Coroutine step that posts one RemoteStatusPayload as JSON to the status endpoint at the
 * payload's host and port. c makes a fresh instance holding the payload, and a0 chains c and g. g
 * builds the body, sends it with the OkHttpClient held in the M3uParser's first field, and closes
 * the response. Nothing is sent for an unusable host or port, and failures inside the request are
 * passed to j0.c_2.t.
 */
package app.remote;

import app.m3u.M3uParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public final class StatusPushJob extends w4.i_2 implements D4.e_2 {
    /**
     * Set by c on the new instance before g runs; g casts it to RemoteStatusPayload.
     */
    public Object payload;
    public final M3uParser client;

    public StatusPushJob(M3uParser m3uParser, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = m3uParser;
    }

    @Override
    public final Object a0(Object value, Object completion) {
        // A new StatusPushJob is made for each call so that calls never share a payload field, and
        // g starts with q4.m_2.a as its input.
        return ((StatusPushJob) c((RemoteStatusPayload) value, (kotlin.coroutines.Continuation) completion)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        StatusPushJob statusPushJob = new StatusPushJob(this.client, continuation);
        statusPushJob.payload = value;
        return statusPushJob;
    }

    @Override
    public final Object g(Object result) {
        okhttp3.Response body;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        final RemoteStatusPayload remoteStatusPayload = (RemoteStatusPayload) this.payload;
        // Both guards must pass: a host for which M4.s_2.a0 is true, or a port of 0 or below,
        // skips straight to the return.
        if (!M4.s_2.a0(remoteStatusPayload.host)) {
            if (remoteStatusPayload.port > 0) {
                M3uParser m3uParser = this.client;
                // getClass() dereferences client before the try, so a null client throws out of g
                // instead of reaching the catch.
                m3uParser.getClass();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("mode", remoteStatusPayload.mode);
                    jsonObject.put("title", remoteStatusPayload.title);
                    jsonObject.put("subtitle", remoteStatusPayload.subtitle);
                    jsonObject.put("logoUrl", remoteStatusPayload.logoUrl);
                    jsonObject.put("meta", remoteStatusPayload.meta);
                    jsonObject.put("description", remoteStatusPayload.description);
                    jsonObject.put("group", remoteStatusPayload.group);
                    // Long and boolean fields go in as JSON numbers and booleans, so a positionMs
                    // of 1500 appears as 1500, not "1500".
                    jsonObject.put("positionMs", remoteStatusPayload.positionMs);
                    jsonObject.put("durationMs", remoteStatusPayload.durationMs);
                    jsonObject.put("isPlaying", remoteStatusPayload.isPlaying);
                    jsonObject.put("epgFullScreen", remoteStatusPayload.epgFullScreen);
                    jsonObject.put("groupVisibilityVersion", remoteStatusPayload.groupVisibilityVersion);
                    jsonObject.put("hasHomeScreen", remoteStatusPayload.hasHomeScreen);
                    // The theme is nested as a JSON object built by M3uParser.themeToJson.
                    jsonObject.put("epgTheme", M3uParser.themeToJson(remoteStatusPayload.epgTheme));
                    JSONArray jsonArray = new JSONArray();
                    // Every schedule element must be a ProgramEntry. Any other element throws,
                    // and the outer catch swallows the error, so no push is made. Each entry sends
                    // only title, startMs and endMs.
                    for (final ProgramEntry channelOrganizer : (List<ProgramEntry>) remoteStatusPayload.schedule) {
                        final JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("title", channelOrganizer.title);
                        jsonObject2.put("startMs", channelOrganizer.startMs);
                        jsonObject2.put("endMs", channelOrganizer.endMs);
                        jsonArray.put((Object) jsonObject2);
                    }
                    jsonObject.put("schedule", (Object) jsonArray);
                    okhttp3.RequestBody requestBody = okhttp3.RequestBody.Companion.create(jsonObject.toString(), okhttp3.MediaType.get("application/json; charset=utf-8"));
                    final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    // Host and port are concatenated into the URL as they are, so host must be a
                    // bare name with no scheme, port or path.
                    requestBuilder.url("http://" + remoteStatusPayload.host + ":" + remoteStatusPayload.port + "/remote/status/push");
                    requestBuilder.method("POST", requestBody);
                    okhttp3.Request request = requestBuilder.build();
                    // execute() blocks the running thread until the server answers or the call
                    // fails.
                    body = ((okhttp3.OkHttpClient) m3uParser.first).newCall(request).execute();
                    try {
                        // isSuccessful covers codes 200 to 299; any other code becomes an
                        // IllegalStateException such as "HTTP 404", which then reaches the outer
                        // catch.
                        if (!body.isSuccessful()) {
                            throw new IllegalStateException(("HTTP " + body.code()).toString());
                        }
                    } catch (Throwable th) {
                        // Close the response, keeping the original failure as the primary error
                        f5.l_2.g0(body, th);
                        throw th;
                    }
                    // The success path makes the same call with null, so the response is closed on
                    // both paths.
                    f5.l_2.g0(body, null);
                } catch (Throwable th) {
                    // Push failures are swallowed; the status is sent again on the next update
                    j0.c_2.t(th);
                }
            }
        }
        // Every path that completes returns q4.m_2.a, so g never returns COROUTINE_SUSPENDED.
        return q4.m_2.a;
    }
}
