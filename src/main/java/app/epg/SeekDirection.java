package app.epg;

/** Which way a held or pressed seek key moves the playback position. */
public enum SeekDirection {
    FORWARD,
    BACKWARD
}
