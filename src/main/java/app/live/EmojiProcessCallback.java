package app.live;

/** The emoji processing callback MediaEventRelay implements: f is called per emoji, d gives the result. */
public interface EmojiProcessCallback {
    boolean f(CharSequence charSequence, int start, int end, EmojiMetadata metadata);

    Object d();
}
