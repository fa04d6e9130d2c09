package app.epg2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The guide's shared drawing lambdas, built once. */
object ComposableSingletons {
    /** The now badge's pointer: a triangle pointing down at the now line, in the badge's bottom colour. */
    @JvmField
    val indicatorContent: (DrawScope) -> Unit = { scope ->
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(scope.size.width, 0f)
            lineTo(scope.size.width / 2f, scope.size.height)
            close()
        }
        scope.drawPath(path, Color(0xFFC9442F))
    }
}
