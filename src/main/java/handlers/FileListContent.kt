package handlers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.theme.ThemePalette
import app.ui.BranchingLambda

/**
 * The rows of the device file browser, under the name DeviceRegistrationContent builds them by:
 * BranchingLambda's case 2 (kind 2), one row per listed file, or a hint row when none is listed.
 */
class FileListContent(
    files: List<*>,
    palette: ThemePalette,
    roots: Iterable<*>,
    onFileSelected: Function1<Any?, Any?>,
    currentDir: MutableState<Any?>,
    kind: Int,
) : (LazyListScope) -> Unit {
    private val body = BranchingLambda(files, palette, roots, onFileSelected, currentDir, kind)

    override fun invoke(scope: LazyListScope) {
        body.invoke(scope)
    }
}
