/*
 * Seeds the default home placement from the channel and custom group stores and the playback
 * state, using the application context.
 */
package app.epg2

import android.content.Context
import app.live.CustomLiveGroupDao
import app.live.ChannelDao
import app.live.PlaybackState

internal suspend fun SetupCoroutine(
    context: Context,
    store: ChannelDao,
    captureStore: CustomLiveGroupDao,
    prefs: PlaybackState,
): HomeState = Defaults.seedDefaults(context.applicationContext, store, captureStore, prefs)
