/*
 * Reconciles the players map with the current slot list as a coroutine body that never suspends.
 * When the playback safety state is blocking, a run does nothing. Otherwise it releases and drops
 * players whose slotId is gone, removing that slotId from loadedUrls too. It creates a player for
 * each slot with a non-blank url and reloads a player only when its url differs from the one
 * recorded in loadedUrls. Load failures are reported through the error state, and every
 * non-blocking run ends by passing the list, players and pagerState to syncPlayers.
 */
package app.channels;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.live.Channel;
import app.player.PlaybackEventListener;
import app.player.PlaybackSafetyState;
import app.player.PlayerFactory;
import kotlinx.coroutines.CoroutineScope;
import base.ResultHelper;
import kotlin.Unit;
import collections.CollectionSizing;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import runtime.Checks;
import shared.SharedHelpers;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import strings.TextChecks;
import support.ChannelGridHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelSyncAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope the run was started with.
     */
    public Object scope;
    public final List items;
    public final SnapshotStateMap players;
    /**
     * Read once at the start of each run; a blocking PlaybackSafetyState makes the run return
     * without touching any player.
     */
    public final State settingsFlow;
    /**
     * Last url loaded into each slot's player, keyed by slotId; it is the only check that prevents
     * reloading an unchanged stream.
     */
    public final SnapshotStateMap loadedUrls;
    public final Context context;
    /**
     * Receives the "Unable to load" message and is also handed to each new player's
     * PlaybackEventListener.
     */
    public final MutableState error;
    public final MutableIntState pagerState;

    public ChannelSyncAction(List items, SnapshotStateMap players, State settingsFlow, SnapshotStateMap loadedUrls,
            Context context, MutableState error, MutableIntState pagerState, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.players = players;
        this.settingsFlow = settingsFlow;
        this.loadedUrls = loadedUrls;
        this.context = context;
        this.error = error;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        // Builds a fresh instance through create and runs its body at once; the body never
        // suspends, so the result is Unit or a thrown exception.
        return ((ChannelSyncAction) create((CoroutineScope) scopeArg, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scopeArg, Continuation continuation) {
        MutableState error = this.error;
        MutableIntState pagerState = this.pagerState;
        // Each run gets a new instance that shares the same maps and states; only the scope
        // differs.
        ChannelSyncAction action = new ChannelSyncAction(items, players, settingsFlow, loadedUrls, context, error,
                pagerState, continuation);
        action.scope = scopeArg;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume result carries a failure.
        ChannelGridHelpers.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        boolean blocking = ((PlaybackSafetyState) settingsFlow.getValue()).isBlocking();
        Unit unit = Unit.INSTANCE;
        if (blocking) {
            return unit;
        }
        List items;
        // Slot ids are gathered through addChannelIds and then turned into a set, so an id that
        // appears in several slots counts once.
        ArrayList slotIds = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(items = this.items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            SharedHelpers.addChannelIds(((MultiWindowSlot) iterator.next()).slotId, slotIds);
        }
        Set slotIdSet = CollectionUtils.toSet(slotIds);
        SnapshotStateMap players = this.players;
        // Release the players of slots that are no longer present.
        Iterator keyIterator = CollectionUtils.toList(players.getKeys()).iterator();
        SnapshotStateMap loadedUrls;
        while (true) {
            boolean hasNext = keyIterator.hasNext();
            loadedUrls = this.loadedUrls;
            if (!hasNext) {
                break;
            }
            int intValue = ((Number) keyIterator.next()).intValue();
            if (!slotIdSet.contains(new Integer(intValue))) {
                // Entries are removed from the live map while the loop walks the copied key list,
                // so the collection being iterated never changes; a removed player is released and
                // its url record dropped, so a returning slotId starts fresh.
                ExoPlayer player = (ExoPlayer) players.remove(new Integer(intValue));
                if (player != null) {
                    ((ExoPlayer) player).release();
                }
                loadedUrls.remove(new Integer(intValue));
            }
        }
        for (MultiWindowSlot slot : (List<MultiWindowSlot>) items) {
            Channel channel = slot.channel;
            if (channel == null) {
                continue;
            }
            String url = channel.url;
            if (url == null) {
                // A null url is treated as blank, so the slot is skipped: no player is created and
                // any existing player for it is left as it is.
                url = "";
            }
            if (!TextChecks.isBlank(url)) {
                int slotId;
                Integer key = new Integer(slotId = slot.slotId);
                Object existing = players.get(key);
                MutableState error = this.error;
                // A new player starts with playWhenReady set and a listener tied to this channel
                // and the error state, and is stored in the map before any media is loaded.
                if (existing == null) {
                    ExoPlayer created = PlayerFactory.instance.createPlayer(context, false);
                    existing = created;
                    created.setPlayWhenReady(true);
                    PlaybackEventListener listener = new PlaybackEventListener(created, channel, (J.U_2) error);
                    created.addListener(listener);
                    players.put(key, existing);
                }
                ExoPlayer player = (ExoPlayer) existing;
                // Only reload when the slot's stream url changed.
                if (!Checks.areEqual(loadedUrls.get(new Integer(slotId)), url)) {
                    // The url is recorded before loading, so a failed load is not retried on later
                    // runs unless the slot's url changes.
                    loadedUrls.put(new Integer(slotId), url);
                    Object outcome;
                    try {
                        ExoPlayer handle = (ExoPlayer) player;
                        // The player is stopped and cleared before the new source is loaded, then
                        // prepared and started; any throwable is turned into a failure value
                        // instead of escaping the coroutine.
                        handle.stop();
                        ((ExoPlayer) player).clearMediaItems();
                        PlayerFactory factory = PlayerFactory.instance;
                        PlayerFactory.loadSource(player, url);
                        handle.prepare();
                        handle.setPlayWhenReady(true);
                        outcome = unit;
                    } catch (Throwable e) {
                        outcome = ChannelGridHelpers.createFailure(e);
                    }
                    // On failure the message names the channel, or uses "channel" when the name is
                    // null.
                    if (ResultHelper.exceptionOrNull(outcome) != null) {
                        String label = channel.name;
                        if (label == null) {
                            label = channel.name;
                            if (label == null) {
                                label = "channel";
                            }
                        }
                        error.setValue("Unable to load ".concat(label));
                    }
                }
            }
        }
        // Runs on every non-blocking pass, even when no player was created, released or reloaded.
        ChannelGridHelpers.syncPlayers(items, players, pagerState);
        return unit;
    }
}
