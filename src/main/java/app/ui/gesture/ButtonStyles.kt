package app.ui.gesture

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material button styles, for packed colours. */
object ButtonStyles {
    /** ButtonDefaults.ContentPadding. */
    @JvmField
    val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /** An outlined button's colours with the given content colour. */
    @JvmStatic
    @Composable
    fun contentColors(contentColor: Long): ButtonColorSet =
        ButtonColorSet(ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong())))

    /** A filled button's colours with the given container and content colours. */
    @JvmStatic
    @Composable
    fun filledColors(containerColor: Long, contentColor: Long): ButtonColorSet =
        ButtonColorSet(
            ButtonDefaults.buttonColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
            ),
        )
}
