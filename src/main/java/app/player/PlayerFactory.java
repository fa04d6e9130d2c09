/*
 * Builds ExoPlayer instances that fetch streams over HTTP with a process-wide cookie store, sizes
 * their buffers from a stored preference, and loads media from encoded stream addresses.
 * createPlayer stores one SnapshotHolder per player in requestSessions. The same holder object is
 * handed to the MediaEventRelay that wraps the player's data sources. loadSource later writes the
 * decoded host and headers into that holder before it sets the media item. clearCookies uses the
 * same decoding to drop the cookies of one stream.
 */
package app.player;

import app.live.MediaEventRelay;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PlayerFactory {
    public static final PlayerFactory instance = new PlayerFactory();
    /**
     * Keys are held weakly, so an entry disappears once its player is no longer strongly
     * referenced. The synchronized wrapper guards the single put and get calls made here.
     */
    public static final Map requestSessions = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Each call builds a new audible player through createPlayer; nothing is cached or looked up
     * here.
     */
    public static ExoPlayer getOrCreatePlayer(Context context) {
        return instance.createPlayer(context, true);
    }

    public static void clearCookies(String rawUrl) {
        E4.k_2.f("rawUrl", rawUrl);
        CookieHandler handler = CookieHandler.getDefault();
        // Cookies are cleared only when the installed handler is a CookieManager, as createPlayer
        // installs; with any other handler, or none, the method does nothing.
        CookieManager cookieManager = handler instanceof CookieManager ? (CookieManager) handler : null;
        if (cookieManager == null) {
            return;
        }
        Object o;
        try {
            Set set = DomainCodec.headerKeys;
            o = new URI(DomainCodec.decode(rawUrl).url);
        } catch (Throwable e) {
            o = j0.c_2.t(e);
        }
        // If decoding or URI parsing fails, the error becomes a Result failure and the method
        // returns without touching any cookie.
        URI uri = (URI) (!(o instanceof kotlin.Result.Failure) ? o : null);
        if (uri == null) {
            return;
        }
        List<HttpCookie> cookies = cookieManager.getCookieStore().get(uri);
        E4.k_2.e("get(...)", cookies);
        for (HttpCookie cookie : (List<HttpCookie>) r4.m_2.n0(cookies)) {
            cookieManager.getCookieStore().remove(uri, cookie);
        }
    }

    public static void loadSource(ExoPlayer player, String rawUrl) {
        E4.k_2.f("player", player);
        E4.k_2.f("rawUrl", rawUrl);
        String url;
        // A player not built by createPlayer has no holder, so only its URL is decoded and no
        // label or extras are recorded.
        SnapshotHolder snapshotHolder = (SnapshotHolder) requestSessions.get(player);
        if (snapshotHolder != null) {
            Set set = DomainCodec.headerKeys;
            StreamRequestMetadata decoded = DomainCodec.decode(rawUrl);
            Object obj;
            try {
                String lowerCaseHost = Uri.parse(decoded.url).getHost();
                if (lowerCaseHost != null) {
                    lowerCaseHost = lowerCaseHost.toLowerCase(Locale.ROOT);
                    E4.k_2.e("toLowerCase(...)", lowerCaseHost);
                }
                obj = lowerCaseHost;
            } catch (Throwable e) {
                obj = j0.c_2.t(e);
            }
            // label becomes the lowercased host, so "Media.Host" gives "media.host". A URL without
            // a host, or one that fails to parse, leaves label null.
            snapshotHolder.label = (String) (!(obj instanceof kotlin.Result.Failure) ? obj : null);
            snapshotHolder.extras = r4.y_2.t(decoded.headers);
            String decodedUrl = decoded.url;
            if (decodedUrl == null) {
                Set set2 = DomainCodec.headerKeys;
                decodedUrl = DomainCodec.decode(rawUrl).url;
            }
            url = decodedUrl;
        } else {
            Set set3 = DomainCodec.headerKeys;
            url = DomainCodec.decode(rawUrl).url;
        }
        // Only the media item is replaced; preparing and starting playback is left to the caller.
        androidx.media3.common.MediaItem mediaItem = androidx.media3.common.MediaItem.fromUri(url);
        ((androidx.media3.common.BasePlayer) player).setMediaItem(mediaItem);
    }

    public final ExoPlayer createPlayer(Context context, boolean z) {
        E4.k_2.f("context", context);
        // The check is repeated under this instance's lock so that concurrent first calls install
        // only one CookieManager. That manager keeps cookies only from the server that set them.
        if (CookieHandler.getDefault() == null) {
            synchronized (this) {
                if (CookieHandler.getDefault() == null) {
                    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
                }
            }
        }
        // Buffer profile comes from the playback_buffer_profile preference; fromPreference receives null
        // when it is unset.
        SubtitleMode profile = SubtitleMode.fromPreference(context.getSharedPreferences("sluice_prefs", 0).getString("playback_buffer_profile", null));
        SnapshotHolder snapshotHolder = new SnapshotHolder();
        snapshotHolder.extras = kotlin.collections.MapsKt.emptyMap();
        androidx.media3.datasource.DefaultHttpDataSource.Factory httpFactory = new androidx.media3.datasource.DefaultHttpDataSource.Factory();
        // Redirects between http and https are followed. Connections time out after 20 s and reads
        // after 35 s. Every request carries the fixed headers below, including Accept-Encoding
        // identity, which asks servers not to compress bodies.
        httpFactory.setAllowCrossProtocolRedirects(true);
        httpFactory.setConnectTimeoutMs(20000);
        httpFactory.setReadTimeoutMs(35000);
        httpFactory.setDefaultRequestProperties(r4.y_2.k(new kotlin.Pair("User-Agent", "SluiceBox/1.0 (Android TV)"), new kotlin.Pair("Accept", "*/*"), new kotlin.Pair("Accept-Encoding", "identity"), new kotlin.Pair("Icy-MetaData", "1")));
        androidx.media3.datasource.DefaultDataSource.Factory m3uFactory = new androidx.media3.datasource.DefaultDataSource.Factory(context, httpFactory);
        MediaEventRelay wrapped = new MediaEventRelay(m3uFactory, snapshotHolder);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        androidx.media3.exoplayer.source.DefaultMediaSourceFactory factory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(wrapped, new androidx.media3.extractor.DefaultExtractorsFactory());
        // Each builder step first checks that the builder has not built its player yet, so this
        // builder cannot be reused.
        builder.setMediaSourceFactory(factory);
        int minBufferMs = profile.minBufferMs;
        int maxBufferMs = profile.maxBufferMs;
        int bufferForPlaybackMs = profile.bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs = profile.bufferForPlaybackAfterRebufferMs;
        // These five calls run before the load control is built. Each passes one buffer value
        // together with the value and the names it is checked against.
        PlayerLoadControl.a(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        PlayerLoadControl.a(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        PlayerLoadControl.a(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        PlayerLoadControl.a(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        PlayerLoadControl.a(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        // The allocator hands out segments of the default size and trims its memory when it is
        // reset.
        androidx.media3.exoplayer.upstream.DefaultAllocator allocator = new androidx.media3.exoplayer.upstream.DefaultAllocator(true, androidx.media3.common.C.DEFAULT_BUFFER_SEGMENT_SIZE);
        PlayerLoadControl defaultLoadControl = new PlayerLoadControl(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, true);
        builder.setLoadControl(defaultLoadControl);
        ExoPlayer player = builder.build();
        Map map = requestSessions;
        E4.k_2.e("requestSessions", map);
        // The player is stored only after build returns, so a failed build leaves no entry. z then
        // decides whether the new player starts audible.
        map.put(player, snapshotHolder);
        VolumeController.register(player, z);
        return player;
    }
}
