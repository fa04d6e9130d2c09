package app.source;

/** The stream quality the guide's preview prefers; AUTO lets the player choose. */
public enum QualityMode {
    AUTO
}
