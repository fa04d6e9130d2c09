package app.epg2;

/** Which side sheet of the player is open: none, the group list, the mode list, or both. */
public enum SheetState {
    CLOSED,
    GROUPS,
    MODES,
    BOTH
}
