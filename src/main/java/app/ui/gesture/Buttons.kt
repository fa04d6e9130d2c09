/*
 * Lets Java code draw Material 3 filled and outlined buttons, reached through the class name
 * Buttons. primaryButton and secondaryButton take the same arguments. Each resolves its null
 * arguments against ButtonDefaults before calling Button or OutlinedButton. Each wraps the content
 * lambda so the Unit-returning slot Material expects is filled whatever the lambda returns.
 */
@file:JvmName("Buttons")

package app.ui.gesture

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Material buttons with the parameters of Button; a null argument keeps Material's default.
// content may return a value (a ComposableLambda from the Java screens does), which is dropped.

/** A filled Button. */
@Composable
fun primaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColorSet? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Any?,
) {
    // A null elevation becomes buttonElevation(), the filled button's raised default. border and
    // interactionSource are handed on as given.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = colors?.colors ?: ButtonDefaults.buttonColors(),
        elevation = elevation ?: ButtonDefaults.buttonElevation(),
        border = border,
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource = interactionSource,
        content = { content() },
    )
}

/** An OutlinedButton. */
@Composable
fun secondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColorSet? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Any?,
) {
    // Unlike primaryButton, a null elevation stays null here. A null border becomes
    // outlinedButtonBorder(enabled), so the default outline follows the enabled flag passed to
    // this call, while an explicit border is used as it is.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.outlinedShape,
        colors = colors?.colors ?: ButtonDefaults.outlinedButtonColors(),
        elevation = elevation,
        border = border ?: ButtonDefaults.outlinedButtonBorder(enabled),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource = interactionSource,
        content = { content() },
    )
}
