/*
 * A coroutine body that follows HTTP redirects for an encoded stream address. It returns the final
 * address, re-encoded with the original headers, or null. a0 builds a fresh instance through c,
 * which copies startUrl and stores the scope, then runs g once with Unit. g has no suspension
 * point, so a0 returns its result directly.
 */
package app.player;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RedirectResolveContinuation extends w4.i_2 implements D4.e_2 {
    public Object scope;
    public final String startUrl;

    public RedirectResolveContinuation(String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.startUrl = url;
    }

    @Override
    public final Object a0(Object scope, Object value) {
        return ((RedirectResolveContinuation) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) value)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object scope, kotlin.coroutines.Continuation continuation) {
        RedirectResolveContinuation continuation2 = new RedirectResolveContinuation(this.startUrl, continuation);
        continuation2.scope = scope;
        return continuation2;
    }

    @Override
    public final Object g(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        String url = this.startUrl;
        Object result;
        try {
            Set set = DomainCodec.headerKeys;
            StreamRequestMetadata decoded = DomainCodec.decode(url);
            URL originalUrl = new URL(decoded.url);
            URL currentUrl = originalUrl;
            int depth = 0;
            // Follow at most five redirects; the result is null when the URL never changed
            while (true) {
                // headers always holds the full decoded map. The filtering below only shapes what
                // is sent on each hop, and the final encode reuses the unfiltered map.
                Map headers = decoded.headers;
                if (depth < 5) {
                    String originHost = originalUrl.getHost();
                    E4.k_2.e("getHost(...)", originHost);
                    String loopHost = currentUrl.getHost();
                    E4.k_2.e("getHost(...)", loopHost);
                    // Headers are recomputed on every hop from the origin host and the current
                    // host, because a redirect may change the host.
                    LinkedHashMap filtered = PlayerHelpersKt.filterHeadersForHost(headers, originHost, loopHost);
                    // The attempt with true runs first, and the one with false runs only if the
                    // first returns null. A hop counts only when one of them returns a URL.
                    URL resolvedNext = PlayerHelpersKt.resolveRedirect(currentUrl, filtered, true);
                    if (resolvedNext == null) {
                        resolvedNext = PlayerHelpersKt.resolveRedirect(currentUrl, filtered, false);
                    }
                    if (resolvedNext != null) {
                        currentUrl = resolvedNext;
                        depth++;
                        continue;
                    }
                }
                String loopString = currentUrl.toString();
                // A chain from A through B to C stops with depth 2, and C is encoded. A chain that
                // ends where it began, such as a URL that redirects to itself five times, yields
                // null.
                if (E4.k_2.a(loopString, originalUrl.toString())) {
                    loopString = null;
                }
                result = null;
                if (loopString != null) {
                    Set set2 = DomainCodec.headerKeys;
                    result = DomainCodec.encode(loopString, headers);
                }
                break;
            }
        } catch (Throwable e) {
            result = j0.c_2.t(e);
        }
        // Any throwable, whether from decoding, URL parsing or a redirect lookup, becomes a Result
        // failure and is returned as null. Callers therefore cannot tell an error from the case
        // with no redirect.
        return !(result instanceof kotlin.Result.Failure) ? result : null;
    }
}
