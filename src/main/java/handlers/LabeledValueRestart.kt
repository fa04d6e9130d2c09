package handlers

import androidx.compose.runtime.Composer
import app.settings.ShowLabeledValue
import runtime.ComposeUtils

/**
 * Runs ShowLabeledValue again with the same arguments when its restart scope is invalidated.
 */
class LabeledValueRestart(
    private val changed: Int,
    private val kind: Int,
    private val label: String,
    private val value: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ShowLabeledValue(label, value, composer, ComposeUtils.updateChangedFlags(changed or 1))
    }
}
