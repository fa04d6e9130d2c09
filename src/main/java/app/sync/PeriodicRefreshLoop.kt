package app.sync

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Background loop that refreshes data every 15 minutes.
 */
internal suspend fun EpgSettingsViewModel.runPeriodicRefresh() {
    while (true) {
        // The delay comes first, so the first refresh runs 15 minutes after start.
        delay(15 * 60_000L)
        // Launched separately so a slow reload does not push back the next tick.
        viewModelScope.launch { reloadData() }
    }
}
