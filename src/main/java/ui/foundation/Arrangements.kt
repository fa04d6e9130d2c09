package ui.foundation

import androidx.compose.foundation.layout.Arrangement

/** The Arrangement object under the name the compiled layouts read it by. */
object Arrangements {
    @JvmField
    val standard: Arrangement = Arrangement
}
