package wordsplit;

import java.text.BreakIterator;
import java.util.Locale;

/** The word boundaries of a text in a locale. */
public final class WordBoundary {
    public final BreakIterator iterator;

    public WordBoundary(Locale locale, CharSequence text) {
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }
}
