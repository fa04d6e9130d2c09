@file:JvmName("CardDetailStepsKt")

package app.ondemand

import androidx.compose.runtime.MutableState
import app.sync.OnDemandCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens a card of a group's grid with its details: a card whose details were loaded before (held
 * in overrides under its key) or that carries a description goes to onReady at once. Otherwise
 * loadingKey holds the card's key while loadDetail (a suspend card -> detailed card) runs in
 * scope; the detailed card is kept in overrides and goes to onReady (the plain card when nothing
 * came back). A card already being loaded is not asked for twice.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun requestDetailIfMissing(
    onReady: Function1<Any?, Any?>,
    loadDetail: Function2<Any?, Any?, Any?>,
    overrides: MutableState<Any?>,
    loadingKey: MutableState<Any?>,
    scope: CoroutineScope,
    group: IntegratedOnDemandGroup,
    card: OnDemandCard,
) {
    val known = (overrides.value as Map<String, OnDemandCard>?)?.get(card.key)
    if (known != null || !card.description.isNullOrBlank()) {
        onReady.invoke(known ?: card)
        return
    }
    if (loadingKey.value == card.key) return
    loadingKey.value = card.key
    scope.launch {
        val detailed = try {
            (loadDetail as suspend (OnDemandCard) -> OnDemandCard?).invoke(card)
        } finally {
            if (loadingKey.value == card.key) loadingKey.value = null
        }
        if (detailed != null) {
            overrides.value = (overrides.value as Map<String, OnDemandCard>? ?: emptyMap()) + (card.key to detailed)
        }
        onReady.invoke(detailed ?: card)
    }
}

/**
 * Leaving the episode grid at its first column: the season list's cursor (groupCursor) goes back
 * to the season shown, the one whose number groupNumber holds (the first season when none is),
 * and the episode shown stays selected with its load state.
 */
@Suppress("UNUSED_PARAMETER")
fun returnToSeasonList(
    seasons: List<*>,
    selectedState: MutableState<Any?>,
    groupNumber: androidx.compose.runtime.MutableIntState,
    groupCursor: androidx.compose.runtime.MutableIntState,
    loadState: MutableState<Any?>,
    focusState: MutableState<Any?>,
) {
    groupCursor.intValue = seasons.indexOfFirst { (it as GroupMode).number == groupNumber.intValue }.coerceAtLeast(0)
}
