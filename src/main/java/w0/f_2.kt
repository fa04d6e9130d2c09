package w0

import androidx.compose.ui.semantics.Role

/** A semantics Role, boxed by its int value as the compiled-style files make it (new f_2(0) is Role.Button). */
class f_2(value: Int) {
    val role: Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}
