/*
 * Runs as a coroutine body that loads the theme catalog through RemoteThemeCatalog and returns a
 * ThemeCatalogLoadResult that records which source supplied the items. a0 makes a fresh instance
 * through c and then runs g. g fetches and parses the remote body and stores the raw text in the
 * repository's preferences under "cached_json". If that yields no items, g parses the cached text,
 * and if that yields none too, it returns ThemeStoreCatalog.items. The remote and cached lists
 * both pass through mergeWithBuiltIns before they are returned.
 */
package app.theme.remote;

import D4.e_2;

import M4.k_2;
import M4.s_2;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.util.List;

import kotlin.Unit;

import r4.u_2;
import q4.m_2;

import w4.i_2;

public final class LoadThemeCatalog extends i_2 implements e_2 {
    /**
     * Set by c on each new instance before g reads it, and g casts it to CoroutineScope.
     */
    public Object scope;
    public final RemoteThemeCatalog repository;

    public LoadThemeCatalog(RemoteThemeCatalog repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        // Each call works on a new instance from c, so one run never sees another run's scope.
        LoadThemeCatalog invokeSuspend = (LoadThemeCatalog) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = m_2.a;
        return invokeSuspend.g(unit);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        LoadThemeCatalog copy = new LoadThemeCatalog(repository, continuation);
        copy.scope = value;
        return copy;
    }

    // Tries the remote catalog first, then the cached copy, then the built-in items.
    @Override
    public final Object g(Object result) {
        RemoteThemeCatalog repository = this.repository;
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The URL comes from a JVM system property that has a built-in default, and it passes
        // through k_2.S0 before use.
        String catalogUrl = k_2.S0(System.getProperty("sluicebox.themes.catalogUrl", "https://lumora.example/direct/api/v1/theme-catalog")).toString();
        boolean isBlank = s_2.a0(catalogUrl);
        List parsed = null;
        Object valueFrom = null;
        // When s_2.a0 returns true for the URL, no fetch is tried and the built-in items come back
        // with a null message, unlike the built-in fallback at the end.
        if (isBlank) {
            return new ThemeCatalogLoadResult(ThemeStoreCatalog.items, CatalogSource.BUILT_IN, null);
        }
        Object body;
        try {
            String fetchBody = RemoteThemeCatalog.fetchBody(repository, catalogUrl);
            List parseCatalog = RemoteThemeCatalog.parseCatalog(repository, fetchBody);
            // Reached only if fetchBody and parseCatalog both return without throwing, so a body
            // that throws in parsing never replaces the cached copy.
            repository.preferences.edit().putString("cached_json", fetchBody).apply();
            body = parseCatalog;
        } catch (Throwable th) {
            body = j0.c_2.t(th);
        }
        Throwable failure = q4.g_2.a(body);
        if (failure != null) {
            Log.w(repository.logTag, "Remote catalog failed", failure);
            body = null;
        }
        List items = (List) body;
        // An empty remote list also falls through. In that case the fetched body has already
        // overwritten the cache, so the cache parse below reads that same text, and the built-in
        // list can end up being returned.
        if (items != null && !items.isEmpty()) {
            List merged = RemoteThemeCatalog.mergeWithBuiltIns(repository, items);
            return new ThemeCatalogLoadResult(merged, CatalogSource.REMOTE, null);
        }
        String cachedJson = repository.preferences.getString("cached_json", null);
        if (cachedJson != null) {
            Object parseResultR;
            try {
                List parseCatalog = RemoteThemeCatalog.parseCatalog(repository, cachedJson);
                parseResultR = parseCatalog;
            } catch (Throwable th) {
                parseResultR = j0.c_2.t(th);
            }
            // A cached string that fails to parse leaves parsed null, which is handled the same
            // way as having no cache at all.
            if (!(parseResultR instanceof kotlin.Result.Failure)) {
                parsed = (List) parseResultR;
            }
            valueFrom = parsed;
        }
        if (valueFrom == null) {
            parsed = u_2.u;
            valueFrom = parsed;
        }
        // parsed holds u_2.u here whenever the cache was missing or failed to parse.
        if (!parsed.isEmpty()) {
            List merged = RemoteThemeCatalog.mergeWithBuiltIns(repository, parsed);
            return new ThemeCatalogLoadResult(merged, CatalogSource.CACHE, "Using cached theme catalog");
        }
        return new ThemeCatalogLoadResult(ThemeStoreCatalog.items, CatalogSource.BUILT_IN, "Using built-in theme catalog");
    }
}
