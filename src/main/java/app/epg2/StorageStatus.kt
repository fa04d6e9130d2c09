package app.epg2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The guide list's shared placeholder rows. */
object StorageStatus {
    /** The row shown while a group's channels load. */
    @JvmField
    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        DefaultsContent.ListRow("Loading channels...", "Preparing this group", false, false, false, "...", false)
    }
}
