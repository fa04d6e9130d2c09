package layoutdata;

/** The text that paragraphs were measured over. */
public final class IntrinsicsHolder {
    public final Object annotatedText;

    public IntrinsicsHolder(Object annotatedText) {
        this.annotatedText = annotatedText;
    }
}
