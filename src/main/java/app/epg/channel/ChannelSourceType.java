package app.epg.channel;

/** Where a group's channel order comes from: the provider's list, or the user's custom order. */
public enum ChannelSourceType {
    Provider,
    Custom
}
