package app.dvr;

/** Recording profile: the stream as sent, or the lower-bitrate data saver variant. Stored by name. */
public enum BitrateProfile {
    ORIGINAL,
    DATA_SAVER
}
