package app.ui.gesture

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Content drawn with a content colour and a text style merged into the current one. */
object StyledContent {
    @JvmStatic
    @Composable
    fun styledContent(color: Long, style: TextStyle = LocalTextStyle.current, content: @Composable () -> Unit) {
        val merged = LocalTextStyle.current.merge(style)
        CompositionLocalProvider(
            LocalContentColor provides Color(color.toULong()),
            LocalTextStyle provides merged,
            content = content,
        )
    }
}
