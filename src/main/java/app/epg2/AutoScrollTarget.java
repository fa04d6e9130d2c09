package app.epg2;

/** Which lists a mode change scrolls back to their selection: the groups, the modes, or both. */
public enum AutoScrollTarget {
    GROUPS,
    MODES,
    BOTH
}
