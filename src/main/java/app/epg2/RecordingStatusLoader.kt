/*
 * Saves a manual recording request on the IO dispatcher and applies the result to UI state. The
 * message goes into titleState. When the result asks for it, selectDefaults resets the menu state.
 * When the result carries a weekly auto-record offer, an offer dialog is opened.
 */
package app.epg2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecordingStatusLoader(
    private val repository: app.epg3.DvrScheduler,
    private val request: app.epg2.ManualRecordState,
    private val titleState: androidx.compose.runtime.MutableState<String?>,
    private val channelState: androidx.compose.runtime.MutableState<androidx.compose.runtime.MutableState<Boolean>?>,
    private val resetState: androidx.compose.runtime.MutableState<String?>,
    private val lastUpdated: androidx.compose.runtime.MutableLongState,
    private val recordingState: androidx.compose.runtime.MutableState<app.epg3.EpgProgramReminderDialog?>,
) {
    suspend fun load(scope: CoroutineScope) {
        val it = withContext(Dispatchers.IO) { saveRecordingRequest(repository, request) }
        titleState.value = it.message
        // selectDefaults runs before the offer is examined, so one result can both close the menu
        // and open the dialog.
        if (it.shouldCloseMenu) selectDefaults(channelState, resetState, lastUpdated)
        val prompt = it.weeklyAutoRecordOffer
        if (prompt != null) {
            val baseTitle = request.recordingTitle
            // A blank title, including one made only of whitespace, is shown in the dialog as
            // "Manual Recording".
            val cleanTitle = if (baseTitle.isBlank()) "Manual Recording" else baseTitle
            recordingState.value = app.epg3.EpgProgramReminderDialog(0, prompt, cleanTitle)
        }
    }
}
