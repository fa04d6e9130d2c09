package handlers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.settings.BackupScreens
import app.theme.ThemePalette
import java.io.File

/**
 * The rows of the device file browser (kind 2): a folder row opens the folder (it becomes the
 * current directory), a file row hands the file to onFileSelected. With no folder open and nothing
 * listed, a line points at the storage roots above.
 */
class FileListContent(
    private val files: List<*>,
    private val palette: ThemePalette,
    private val roots: Iterable<*>,
    private val onFileSelected: Function1<Any?, Any?>,
    private val currentDir: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (files.isEmpty()) {
            scope.item {
                val hint = if (currentDir.value == null && roots.any()) "Choose a storage location above." else "This folder holds no files."
                Text(hint, color = Color(palette.textSecondary.toULong()), fontSize = 11.sp)
            }
            return
        }
        scope.items(files) { entry ->
            val file = entry as File
            BackupScreens.ItemCard(if (file.isDirectory) file.name + "/" else file.name, false) {
                if (file.isDirectory) currentDir.value = file else onFileSelected.invoke(file)
            }
        }
    }
}
