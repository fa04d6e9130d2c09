/*
 * Starts playback of an on-demand card at a resume position picked in priority order: the matching
 * card in the in-memory "Continue Watching" rail, then a stored position read on the IO
 * dispatcher, then the card's own resumePositionMs.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun continueWatchingLoader(
    channel: OnDemandCard,
    context: Context,
    continueWatchingState: MutableState<List<Pair<String, List<OnDemandCard>>>>
) {
        val continueWatchingResume = continueWatchingState.value
            .firstOrNull { it.first == "Continue Watching" }
            ?.second
            ?.firstOrNull { it.contentId == channel.contentId }
            ?.resumePositionMs
            ?.takeIf { it > 0L }
        val storedResume = withContext(Dispatchers.IO) { loadStoredResume(context, channel) }
        // A rail position of zero was turned into null above, so it falls through to the stored
        // one.
        val resumeMs = continueWatchingResume ?: storedResume ?: channel.resumePositionMs
        playEpisode(
            context = context,
            episode = channel,
            resumeOverrideMs = resumeMs
        )
    }
