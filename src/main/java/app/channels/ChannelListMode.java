package app.channels;

/** The channel list's current panel mode; NONE when no panel is open. */
public enum ChannelListMode {
    NONE
}
