package app.ui.gesture

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** animateColorAsState under a name Java code can call, with the boxed target colour. */
object ColorAnimations {
    @JvmStatic
    @JvmName("animate")
    @Composable
    fun animate(target: Color?): State<Color> = animateColorAsState(target!!)
}
