package app.live;

/** The span set over one emoji, holding its metadata a. */
public final class EmojiMetadataSpan {
    public final EmojiMetadata a;

    public EmojiMetadataSpan(EmojiMetadata metadata) {
        this.a = metadata;
    }
}
