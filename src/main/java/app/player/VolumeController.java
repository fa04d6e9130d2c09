/*
 * Keeps one shared volume level for every registered player, plus a per-player audible flag and
 * event listener held in registeredPlayers. register records a player and applies its volume.
 * setVolume stores the new level, pushes it to every player, saves it to preferences when
 * appContext is set, and emits it on volumeState, which volumeBinding exposes as read-only.
 * PlayerEventListener calls refreshPlayer, so player events re-apply the level.
 */
package app.player;

import kotlinx.coroutines.flow.MutableSharedFlow;
import Q4.O_2;
import Q4.c0_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class VolumeController {
    public static Context appContext;
    public static final c0_2 defaultVolume = O_2.b(1.0F);
    public static final kotlinx.coroutines.flow.MutableSharedFlow volumeState = O_2.a(0, 8, 0, 5);
    /**
     * Maps each player, held weakly, to its PlayerVolumeRegistration. Every read and update here
     * locks on the map itself.
     */
    public static final Map registeredPlayers = Collections.synchronizedMap(new WeakHashMap());
    public static final kotlinx.coroutines.flow.SharedFlow volumeBinding = kotlinx.coroutines.flow.FlowKt.asSharedFlow(volumeState);

    public static void refreshPlayer(ExoPlayer player) {
        Map map = registeredPlayers;
        E4.k_2.e("registeredPlayers", map);
        PlayerVolumeRegistration playerVolumeRegistration;
        synchronized (map) {
            playerVolumeRegistration = (PlayerVolumeRegistration) map.get(player);
        }
        // A player missing from the map is treated as audible and gets the shared level.
        applyVolume(player, playerVolumeRegistration != null ? playerVolumeRegistration.audible : true);
    }

    public static void applyVolume(ExoPlayer player, boolean audible) {
        try {
            // A muted player gets volume 0 and is not paused. Any failure from setVolume is caught
            // and not rethrown, so one failing player does not stop refreshAll.
            float level = audible ? ((Number) defaultVolume.getValue()).floatValue() : 0.0f;
            ((ExoPlayer) player).setVolume(level);
        } catch (Throwable e) {
            j0.c_2.t(e);
        }
    }

    public static void refreshAll() {
        Map map = registeredPlayers;
        E4.k_2.e("registeredPlayers", map);
        ArrayList arrayList;
        // Pairs are copied while the lock is held and applied after it is released, so no player
        // call runs while the map is locked.
        synchronized (map) {
            Iterable iterable = (Iterable) map.entrySet();
            arrayList = new ArrayList(r4.o_2.F(iterable, 10));
            for (Object obj : iterable) {
                Object player = ((Map.Entry) obj).getKey();
                Boolean audible = ((PlayerVolumeRegistration) ((Map.Entry) obj).getValue()).audible;
                arrayList.add(new kotlin.Pair(player, audible));
            }
        }
        for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) arrayList) {
            ExoPlayer player = (ExoPlayer) pair.getFirst();
            boolean booleanValue = (Boolean) pair.getSecond();
            E4.k_2.c(player);
            applyVolume(player, booleanValue);
        }
    }

    public static void register(ExoPlayer player, boolean audible) {
        E4.k_2.f("player", player);
        Map map = registeredPlayers;
        E4.k_2.e("registeredPlayers", map);
        PlayerVolumeRegistration playerVolumeRegistration;
        synchronized (map) {
            PlayerVolumeRegistration existing = (PlayerVolumeRegistration) map.get(player);
            // Registering again keeps the existing listener and replaces only the audible flag, so
            // register calls addListener at most once per player.
            if (existing != null) {
                o1.O_2 listener = existing.listener;
                E4.k_2.f("listener", listener);
                playerVolumeRegistration = new PlayerVolumeRegistration(audible, listener);
            } else {
                playerVolumeRegistration = new PlayerVolumeRegistration(audible, new PlayerEventListener());
                ((ExoPlayer) player).addListener(playerVolumeRegistration.listener);
            }
            map.put(player, playerVolumeRegistration);
        }
        // The volume is applied outside the lock, using the flag just stored.
        applyVolume(player, playerVolumeRegistration.audible);
    }

    public static void setVolume(float level) {
        float clamped = android.support.v4.media.session.b_2.G(level, 0.0f, 1.0f);
        // The level is stored before refreshAll runs, so applyVolume reads the new value.
        defaultVolume.l(Float.valueOf(clamped));
        refreshAll();
        // Without appContext nothing is saved, but players are still updated and the level is
        // still emitted.
        Context context = appContext;
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("sluice_player_volume", 0) : null;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putFloatResult = edit.putFloat("volume", clamped);
                if (putFloatResult != null) {
                    putFloatResult.apply();
                }
            }
        }
        // last_audible_volume changes only for a level above zero: setVolume(0.4f) followed by
        // setVolume(0) leaves it at 0.4, while volume becomes 0.
        if (clamped > 0.0f && sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                SharedPreferences.Editor putFloatResult = edit.putFloat("last_audible_volume", clamped);
                if (putFloatResult != null) {
                    putFloatResult.apply();
                }
            }
        }
        // tryEmit does not suspend; if the flow cannot accept the value, it returns false and the
        // value is dropped.
        volumeState.tryEmit(Float.valueOf(clamped));
    }
}
