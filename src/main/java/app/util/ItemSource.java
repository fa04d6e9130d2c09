package app.util;

/** Where an {@link ItemLoader} takes its items from. */
public interface ItemSource {
}
