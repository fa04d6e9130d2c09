package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Re-fetch the channels and the current title off the main thread, then publish them.
suspend fun updateGuide(
    context: Context,
    withCurrent: Boolean,
    channelsOutput: MutableState<List<HomeChannel>>,
    titleOutput: MutableState<String?>,
) {
    // One load feeds both states, so channels and title match.
    val row = withContext(Dispatchers.IO) { loadChannelGuide(context, withCurrent) }
    // Assigned after returning from IO, on the caller's context.
    channelsOutput.value = row.first
    titleOutput.value = row.second
}
