package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding and offset modifiers under the names the compiled-style screens call them by; lengths
 * are in dp. In the mask forms a set bit leaves that argument at its default, 0.
 */
object PaddingModifiers {
    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(all). */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(all). */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal, vertical); mask bit 1 is horizontal, bit 2 vertical. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.padding(start, top, end, bottom); mask bits 1, 2, 4 and 8 are start, top, end and bottom. */
    @JvmStatic
    fun paddingSidesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Modifier.offset(x, y); mask bit 1 is x, bit 2 y. */
    @JvmStatic
    fun offsetDefault(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
}
