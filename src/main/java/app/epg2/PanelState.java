package app.epg2;

/** Which side panel the player screen shows: none, the groups, the modes, or both. */
public enum PanelState {
    CLOSED,
    GROUPS,
    MODES,
    BOTH
}
