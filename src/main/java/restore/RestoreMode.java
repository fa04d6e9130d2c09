package restore;

/** What a restore brought back: the demo source (applied in place) or a full backup (the app starts anew). */
public enum RestoreMode {
    DEMO,
    FULL
}
