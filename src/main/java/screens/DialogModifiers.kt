@file:JvmName("DialogModifiers")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** Fills the dialog and closes it on a click anywhere, with no indication. */
fun closeOnClick(interactionSource: MutableInteractionSource, onClose: () -> Unit): Modifier =
    Modifier.fillMaxSize().clickable(interactionSource = interactionSource, indication = null, onClick = onClose)
