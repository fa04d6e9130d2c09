/*
 * Looks up a recording by id through the DAO and passes its nullable result straight through.
 */
package app.epg2

import app.live.DvrRecording
import app.live.RecordingDao

internal suspend fun fetchRecording(source: RecordingDao, channelId: Int): DvrRecording? =
    source.findById(channelId)
