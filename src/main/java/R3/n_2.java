package R3;

import androidx.compose.ui.text.AnnotatedString;

/** Building an AnnotatedString from plain text, under the name the compiled-style files use. */
public final class n_2 {
    private n_2() {
    }

    /** AnnotatedString(text): the text with no span or paragraph styles. */
    public static AnnotatedString a(String text) {
        return new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
    }
}
