package app.backup.drive

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** Text with the app's name set in bold wherever it occurs, as the settings and setup headings show it. */
object SluiceAnnotator {
    private const val NAME = "SluiceBox"

    @JvmStatic
    fun annotate(text: String): AnnotatedString {
        val builder = AnnotatedString.Builder(text)
        var start = text.indexOf(NAME)
        while (start >= 0) {
            builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + NAME.length)
            start = text.indexOf(NAME, start + NAME.length)
        }
        return builder.toAnnotatedString()
    }
}

/** This text with the app's name in bold (SluiceAnnotator.annotate). */
fun String.sluiceAnnotated(): AnnotatedString = SluiceAnnotator.annotate(this)
