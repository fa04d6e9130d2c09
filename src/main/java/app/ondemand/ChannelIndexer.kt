/*
 * Builds the alphabetical card list and letter-selector state for a channel. Loaded cards without
 * a group name get the channel id, then are sorted. A landing letter is found by scanning from the
 * start card in the given direction. Letters, their index words and a preferred word are then
 * published through itemsState and indexState.
 */
package app.ondemand

import androidx.compose.runtime.MutableState

private suspend fun buildChannelIndex(
    channelId: String,
    loadChannels: suspend (String) -> List<OnDemandCard>,
    requestKey: Int,
    direction: Int,
    anchorsLoaded: MutableState<Boolean>,
    startItem: OnDemandCard,
    itemsState: MutableState<List<OnDemandCard>>,
    indexState: MutableState<OnDemandLetterSelectorState>,
) {
    val sorted: List<OnDemandCard> = loadChannels(channelId).map { existing ->
        if (existing.indexGroupName == null) {
            existing.copy(indexGroupName = channelId)
        } else {
            existing
        }
    }
        .buildSorted(CardSortOrder.Alphabetical)
    // With fewer than two cards, anchorsLoaded is cleared and both states keep their previous
    // values.
    if (sorted.size < 2) {
        anchorsLoaded.value = false
        return
    }

    // A start card that is not in the list gives -1, which is coerced to 0.
    val startIndex = sorted.indexOfFirst { item -> item.key == startItem.key }.coerceAtLeast(0)

    // Walk from the start item in the given direction to the first item whose
    // normalized title falls in a different letter bucket.
    fun scanForOtherBucket(): Int? {
        val anchorBucket = sorted[startIndex].normalizedTitle.firstLetterKey()
        // A zero or negative direction scans backward. For example, with Apple, Avatar and Bee,
        // starting at Apple with direction 1, the scan lands on index 2, letter B.
        val aheadRange = if (direction > 0) (startIndex + 1)..sorted.lastIndex else (startIndex - 1) downTo 0
        for (i in aheadRange) {
            if (sorted[i].normalizedTitle.firstLetterKey() != anchorBucket) return i
        }
        // Wrap around if nothing found ahead, comparing the normalized titles
        val wrapRange = if (direction > 0) 0 until startIndex else sorted.lastIndex downTo startIndex + 1
        for (i in wrapRange) {
            if (sorted[i].normalizedTitle.firstLetterKey() != anchorBucket) return i
        }
        return null
    }
    // If every card shares the start card's letter, the landing stays on the start card.
    val landingIndex = scanForOtherBucket() ?: startIndex
    val activeLetter = sorted[landingIndex].normalizedTitle.firstLetterKey()
    // The linked collections keep sorted order and drop duplicate words, and each key from A to Z
    // also lists the letter itself first.
    val lettersToWords = LinkedHashMap<Char, MutableSet<String>>()
    for (item in sorted) {
        val letter = item.normalizedTitle.firstLetterKey()
        if (letter in 'A'..'Z') {
            lettersToWords.getOrPut(letter) { LinkedHashSet() }.add(letter.toString())
        }
        val word = buildIndexKey(item.normalizedTitle) ?: continue
        lettersToWords.getOrPut(letter) { LinkedHashSet() }.add(word)
    }
    val wordsByLetter = lettersToWords.mapValues { (_, words) -> words.toList() }
    val allWordsForLetter = wordsByLetter[activeLetter].orEmpty()
    val initialWord = buildIndexKey(sorted[landingIndex].normalizedTitle)

    itemsState.value = sorted
    val displayLetters =
        sorted
            .map { item -> item.normalizedTitle.firstLetterKey() }
            .distinct()
            .sortedWith(
                compareBy<Char> { key ->
                    when {
                        // Every key except '#' has rank 0 and sorts by its string, so '#' always
                        // comes last.
                        key in 'A'..'Z' -> 0
                        key == '#' -> 1
                        else -> 0
                    }
                }.thenBy { key -> key.toString() },
            )
    // When the landing card's word is not listed, this falls back to the active letter's last
    // word, or to null if the letter has none.
    val preferredWord = initialWord
        ?.takeIf { key -> allWordsForLetter.contains(key) }
        ?: allWordsForLetter.lastOrNull()
    indexState.value =
        OnDemandLetterSelectorState(
            requestKey,
            channelId,
            displayLetters,
            activeLetter,
            wordsByLetter,
            allWordsForLetter,
            preferredWord,
            LetterSelectorMode.LETTERS,
        )
}
