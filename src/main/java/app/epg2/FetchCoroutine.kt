/*
 * Queries the relay for playback state and casts the result to PlaybackState.
 */
package app.epg2

import app.live.MediaEventRelay
import app.live.PlaybackState

internal suspend fun FetchCoroutine(playerDisplayPrefs: MediaEventRelay): PlaybackState = playerDisplayPrefs.queryPlaybackState() as PlaybackState
