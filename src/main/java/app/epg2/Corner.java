package app.epg2;

/** The screen corner the picture-in-picture preview sits in. */
public enum Corner {
    TOP_RIGHT
}
