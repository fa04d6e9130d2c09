package android.support.v4.media.session

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.HandlerCompat

/**
 * Base class of the work operation states (Success, InProgress, Failure), which also holds shared
 * static helpers: unit conversions, range clamps and small state setters.
 */
abstract class b_2 {
    companion object {
        @JvmStatic
        @JvmName("a0")
        fun a0(value: Int): TextUnit = value.sp

        @JvmStatic
        @JvmName("Z")
        fun Z(value: Double): TextUnit = value.sp

        @JvmStatic
        fun H(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

        @JvmStatic
        fun G(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        @JvmStatic
        fun z(value: Float, min: Float): Float = value.coerceAtLeast(min)

        @JvmStatic
        fun D(value: Float, max: Float): Float = value.coerceAtMost(max)

        @JvmStatic
        fun B(value: Long, min: Long): Long = value.coerceAtLeast(min)

        @JvmStatic
        fun E(value: Long, max: Long): Long = value.coerceAtMost(max)

        @JvmStatic
        fun I(value: Int, max: Int): Int = value.coerceAtMost(max)

        @JvmStatic
        fun I(value: Int, range: ClosedRange<Int>): Int = value.coerceIn(range)

        @JvmStatic
        fun s0(start: Int, end: Int): IntRange = start until end

        @JvmStatic
        fun <T : Comparable<T>> C(a: T, b: T): T = maxOf(a, b)

        @JvmStatic
        @JvmName("a")
        fun a(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

        @JvmStatic
        fun L(looper: Looper): Handler = HandlerCompat.createAsync(looper)

        @JvmStatic
        @JvmName("g0")
        fun g0(coordinates: LayoutCoordinates): Offset = coordinates.positionInRoot()

        @JvmStatic
        fun Y(): FontWeight = FontWeight.SemiBold

        @JvmStatic
        fun d(value: Int, state: MutableIntState) {
            state.intValue = value
        }

        @JvmStatic
        fun e(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        @Composable
        fun b(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
            Dialog(onDismissRequest, properties, content)
        }
    }
}
