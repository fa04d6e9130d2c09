package app.home

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One category tile of the home screen: the id it is matched with the selected playlist by, its
 * label and its icon.
 */
data class CategoryItem(
    @JvmField val id: String,
    val label: String,
    val icon: ImageVector,
)
