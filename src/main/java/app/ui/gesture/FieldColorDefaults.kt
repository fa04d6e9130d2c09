package app.ui.gesture

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Material 3's OutlinedTextFieldDefaults.colors for packed colours, with the ones the drive card
 * sets: text, container and border of the focused and unfocused field, and the disabled shade;
 * every other colour keeps Material's default.
 */
object FieldColorDefaults {
    @JvmStatic
    @Composable
    fun colors(
        focusedTextColor: Long,
        unfocusedTextColor: Long,
        focusedContainerColor: Long,
        unfocusedContainerColor: Long,
        focusedBorderColor: Long,
        unfocusedBorderColor: Long,
        disabledSupportingTextColor: Long,
    ): TextFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color(focusedTextColor.toULong()),
            unfocusedTextColor = Color(unfocusedTextColor.toULong()),
            focusedContainerColor = Color(focusedContainerColor.toULong()),
            unfocusedContainerColor = Color(unfocusedContainerColor.toULong()),
            focusedBorderColor = Color(focusedBorderColor.toULong()),
            unfocusedBorderColor = Color(unfocusedBorderColor.toULong()),
            disabledSupportingTextColor = Color(disabledSupportingTextColor.toULong()),
        )
}
