package app.channels;

/** The multi-screen layout: picture in picture ("pip" in the route) or a grid of windows. */
public enum PlayerMode {
    PIP,
    MULTI
}
