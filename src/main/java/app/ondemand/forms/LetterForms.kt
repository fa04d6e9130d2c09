package app.ondemand.forms

import app.ondemand.LetterMode
import app.ondemand.ThemedLetterIndex

/*
 * The rail sort builds its letter index with named arguments under its own names. This form hands
 * them on to the Java class; it sits outside app.ondemand beside no constructor of the same shape.
 */

private typealias LetterIndexRow = ThemedLetterIndex

fun ThemedLetterIndex(
    items: List<*>,
    availableLetters: List<Char>,
    focusedLetter: Char,
    previewLetters: List<String>,
    selectedSubLetter: String?,
    mode: LetterMode
): ThemedLetterIndex = LetterIndexRow(items, availableLetters, focusedLetter, previewLetters, selectedSubLetter, mode)
