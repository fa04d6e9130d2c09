package text;

/**
 * A text node whose last layout is read by its semantics.
 */
public interface TextNode {
    TextLayoutCache layoutCache();
}
