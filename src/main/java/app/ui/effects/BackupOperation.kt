package app.ui.effects

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a home category. */
class BackupOperation(@JvmField val vector: ImageVector)
