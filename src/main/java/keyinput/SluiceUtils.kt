package keyinput

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** The Compose key and key event type of an Android key event. */
object SluiceUtils {
    @JvmStatic
    fun getKeyCodeValue(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    /** The event type as its number: 0 unknown, 1 key up, 2 key down. */
    @JvmStatic
    fun getKeyActionType(event: android.view.KeyEvent): Int = typeNumber(KeyEvent(event).type)

    @JvmStatic
    fun typeNumber(type: KeyEventType): Int = when (type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
