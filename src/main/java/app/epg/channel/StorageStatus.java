package app.epg.channel;

/** Which level of the channel index selector is active: the buckets, or the sub-buckets of one. */
public enum StorageStatus {
    BUCKET,
    SUB_BUCKET
}
