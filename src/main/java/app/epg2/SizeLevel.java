package app.epg2;

/** The size of the picture-in-picture preview. */
public enum SizeLevel {
    MEDIUM
}
