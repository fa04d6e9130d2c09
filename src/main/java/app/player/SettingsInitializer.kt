/*
 * Initializes PlaybackSafety with the app context, then refreshes it.
 */
package app.player

import android.content.Context

internal suspend fun initializeSettings(appContext: Context) {
    PlaybackSafety.initialize(appContext)
    PlaybackSafety.refresh()
}
