package app.playlist;

/** The key a channel's guide is found by; CustomXmltvChannelId keys it by a custom XMLTV id. */
public interface ChannelId {
}
