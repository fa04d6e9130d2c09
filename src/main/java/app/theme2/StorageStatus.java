package app.theme2;

/** Which file of a theme style is meant: ordinal 0 the background, 1 the loading image. */
public enum StorageStatus {
    BACKGROUND,
    LOADING
}
