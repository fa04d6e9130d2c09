package channels;

/** Markers a channel's receivers use in place of an element. */
public final class ChannelConstants {
    /** No element was held (the channel was closed). */
    public static final symbols.Marker SENTINEL = new symbols.Marker("CLOSED");

    private ChannelConstants() {
    }
}
