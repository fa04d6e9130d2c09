package search;

import java.util.List;

/** Finds the paragraph (a text.ParagraphEntry) of a group that holds a text offset. */
public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    /** The index of the paragraph whose range holds index; an offset at the very end gives the last. */
    public static int findParagraphByIndex(int index, List paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            text.ParagraphEntry entry = (text.ParagraphEntry) paragraphs.get(mid);
            if (entry.startIndex > index) {
                high = mid - 1;
            } else if (entry.endIndex <= index) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, paragraphs.size() - 1));
    }
}
