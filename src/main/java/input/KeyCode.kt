package input

import androidx.compose.ui.input.key.Key

/** Compose key codes (packed Key values) and their comparison, under the names the files use. */
object KeyCode {
    @JvmField
    val CONFIRM: Long = Key.DirectionCenter.keyCode

    @JvmField
    val CENTER: Long = Key.DirectionCenter.keyCode

    @JvmField
    val ENTER: Long = Key.Enter.keyCode

    @JvmField
    val SELECT: Long = Key.NumPadEnter.keyCode

    @JvmField
    val NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode

    @JvmField
    val UP: Long = Key.DirectionUp.keyCode

    @JvmField
    val DOWN: Long = Key.DirectionDown.keyCode

    @JvmField
    val LEFT: Long = Key.DirectionLeft.keyCode

    @JvmField
    val RIGHT: Long = Key.DirectionRight.keyCode

    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)
}
