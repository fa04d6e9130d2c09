package backpress

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

/** A back callback that runs the latest onBack held in the state. */
class BackCallback(private val currentOnBack: State<() -> Unit>, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        currentOnBack.value()
    }
}
