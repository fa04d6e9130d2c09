/*
 * Downloads one provider payload into a temp file in cacheDir, as a one-argument coroutine body
 * started through j. g bumps the shared progress counter and names the file after sourceName. It
 * then fetches sourceUrl with any parsed headers through the repository's OkHttpClient and copies
 * the body while a ScreenContent reports progress. It returns the file, or null when an allowed
 * error status skips the listing. Any other failure deletes the file and rethrows.
 */
package app.channel;

import app.catalog.CatalogItem;
import app.channels2.CursorUtil;
import app.common.SluiceUtils;
import app.source.ParsedSource;
import app.source.SourceUrls;
import app.ui.CollectionUtils;
import app.ui.ScreenContent;

import android.util.Log;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class PayloadDownloader extends w4.i_2 implements D4.c_2 {
    public final File cacheDir;
    public final boolean forceRefresh;
    public final kotlin.jvm.internal.Ref.IntRef progress;
    public final XtreamClient repository;
    public final String sourceName;
    public final String sourceUrl;

    public PayloadDownloader(kotlin.jvm.internal.Ref.IntRef counter, XtreamClient xtreamClient, String str, File file, String str2, boolean z, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.progress = counter;
        this.repository = xtreamClient;
        this.sourceName = str;
        this.cacheDir = file;
        this.sourceUrl = str2;
        this.forceRefresh = z;
    }

    @Override
    public final Object j(Object obj) {
        // Each invocation builds a fresh copy with the same six inputs and the new continuation,
        // then runs its body at once.
        return new PayloadDownloader(this.progress, this.repository, this.sourceName, this.cacheDir, this.sourceUrl, this.forceRefresh, (kotlin.coroutines.Continuation) obj).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        try {
            SluiceUtils.throwOnFailure(obj);
            // The counter rises before any network work, so failed attempts count too. The same
            // counter is handed to ScreenContent below.
            this.progress.element++;
            kotlin.coroutines.CoroutineContext context = getContext();
            Locale locale = Locale.ROOT;
            String str2 = this.sourceName;
            String lowerCase = str2.toLowerCase(locale);
            Pattern patternCompile = Pattern.compile("[^a-z0-9]+");
            // The name is lower-cased and each run of characters outside a-z and 0-9 becomes one
            // dash. For example, "Series List" becomes series-list before M4.k_2.T0 is applied,
            // giving a prefix such as sluice-series-list-, or sluice-payload- when M4.s_2.a0
            // holds.
            String strReplaceAll = patternCompile.matcher(lowerCase).replaceAll("-");
            String strT0 = M4.k_2.T0(strReplaceAll, '-');
            String strR = CollectionUtils.concat("sluice-", M4.s_2.a0(strT0) ? "payload" : strT0, "-");
            File file = this.cacheDir;
            // createTempFile adds a unique part between the prefix and the .payload suffix, so
            // repeated downloads of the same source get separate files.
            File fileCreateTempFile = File.createTempFile(strR, ".payload", file);
            try {
                ParsedSource parsedSource = SourceUrls.parse(this.sourceUrl);
                okhttp3.Request.Builder b_2Var = new okhttp3.Request.Builder();
                b_2Var.url(parsedSource.url);
                // Headers parsed out of the source URL are set one by one; header replaces any
                // earlier value with the same name.
                for (Map.Entry entry : (Set<Map.Entry>) parsedSource.headers.entrySet()) {
                    b_2Var.header((String) entry.getKey(), (String) entry.getValue());
                }
                okhttp3.Request request = b_2Var.build();
                okhttp3.Response b_2VarG = ((okhttp3.OkHttpClient) this.repository.httpClient.getValue()).newCall(request).execute();
                boolean successful;
                long jB = 0L;
                try {
                    successful = b_2VarG.isSuccessful();
                    if (!successful) {
                        // Skipping needs both an allowed status and either forceRefresh or a
                        // source named vod streams or series list. For example, a 404 for series
                        // list leads to null, while a 404 for any other name without forceRefresh
                        // throws, and a 500 always throws.
                        int i = b_2VarG.code();
                        // Optional listings may be missing on some providers; only these statuses are skipped.
                        if ((!this.forceRefresh && !E4.k_2.a(str2, "vod streams") && !E4.k_2.a(str2, "series list")) || !r4.n_2.y(new Integer[]{new Integer(404), new Integer(405), new Integer(501)}).contains(new Integer(i))) {
                            throw new IllegalStateException("HTTP " + i + " for " + str2);
                        }
                        // The unused temp file is removed here, because the null return below
                        // bypasses the outer catch that would otherwise delete it.
                        fileCreateTempFile.delete();
                    } else {
                        okhttp3.ResponseBody d_2 = b_2VarG.body();
                        if (d_2 == null) {
                            throw new IllegalStateException("Empty response body for " + str2);
                        }
                        // contentLength is -1 when the server sends no length, and that value goes
                        // unchanged to ensureFreeSpace and to the log as expectedBytes.
                        jB = d_2.contentLength();
                        XtreamClient.ensureFreeSpace(file, jB, str2);
                        CatalogItem.copyToFile(d_2, fileCreateTempFile, new ScreenContent(context, this.repository, str2, this.progress, 1));
                    }
                } catch (Throwable e) {
                    // The response is closed on the failure path here and on the normal path just
                    // below, before the file is checked.
                    CursorUtil.closeFinally(b_2VarG, e);
                    throw e;
                }
                CursorUtil.closeFinally(b_2VarG, null);
                if (!successful) {
                    return null;
                }
                long length = fileCreateTempFile.length();
                // A zero-length file fails even after a successful status, and the outer catch
                // then deletes it.
                if (length <= 0L) {
                    throw new IllegalStateException("Empty payload for " + str2);
                }
                // With forceRefresh set, the file must also pass SluiceUtils.isCompleteXmltv;
                // otherwise the throw sends it through the outer catch and it is deleted.
                if (this.forceRefresh && !SluiceUtils.isCompleteXmltv(fileCreateTempFile)) {
                    throw new IllegalStateException("Provider returned an incomplete XMLTV document for " + str2 + ".");
                }
                Log.d("ChannelRepository", "Completed " + str2 + " download bytes=" + length + " expectedBytes=" + jB + ".");
                return fileCreateTempFile;
            } catch (Throwable th) {
                // A failed download never leaves a partial temp file behind.
                try {
                    fileCreateTempFile.delete();
                } catch (Throwable th4) {
                    // A failed delete is passed to createFailure and its result ignored, so th
                    // stays the error that is rethrown.
                    SluiceUtils.createFailure(th4);
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions from the body leave g unchanged without g
            // declaring them.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
