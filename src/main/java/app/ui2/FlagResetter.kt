/*
 * When first is true, clears second after 12 s, then clears first 320 ms later.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun FlagResetter(first: MutableState<Boolean>, second: MutableState<Boolean>) { if (!first.value) return; delay(12_000); second.value = false; delay(320); first.value = false }
