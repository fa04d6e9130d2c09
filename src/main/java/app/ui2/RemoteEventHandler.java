/*
 * Handles events collected for the main activity, and kind picks which event type the handler
 * accepts. Kind 0 takes a RemoteKey. Menu is forwarded to RemoteActions, volume keys step the
 * player volume by 0.05, and mute switches between zero and a level remembered in shared
 * preferences. Long presses launch a sender coroutine on the activity's lifecycle scope, and every
 * other key becomes a key-down and key-up pair dispatched to the activity. Any other kind takes a
 * RemoteFavoriteUpdate and writes its favorite flag into every matching channel of the view
 * model's list.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwnerKt;
import app.channel.ChannelTimeline;
import app.live.Channel;
import app.player.VolumeController;
import app.remote.RemoteActions;
import app.remote.RemoteFavoriteUpdate;
import app.remote.RemoteKey;
import app.startup.StartupFailure;
import app.sync.ChannelViewModel;
import dev.sluice.sluicebox.MainActivity;

import java.util.List;

public final class RemoteEventHandler implements flow.Function2 {

    /**
     * 0 selects remote key handling, and every other value selects favorite updates.
     */
    public final int kind;
    public final MainActivity activity;

    public RemoteEventHandler(MainActivity mainActivity, int i) {
        kind = i;
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object a, kotlin.coroutines.Continuation b) {
        int kc;
        final kotlin.Unit unit = core.Unit.INSTANCE;
        final MainActivity activity = this.activity;
        final int i = kind;
        switch (i) {
            case 0:
                RemoteKey key = (RemoteKey) a;
                int initialState = MainActivity.INITIAL_STATE;
                int longKeyCode;
                if (key == RemoteKey.ACTION_MENU) {
                    RemoteActions.INSTANCE.onMenuPressed(unit);
                } else if (key == RemoteKey.VOLUME_UP) {
                    // No bound is applied here, so a volume of 0.98 is passed to setVolume as
                    // 1.03.
                    VolumeController.setVolume(((Number) VolumeController.defaultVolume.getValue()).floatValue() + 0.05F);
                } else if (key == RemoteKey.VOLUME_DOWN) {
                    float volume = ((Number) VolumeController.defaultVolume.getValue()).floatValue();
                    VolumeController.setVolume(volume - 0.05F);
                } else if (key == RemoteKey.MUTE) {
                    float volume = ((Number) VolumeController.defaultVolume.getValue()).floatValue();
                    float target = 0.0F;
                    // A nonzero volume mutes to 0 after its level is saved. A volume that is
                    // already zero is the unmute case.
                    if (volume > 0.0F) {
                        // Remember the current level so unmuting can restore it.
                        Context context = VolumeController.appContext;
                        if (context != null) {
                            SharedPreferences preferences = context.getSharedPreferences("sluice_player_volume", 0);
                            if (preferences != null) {
                                SharedPreferences.Editor editor = preferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor edited = editor.putFloat("last_audible_volume", volume);
                                    if (edited != null) {
                                        edited.apply();
                                    }
                                }
                            }
                        }
                    } else {
                        Context context = VolumeController.appContext;
                        // 1.0 is the target when no context exists. With a context, the saved
                        // level, or 1.0 if none was stored, goes to b_2.G together with 0.05 and
                        // 1.0, and its result becomes the target.
                        target = 1.0F;
                        if (context != null) {
                            SharedPreferences preferences = context.getSharedPreferences("sluice_player_volume", 0);
                            if (preferences != null) {
                                target = android.support.v4.media.session.b_2.G(
                                        preferences.getFloat("last_audible_volume", 1.0F), 0.05F, 1.0F);
                            }
                        }
                    }
                    VolumeController.setVolume(target);
                } else if (key == RemoteKey.UP_LONG || key == RemoteKey.DOWN_LONG || key == RemoteKey.LEFT_LONG || key == RemoteKey.RIGHT_LONG || key == RemoteKey.OK_LONG) {
                    // Ordinals 5 to 9 are the five long-press keys, and in order they map to the
                    // Android D-pad key codes 19 to 23 (up, down, left, right, center).
                    switch (key.ordinal()) {
                        case 5:
                            longKeyCode = 19;
                            break;
                        case 6:
                            longKeyCode = 20;
                            break;
                        case 7:
                            longKeyCode = 21;
                            break;
                        case 8:
                            longKeyCode = 22;
                            break;
                        case 9:
                            longKeyCode = 23;
                            break;
                        default:
                            longKeyCode = 0;
                            break;
                    }
                    // 0 appears only if an ordinal falls outside 5 to 9, and in that case no
                    // sender is launched.
                    if (longKeyCode != 0) {
                        // A long OK goes to KeyTapSender and the four directions go to
                        // KeyRepeatSender. Both run on the activity's lifecycle scope, so they are
                        // cancelled when it ends.
                        if (key == RemoteKey.OK_LONG) {
                            scope.CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new KeyTapSender(activity, longKeyCode, null), 3);
                        } else {
                            scope.CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new KeyRepeatSender(activity, longKeyCode, null), 3);
                        }
                    }
                } else {
                    // Ordinals 0 to 3 map to the D-pad directions, 4 and 12 to D-pad center, 10 to
                    // back (4) and 11 to media play/pause (85). Ordinals 5 to 9 and 13 to 15 map
                    // to 0.
                    switch (key.ordinal()) {
                        case 0:
                            kc = 19;
                            break;
                        case 1:
                            kc = 20;
                            break;
                        case 2:
                            kc = 21;
                            break;
                        case 3:
                            kc = 22;
                            break;
                        case 4:
                        case 12:
                            kc = 23;
                            break;
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 13:
                        case 14:
                        case 15:
                            kc = 0;
                            break;
                        case 10:
                            kc = 4;
                            break;
                        case 11:
                            kc = 85;
                            break;
                        default:
                            // Any ordinal above 15 throws StartupFailure instead of dispatching.
                            throw new StartupFailure(0, 0);
                    }
                    // Down (action 0) followed by up (action 1) makes one full press. For keys
                    // mapped to 0, a pair with the unknown key code is still dispatched.
                    activity.dispatchKeyEvent(new KeyEvent(0, kc));
                    activity.dispatchKeyEvent(new KeyEvent(1, kc));
                }
                return unit;
            default:
                RemoteFavoriteUpdate update = (RemoteFavoriteUpdate) a;
                ChannelViewModel vm = activity.channelViewModel;
                    if (vm != null) {
                        int channelId = update.channelId;
                        // Updates with an id of zero or below are ignored.
                        if (channelId > 0) {
                            // Replace ALL timelines of this channel with Favorite flag in sync.
                            do {
                                List<ChannelTimeline> old = vm.channelList.getValue();
                                java.util.List<ChannelTimeline> list = (List<ChannelTimeline>) old;
                                // The capacity is the size of the list, or 10 when the list size
                                // cannot be read as a collection.
                                java.util.ArrayList<ChannelTimeline> updated = new java.util.ArrayList<>(collections.IterableUtils.collectionSizeOrDefault(list, 10));
                                for (ChannelTimeline timeline : list) {
                                    if (timeline.channel.id == channelId) {
                                        // The matching channel is copied rather than changed in
                                        // place, so the old list stays intact for the compare
                                        // below.
                                        Channel copy = ChannelViewModel.copyChannel(timeline.channel);
                                        copy.isFavorite = update.isFavorite;
                                        // With mask 2, copy$default keeps the timeline's existing
                                        // second field in place of the null passed here.
                                        timeline = ChannelTimeline.copy$default(timeline, copy, null, 2);
                                    }
                                    updated.add(timeline);
                                }
                                // compareAndSet succeeds only if no other writer replaced the list
                                // since it was read. Otherwise the loop rebuilds from the fresh
                                // value and tries again.
                                if (vm.channelList.compareAndSet(old, updated)) break;
                            } while (true);
                        }
                    } else {
                        // A view model that was never set throws instead of silently dropping the
                        // update.
                        Preconditions.Intrinsics.throwUninitialized("channelViewModel");
                        throw null;
                    }
                    return unit;

        }

    }
}
