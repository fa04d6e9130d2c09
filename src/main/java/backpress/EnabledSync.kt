package backpress

import androidx.activity.OnBackPressedCallback

/** Pushes the enabled flag into the back callback when run after a composition. */
class EnabledSync(
    private val kind: Int,
    private val callback: OnBackPressedCallback,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
