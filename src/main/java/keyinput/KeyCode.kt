package keyinput

import androidx.compose.ui.input.key.Key

/** Compose key codes (packed Key values) and their comparison, under the names the files use. */
object KeyCode {
    @JvmField
    val SELECT: Long = Key.NumPadEnter.keyCode

    @JvmField
    val CENTER: Long = Key.DirectionCenter.keyCode

    @JvmField
    val ENTER: Long = Key.Enter.keyCode

    @JvmField
    val SEEK_BACK: Long = Key.DirectionLeft.keyCode

    @JvmField
    val SEEK_FORWARD: Long = Key.DirectionRight.keyCode

    @JvmField
    val FAST_FORWARD: Long = Key.MediaFastForward.keyCode

    @JvmField
    val REWIND: Long = Key.MediaRewind.keyCode

    @JvmField
    val PLAY_PAUSE: Long = Key.MediaPlayPause.keyCode

    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)

    /** The boxed Key object that a key handler lambda takes. */
    @JvmStatic
    @JvmName("box")
    fun box(key: Long): Key? = Key(key)
}
