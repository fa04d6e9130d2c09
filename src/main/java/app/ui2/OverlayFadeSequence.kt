package app.ui2

import kotlinx.coroutines.delay

/**
 * Clears the focus held in overlay, then focuses first and, 50 ms later, second.
 */
private suspend fun OverlayFadeSequence(overlay: androidx.compose.ui.focus.FocusManager, first: Z.k_2, second: Z.k_2) { overlay.clearFocus(true); first.requestFocus(); delay(50); second.requestFocus() }
