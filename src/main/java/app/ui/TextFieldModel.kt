@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui

import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.layout.LayoutPosition
import app.live.MediaEventRelay

/**
 * What a text field keeps between compositions: its text (buffer), the edit processor and input
 * session, focus, the handles it shows, its layout and where it stands.
 */
class TextFieldModel(@JvmField var buffer: Buffer, @JvmField val onValueChange: ValueChangeCallback) {
    /** Applies edit commands to the field's buffer; store holds the value they give (an E0.x_2). */
    @JvmField
    val editProcessor = MediaEventRelay(E0.x_2(buffer.annotated, 0L, null), E0.h_2(buffer.annotated.text, 0, 0))

    /** The open input session, or null while the field has none. */
    @JvmField
    var inputSession: E0.E? = null

    /** Whether the floating toolbar is to show over the selection on the next layout. */
    @JvmField
    var selectAllOnFocus = false

    @JvmField
    var layoutCoordinates: LayoutPosition? = null

    @JvmField
    val focusedState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val modeState: MutableState<HandleState> = mutableStateOf(HandleState.None)

    @JvmField
    val startHandleVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val endHandleVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val cursorHandleVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val layoutResultState: MutableState<TextLayoutResultProxy?> = mutableStateOf(null)

    fun isFocused(): Boolean = focusedState.value

    fun mode(): HandleState = modeState.value

    /** The latest layout of the text, or null before the first one. */
    fun getLayoutResult(): TextLayoutResultProxy? = layoutResultState.value

    /** The text the field lays out. */
    class Buffer(@JvmField val annotated: y0.d_2)
}
