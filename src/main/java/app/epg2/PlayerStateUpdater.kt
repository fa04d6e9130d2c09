/*
 * After a 520 ms pause, tries to restore playback and, on success, shows the top overlay and asks
 * for focus on the EPG keys. Defaults.isRestoreReady gates the attempt on ten states; when it
 * reports not ready, the function returns with nothing changed. Defaults.restorePlaybackState gets
 * the DAOs, the player, the context, the favorites relay, the coroutine scope and many state
 * holders. Its Boolean result decides whether the overlay step runs.
 */
package app.epg2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.live.ChannelDao
import app.live.CustomLiveGroupDao
import app.live.MediaEventRelay
import J.N0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun playerStateUpdater(
    a: MutableState<Any?>,
    b: MutableState<Any?>,
    c: MutableState<Any?>,
    d: MutableState<Any?>,
    e: MutableState<Any?>,
    f: MutableState<Any?>,
    g: MutableState<Any?>,
    h: MutableState<Any?>,
    i: MutableState<Any?>,
    j: MutableState<Any?>,
    k: Boolean,
    l: List<Any?>,
    favoriteDataStoreAdapter: MediaEventRelay,
    context: Context,
    m: ChannelDao,
    n: CustomLiveGroupDao,
    o: MutableState<Any?>,
    p: MutableState<Any?>,
    q: MutableState<Any?>,
    r: MutableState<Any?>,
    s: MutableState<Any?>,
    t: MutableState<Any?>,
    u: MutableLongState,
    v: MutableState<Any?>,
    w: MutableState<Any?>,
    x: MutableState<Any?>,
    y: MutableLongState,
    z: MutableState<Any?>,
    a0: MutableState<Any?>,
    b0: MutableState<Any?>,
    c0: MutableState<Any?>,
    d0: ExoPlayer,
    e0: Boolean,
    f0: Boolean,
    g0: Boolean,
    h0: Boolean,
    i0: N0_2<*>,
    j0: MutableState<Any?>,
    k0: MutableState<Any?>,
    l0: MutableState<Any?>,
    m0: MutableState<Any?>,
    n0: MutableState<Any?>,
    o0: MutableState<Any?>,
    p0: MutableState<Any?>,
    q0: N0_2<*>,
    r0: MutableState<Any?>,
    s0: MutableState<Any?>,
    t0: MutableState<Any?>,
    u0: MutableIntState,
    v0: MutableState<Any?>,
    w0: MutableState<Any?>,
    x0: MutableIntState,
    y0: MutableLongState,
    z0: MutableState<Any?>,
    a1: MutableState<Any?>,
    b1: CoroutineScope,
    c1: MutableState<Any?>,
    d1: MutableState<Any?>,
    e1: N0_2<*>,
    f1: N0_2<*>,
    g1: MutableState<Any?>,
    h1: N0_2<*>,
    i1: MutableState<Any?>,
    j1: MutableIntState,
    k1: MutableLongState,
    l1: MutableLongState,
    showTopOverlay: MutableState<Boolean>,
    requestFocusEpgKeys: MutableState<Any?>,
) {
    // The pause comes before any check, so cancelling the coroutine during it skips the restore
    // entirely.
    delay(520L)
    // State b is also passed to restorePlaybackState, and state a is passed again later in that
    // call, so the readiness check and the restore share these holders.
    if (!Defaults.isRestoreReady(a, b, c, d, e, f, g, h, i, j)) return
    // Arguments are positional and b and a appear out of sequence in this list. Reordering them
    // here silently changes which state the restore reads or writes.
    if (
        Defaults.restorePlaybackState(
            k,
            l,
            favoriteDataStoreAdapter,
            context,
            m,
            n,
            o,
            p,
            b,
            q,
            r,
            s,
            t,
            u,
            v,
            w,
            x,
            y,
            z,
            a0,
            b0,
            c0,
            d0,
            e0,
            f0,
            g0,
            h0,
            i0,
            j0,
            k0,
            l0,
            a,
            m0,
            n0,
            o0,
            p0,
            q0,
            r0,
            s0,
            t0,
            u0,
            v0,
            w0,
            x0,
            y0,
            z0,
            a1,
            b1,
            c1,
            d1,
            e1,
            f1,
            g1,
            h1,
            i1,
            j1,
            k1,
            l1,
        )
    ) {
        val scaleDp = Defaults.scale
        // The overlay and the focus request are set only after a true result; a false result
        // leaves both as they were.
        showTopOverlay.value = true
        Defaults.setRequestFocusEpgKeys(requestFocusEpgKeys, true)
    }
}
