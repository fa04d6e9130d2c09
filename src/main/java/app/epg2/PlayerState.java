package app.epg2;

/** Which lists the player's side panel shows: none, the groups, the modes, or both. */
public enum PlayerState {
    CLOSED,
    GROUPS,
    MODES,
    BOTH
}
