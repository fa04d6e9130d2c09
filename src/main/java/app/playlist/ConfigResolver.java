/*
 * Resolves a playlist configuration into one whose URLs answered with the expected content, run as
 * a suspendable body: c binds a fresh instance to the same config and a continuation, a0 builds
 * that instance and runs its g, and g does the work. For Xtream configs, g probes each candidate
 * base with the stored credentials and returns a config for the first base that authenticates. For
 * M3U configs, it picks the first candidate whose body looks like a playlist, then resolves the
 * XMLTV URL the same way but falls back instead of failing. Local-file and demo configs come back
 * unchanged, and any other config type ends in an error.
 */
package app.playlist;

import app.startup.StartupException;
import app.util.DensityUtils;
import probe.EndpointProbe;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class ConfigResolver extends w4.i_2 implements D4.e_2 {

    /**
     * The input config; it is carried into every instance that c creates, and g reads it once at
     * the start.
     */
    public final PlaylistConfig config;

    public ConfigResolver(PlaylistConfig playlistConfig, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.config = playlistConfig;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        // Returns a new instance instead of reusing this one, so each run gets its own
        // continuation while sharing the same config; the obj argument is ignored.
        return new ConfigResolver(this.config, continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, builds the bound instance through c
        // and runs its g; g never uses the scope itself.
        return ((ConfigResolver) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    // Probes the candidate URLs of the config and returns a config that points at the working endpoints.
    @Override
    public final Object g(Object result) {
        try {
            PlaylistConfig config = this.config;
            if (config instanceof XtreamPlaylistConfig) {
                XtreamPlaylistConfig xtreamConfig = (XtreamPlaylistConfig) config;
                // Works on a processed copy of the entered base URL; the credentials are later
                // read from the config unchanged.
                String input = M4.k_2.S0(xtreamConfig.baseUrl).toString();
                // Drop a known endpoint script and everything after it from the entered URL
                Iterable scripts = r4.n_2.y(new String[]{"player_api.php", "get.php", "xmltv.php"});
                // Collects one search result per script name, in the order the names are listed.
                ArrayList<Integer> indices = new ArrayList<>(r4.o_2.F(scripts, 10));
                for (String script : (Iterable<String>) scripts) {
                    indices.add(Integer.valueOf(M4.k_2.u0(input, script, 0, true, 2)));
                }
                ArrayList<Integer> foundIndices = new ArrayList<>();
                for (Integer index : indices) {
                    // A negative result means that script name was not found, so it is dropped and
                    // only real positions remain.
                    if (index.intValue() >= 0) {
                        foundIndices.add(index);
                    }
                }
                Integer cutIndex = (Integer) r4.m_2.d0(foundIndices);
                // A null cutIndex means no script name occurred and the input stays whole;
                // otherwise everything from that position on is removed before probing.
                if (cutIndex != null) {
                    input = input.substring(0, cutIndex.intValue());
                }
                Iterator iterator = EndpointProbe.candidateUrls(input).iterator();
                // Set when any attempt on any candidate gets an explicit auth of 0; after all
                // candidates fail, it selects which error message is thrown.
                boolean rejected = false;
                while (iterator.hasNext()) {
                    String candidateBase = DensityUtils.concat(M4.k_2.U0((String) iterator.next(), '/'), "/");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    String username = xtreamConfig.username;
                    // Credentials are URL-encoded as UTF-8 so characters such as & or spaces
                    // cannot break the query string; encode declares a checked exception, which
                    // sneakyThrow lets pass.
                    String encodedUsername = URLEncoder.encode(username, charset.name());
                    String password = xtreamConfig.password;
                    String encodedPassword = URLEncoder.encode(password, charset.name());
                    String probeUrl = candidateBase + "player_api.php?username=" + encodedUsername + "&password=" + encodedPassword;
                    // Each candidate gets up to two requests; a null sample or an unusable
                    // response moves on to the next attempt, and only an authenticated response
                    // leaves the loop early.
                    for (int attempt = 0; attempt < 2; attempt++) {
                        EndpointSample sample = EndpointProbe.fetchSample(probeUrl);
                        if (sample == null) {
                            continue;
                        }
                        JSONObject userInfo;
                        try {
                            // A body that is not JSON, or that has no user_info object, counts as
                            // an invalid response rather than as an error.
                            userInfo = new JSONObject(sample.body).optJSONObject("user_info");
                        } catch (Throwable e) {
                            userInfo = null;
                        }
                        XtreamAuthResult authResult;
                        if (userInfo != null) {
                            Object auth = userInfo.opt("auth");
                            // Taking toString of auth accepts a number and a string alike, so
                            // {"user_info":{"auth":1}} and {"user_info":{"auth":"1"}} both yield
                            // "1" and authenticate.
                            String authValue = auth != null ? auth.toString() : null;
                            if (E4.k_2.a(authValue, "1")) {
                                authResult = XtreamAuthResult.AUTHENTICATED;
                            } else if (E4.k_2.a(authValue, "0")) {
                                authResult = XtreamAuthResult.REJECTED;
                            } else {
                                authResult = XtreamAuthResult.INVALID_RESPONSE;
                            }
                        } else {
                            authResult = XtreamAuthResult.INVALID_RESPONSE;
                        }
                        if (authResult == XtreamAuthResult.AUTHENTICATED) {
                            // The new base is derived from the URL the response finally came from,
                            // with candidateBase as a further argument and one slash appended, so
                            // a redirected endpoint is what gets stored.
                            String baseUrl = M4.k_2.U0(M4.k_2.O0(sample.finalUrl, "player_api.php", candidateBase), '/') + "/";
                            return new XtreamPlaylistConfig(baseUrl, username, password);
                        }
                        if (authResult == XtreamAuthResult.REJECTED) {
                            // A rejection does not stop probing: a later candidate that
                            // authenticates still wins over it.
                            rejected = true;
                        }
                    }
                }
                // True only if some attempt saw auth 0; otherwise every attempt failed or returned
                // something else, and the generic message is used.
                if (rejected) {
                    throw new EndpointResolveException("The provider rejected the supplied Xtream credentials.");
                }
                throw new EndpointResolveException("No working HTTP or HTTPS Xtream endpoint was found.");
            }
            if (config instanceof M3uXmltvPlaylistConfig) {
                M3uXmltvPlaylistConfig m3uConfig = (M3uXmltvPlaylistConfig) config;
                // The playlist URL goes to candidateUrls as entered, unlike the Xtream base, which
                // first has its script path cut off.
                Iterator iterator = EndpointProbe.candidateUrls(m3uConfig.playlistUrl).iterator();
                EndpointSample playlistSample = null;
                while (iterator.hasNext()) {
                    EndpointSample sample = EndpointProbe.fetchSample((String) iterator.next());
                    if (sample != null) {
                        String body = sample.body;
                        String firstLine = (String) kotlin.sequences.SequencesKt.firstOrNull(M4.k_2.y0(body));
                        // Because && binds tighter than ||, the #EXTINF test on the whole body
                        // applies even when there is no first line; either marker accepts the
                        // sample and stops probing.
                        if (firstLine != null && M4.k_2.h0(firstLine, "#EXTM3U", true) || M4.k_2.h0(body, "#EXTINF", true)) {
                            playlistSample = sample;
                            break;
                        }
                    }
                }
                if (playlistSample == null) {
                    throw new EndpointResolveException("No working HTTP or HTTPS M3U endpoint was found.");
                }
                String xmltvInput = M4.k_2.S0(m3uConfig.xmltvUrl).toString();
                // An input for which M4.s_2.a0 holds is treated as no XMLTV URL at all, and the
                // result then stores an empty string.
                if (M4.s_2.a0(xmltvInput)) {
                    xmltvInput = null;
                }
                String xmltvUrl;
                if (xmltvInput != null) {
                    Iterator xmltvIterator = EndpointProbe.candidateUrls(xmltvInput).iterator();
                    EndpointSample xmltvSample = null;
                    while (xmltvIterator.hasNext()) {
                        EndpointSample sample = EndpointProbe.fetchSample((String) xmltvIterator.next());
                        if (sample != null) {
                            String head = M4.k_2.V0(sample.body).toString();
                            // Only the text from V0 is checked for an XML declaration, a tv
                            // element or a programme element; the first candidate that matches is
                            // kept.
                            if (M4.s_2.f0(head, "<?xml", true) || M4.s_2.f0(head, "<tv", true)
                                    || M4.k_2.h0(head, "<programme", true)) {
                                xmltvSample = sample;
                                break;
                            }
                        }
                    }
                    // Fall back to the first candidate when no candidate returned XMLTV
                    if (xmltvSample != null) {
                        xmltvUrl = xmltvSample.finalUrl;
                    } else {
                        // Unlike the playlist, a failed XMLTV probe never throws, so the stored
                        // URL may be one that was not confirmed.
                        xmltvUrl = (String) r4.m_2.S(EndpointProbe.candidateUrls(xmltvInput));
                    }
                } else {
                    xmltvUrl = null;
                }
                // The playlist URL stored is the one the accepted sample finally came from; a null
                // XMLTV result becomes an empty string.
                return new M3uXmltvPlaylistConfig(playlistSample.finalUrl, xmltvUrl == null ? "" : xmltvUrl);
            }
            // Configs that need no network, the local-file kind and the demo singleton, are
            // returned as they are.
            if (config instanceof LocalFilePlaylistConfig || E4.k_2.a(config, DemoPlaylistConfig.INSTANCE)) {
                return config;
            }
            // Any other config type ends resolution with a startup error.
            throw new StartupException(0, 0);
        } catch (Throwable e) {
            // Every throwable, including the resolve errors thrown above, is rethrown as the same
            // object; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions such as those of URLEncoder without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail at run time and the original
        // exception propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
