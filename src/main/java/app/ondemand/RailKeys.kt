package app.ondemand

import app.channels2.MatchComposables

/** The letter index under the name the rail sort reads it by. */
typealias LetterIndexMode = LetterMode

/** The letter section of a title (see MatchComposables.sectionKeyFor). */
internal fun String.sectionKeyFor(): Char = MatchComposables.sectionKeyFor(this)

/** A per-source preference key: prefix followed by the source's name. */
internal fun keyFor(prefix: String, sourceName: String): String = prefix + sourceName

/** Index wrapped into 0 until size. */
internal fun floorMod(index: Int, size: Int): Int = MatchComposables.floorMod(index, size)
