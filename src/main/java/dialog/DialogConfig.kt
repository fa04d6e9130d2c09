package dialog

import androidx.compose.ui.window.DialogProperties

/**
 * Dialog window properties; a set bit of mask leaves that setting at its default (true).
 * Mask bits: 1 dismissOnBackPress, 2 dismissOnClickOutside, 4 usePlatformDefaultWidth.
 */
fun DialogConfig(mask: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean): DialogProperties =
    DialogOptions.create(mask, dismissOnBackPress, dismissOnClickOutside)
