package app.ui2

import androidx.navigation.NavHostController
import app.sync.ChannelViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the main screen: when the guide is the home screen, loads the home rows and opens the
 * guide's home route instead of the main screen.
 */
class SeriesCacheEntry(
    private val guideIsHome: Boolean,
    private val channels: ChannelViewModel,
    private val navigator: NavHostController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!guideIsHome) return
        channels.loadHome()
        @Suppress("UNCHECKED_CAST")
        navigator.navigate("epg/__home__", NavigationActionLambda.navActionNineteenth as androidx.navigation.NavOptionsBuilder.() -> Unit)
    }
}
