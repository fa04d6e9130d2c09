package app.ui.gesture

import android.content.Context
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme as Material3Theme

/** The app's Material theme: provides a scheme and typography, and reads the system palette. */
object MaterialTheme {
    @JvmStatic
    @Composable
    fun Provide(colorScheme: MaterialColorScheme, shapes: Shapes? = null, typography: Program, content: @Composable () -> Unit) {
        Material3Theme(
            colorScheme = colorScheme.scheme,
            shapes = shapes ?: Material3Theme.shapes,
            typography = typography.typography,
            content = content,
        )
    }

    /** The system's dynamic tonal palette (API 31 and above). */
    @JvmStatic
    fun dynamicColors(context: Context): DynamicColorScheme = DynamicColorScheme(context)
}
