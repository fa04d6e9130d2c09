package app.player;

/**
 * Caption text size on the player. The constant's name is what the caption_text_size_mode
 * preference stores; a null fractionalTextSize keeps the sizes the stream embeds.
 */
public enum CaptionStyle {
    SYSTEM("System", "Captions keep the size the stream or the device gives them.", null),
    SMALL("Small", "Captions at a small fixed size.", 0.0426f),
    MEDIUM("Medium", "Captions at the player's default fixed size.", 0.0533f),
    LARGE("Large", "Captions at a large fixed size.", 0.064f),
    EXTRA_LARGE("Extra large", "Captions at an extra large fixed size.", 0.08f);

    public final String label;
    public final String title;
    public final Float fractionalTextSize;

    CaptionStyle(String label, String title, Float fractionalTextSize) {
        this.label = label;
        this.title = title;
        this.fractionalTextSize = fractionalTextSize;
    }
}
