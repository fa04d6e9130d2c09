package app.ui2

import kotlinx.coroutines.delay

/**
 * Throws ClassCastException unless overlay is a Z.e_2. second runs 50 ms after first.
 */
private suspend fun OverlayFadeSequence(overlay: Z.d_2, first: Z.k_2, second: Z.k_2) { (overlay as Z.e_2).a(true, true); first.requestFocus(); delay(50); second.requestFocus() }
