package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The guide's shared composable lambdas, built once. */
object GuideComposableSingletons {
    /** Stands in for a channel logo while it loads: a faint rounded tile. */
    @JvmField
    val logoPlaceholder: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(4.dp)))
    }
}
