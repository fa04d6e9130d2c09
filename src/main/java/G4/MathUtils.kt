package G4

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.dvr.DvrAndEpgUtils
import app.live.DvrRecording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Helpers of the player screens under the name the files import. */
object MathUtils {

    /** Whether the recording can be played now (DvrAndEpgUtils.isPlayable). */
    @JvmStatic
    fun isPlayable(context: Context, recording: DvrRecording): Boolean = DvrAndEpgUtils.isPlayable(recording)

    /**
     * Moves the grid selection by [step] items. Outside the items nothing changes and false is returned,
     * so the key goes on; otherwise the grid scrolls to the new item, which then takes the focus.
     */
    @JvmStatic
    fun moveSelection(
        items: List<*>,
        scope: CoroutineScope,
        selected: MutableIntState,
        gridState: LazyGridState,
        focusRequesters: List<*>,
        step: Int,
    ): Boolean {
        val target = selected.intValue + step
        if (target < 0 || target >= items.size) return false
        selected.intValue = target
        scope.launch {
            gridState.animateScrollToItem(target)
            (focusRequesters.getOrNull(target) as FocusRequester?)?.requestFocus()
        }
        return true
    }

    /** The filled action button of the restore form. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun actionButton(label: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, onClick: () -> Any?) {
        androidx.compose.material3.Button(onClick = { onClick() }, modifier = modifier) { androidx.compose.material3.Text(label) }
    }
}
