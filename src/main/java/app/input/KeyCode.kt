package app.input

import androidx.compose.ui.input.key.Key

/**
 * A Compose key held by the multi-window key handler, which maps Android key codes to it, with
 * the keys it knows and their comparison.
 */
class KeyCode(@JvmField val keyValue: Long) {
    companion object {
        @JvmField
        val KEY_UP: Long = Key.DirectionUp.keyCode

        @JvmField
        val KEY_DOWN: Long = Key.DirectionDown.keyCode

        @JvmField
        val KEY_LEFT: Long = Key.DirectionLeft.keyCode

        @JvmField
        val KEY_RIGHT: Long = Key.DirectionRight.keyCode

        /** D-pad center (Android key code 23). */
        @JvmField
        val KEY_A: Long = Key.DirectionCenter.keyCode

        @JvmField
        val KEY_ENTER: Long = Key.Enter.keyCode

        /** Back (Android key code 4). */
        @JvmField
        val KEY_B: Long = Key.Back.keyCode

        @JvmField
        val KEY_NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode

        @JvmField
        val selectKey: Long = Key.DirectionCenter.keyCode

        @JvmField
        val enterKey: Long = Key.Enter.keyCode

        @JvmStatic
        fun sameKey(key: Long, other: Long): Boolean = Key(key) == Key(other)

        @JvmStatic
        fun isSame(key: Long, other: Long): Boolean = Key(key) == Key(other)
    }
}
