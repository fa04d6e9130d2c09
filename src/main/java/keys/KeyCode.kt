/*
 * Names the Compose keys that the key handlers compare against, stored as packed key codes, and
 * compares two such codes. Several fields share one key under different names, so comparing any
 * one of them against an event's key gives the same answer.
 */
package keys

import androidx.compose.ui.input.key.Key

/** The Compose keys that the key handlers compare against, as packed key codes. */
object KeyCode {
    @JvmField val keyOk: Long = Key.Enter.keyCode
    @JvmField val keyOkAlt: Long = Key.NumPadEnter.keyCode
    @JvmField val keyDirection: Long = Key.DirectionCenter.keyCode
    @JvmField val keyBack: Long = Key.Back.keyCode
    /**
     * CONFIRM and confirmKey hold the same code as keyDirection; CONFIRM_ALT and selectKey match
     * keyOk; activateKey matches keyOkAlt.
     */
    @JvmField val CONFIRM: Long = Key.DirectionCenter.keyCode
    @JvmField val CONFIRM_ALT: Long = Key.Enter.keyCode
    @JvmField val confirmKey: Long = Key.DirectionCenter.keyCode
    @JvmField val selectKey: Long = Key.Enter.keyCode
    @JvmField val activateKey: Long = Key.NumPadEnter.keyCode
    @JvmField val previousKey: Long = Key.ChannelUp.keyCode
    @JvmField val nextKey: Long = Key.ChannelDown.keyCode

    /**
     * Wraps both codes in Key and compares the wrappers, which is true exactly when the two longs
     * are equal.
     */
    @JvmStatic
    fun matches(a: Long, b: Long): Boolean = Key(a) == Key(b)
}
