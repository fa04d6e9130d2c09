/*
 * Toasts each provider load result and, for results that request a restart, updates the status
 * text and starts one restart in the activity's lifecycle scope.
 */
package app.ui2

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.launch

/**
 * Declared Nothing, so this call never returns normally and ends only by throwing, for example
 * when its coroutine is cancelled.
 */
suspend fun MainActivity.collectProviderLoadResults(statusText: MutableState<String>): Nothing {
    channelViewModel.providerLoadResults.collect { result ->
        Toast.makeText(this, result.message, Toast.LENGTH_LONG).show()
        if (result.restartApp) {
            statusText.value = "Provider loaded. Restarting SluiceBox."
            // Only one restart is started, even if several results arrive.
            if (!isRestarting) {
                isRestarting = true
                lifecycleScope.launch { restartApp() }
            }
        }
    }
}
