package app.live;

/** One emoji's metadata; c holds its flags (bit 4: no span). */
public final class EmojiMetadata {
    public int c;
}
