package app.epg2;

/** Where a played stream comes from: the network, or a file in storage. */
public enum SourceType {
    NETWORK,
    STORAGE
}
