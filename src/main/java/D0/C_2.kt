package D0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * A font of a font list as the font matching reads it: the font (a) with its weight (b), style (c)
 * and loading strategy (e: 0 blocking, 1 optional, 2 async).
 */
class C_2(@JvmField val a: Font) {
    @JvmField val b: FontWeight = a.weight
    @JvmField val c: Int = a.style.value
    @JvmField val e: Int = a.loadingStrategy.value

    override fun toString(): String = a.toString()

    companion object {
        /** The fonts of a family's list, in their order. */
        @JvmStatic
        fun a(fonts: List<Font>): List<C_2> = fonts.map(::C_2)
    }
}
