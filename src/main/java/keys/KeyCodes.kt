package keys

import androidx.compose.ui.input.key.Key

/** The Compose keys MultiCaseLambda compares against, as packed key codes. */
object KeyCodes {
    @JvmField val BACK: Long = Key.Back.keyCode
    @JvmField val ESCAPE: Long = Key.Escape.keyCode
    @JvmField val ENTER: Long = Key.Enter.keyCode
    @JvmField val NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode
    @JvmField val DPAD_CENTER: Long = Key.DirectionCenter.keyCode
    @JvmField val DPAD_UP: Long = Key.DirectionUp.keyCode
    @JvmField val DPAD_DOWN: Long = Key.DirectionDown.keyCode
    @JvmField val DPAD_LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val DPAD_RIGHT: Long = Key.DirectionRight.keyCode

    /** Whether two packed key codes are the same key. */
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = Key(a) == Key(b)
}
