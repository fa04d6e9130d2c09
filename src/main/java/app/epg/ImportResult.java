package app.epg;

/** How the full-screen video fills the view: fit inside it, stretch to fill it, or zoom to cover it. */
public enum ImportResult {
    FIT,
    FILL,
    ZOOM
}
