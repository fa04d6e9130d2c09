@file:JvmName("SectionTitles")

package app.ui

/** A section's title as its header shows it. */
fun sectionTitleText(title: String): String = title
