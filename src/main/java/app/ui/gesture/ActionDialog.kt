/*
 * Lets Java code draw a Material 3 TextButton, reached through the class name ActionDialog. Each
 * nullable style argument is resolved to a concrete value before TextButton is called, so a Java
 * caller can pass null for any of them without knowing the library's defaults.
 */
@file:JvmName("ActionDialog")

package app.ui.gesture

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A dialog's TextButton, with the parameters of TextButton; a null argument keeps Material's default. */
@Composable
fun show(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColorSet? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // shape, colors and contentPadding fall back to the TextButton defaults from ButtonDefaults.
    // elevation, border and interactionSource go through as given, null included, because
    // TextButton takes nullable values for each of them.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.textShape,
        colors = colors?.colors ?: ButtonDefaults.textButtonColors(),
        elevation = elevation,
        border = border,
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
        interactionSource = interactionSource,
        content = content,
    )
}
