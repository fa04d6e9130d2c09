package app.common

/** A row of a content list: its position and what it shows. */
data class ContentRow(val index: Int, val value: Any?)
