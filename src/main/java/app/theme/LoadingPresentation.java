package app.theme;

/** How a theme pack's loading artwork is shown. */
public enum LoadingPresentation {
    EMBLEM
}
