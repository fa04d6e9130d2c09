package text;

/**
 * A plain-string text node whose last paragraph layout is read by its semantics.
 */
public interface SimpleTextNode {
    ParagraphLayoutCache paragraphCache();
}
