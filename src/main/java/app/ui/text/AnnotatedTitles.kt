@file:JvmName("AnnotatedTitles")

package app.ui.text

import androidx.compose.ui.text.AnnotatedString

/** A section's title as styled text. */
fun annotatedTitle(title: String): AnnotatedString = AnnotatedString(title)
