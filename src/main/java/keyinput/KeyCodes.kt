package keyinput

import androidx.compose.ui.input.key.Key

/** The back keys (Back, Escape, gamepad B) and key comparison, under the names the files use. */
object KeyCodes {
    @JvmField
    val Back: Long = Key.Back.keyCode

    @JvmField
    val Escape: Long = Key.Escape.keyCode

    @JvmField
    val ButtonB: Long = Key.ButtonB.keyCode

    @JvmStatic
    fun equal(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
