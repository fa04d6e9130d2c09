package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Padding and offset modifiers, under the names the compiled-style files call them by. */
object a_2 {
    /** Modifier.padding(horizontal, vertical), in dp as the compiled callers pass them. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.offset(x, y), in dp. */
    @JvmStatic
    fun g(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Modifier.offset(x, y), in dp; mask bit 2 leaves y at its default 0. */
    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    /** Modifier.padding(all), in dp. */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal, vertical), in dp; mask bit 1 leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.padding(start, top, end, bottom), in dp; mask bits 1, 2, 4 and 8 leave start, top, end and bottom at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** PaddingValues.calculateEndPadding(layoutDirection), in dp. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** PaddingValues.calculateStartPadding(layoutDirection), in dp. */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateStartPadding(layoutDirection).value
}
