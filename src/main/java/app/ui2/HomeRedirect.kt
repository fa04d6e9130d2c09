package app.ui2

import app.navigation.AppNavigator
import app.sync.ChannelViewModel
import app.ui.AnimatedState
import app.ui.ToggleState

class HomeRedirect(
    private val repository: ChannelViewModel,
    private val loadingFlag: ToggleState,
    private val visibleFlag: AnimatedState,
    private val navigator: AppNavigator
) {
    /**
     * Clears [loadingFlag]. When [visibleFlag] is set, loads the home data,
     * opens the EPG home route and sets [loadingFlag] again.
     */
    suspend fun run() {
        // Cleared first, so it stays false when visibleFlag is unset.
        loadingFlag.value = false
        if (visibleFlag.value) {
            repository.loadHome()
            navigator.navigate("epg/__home__", NavigationActionLambda.navActionNineteenth)
            // Set only after loadHome and navigate return; if either throws, loadingFlag stays
            // false.
            loadingFlag.value = true
        }
    }
}
