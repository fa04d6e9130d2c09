/*
 * Builds an AnnotatedString from HTML through Compose's fromHtml; the two nulls leave link styles
 * and link click handling unset.
 */
package markup;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Html_androidKt;

/** Turns HTML markup into styled text. */
public final class MarkupParser {
    private MarkupParser() {
    }

    public static AnnotatedString parse(String html) {
        return Html_androidKt.fromHtml(AnnotatedString.Companion, html, null, null);
    }
}
