package text;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static AnnotatedString annotate(String text) {
        return new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
