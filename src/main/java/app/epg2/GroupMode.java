package app.epg2;

/** How the guide side list is showing: the group list, or the channels of a group. */
public enum GroupMode {
    GROUPS,
    CHANNELS
}
