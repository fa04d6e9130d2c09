package app.theme.remote;

/** Where the theme catalog came from: the built-in list, the cached copy or the theme server. */
public enum CatalogSource {
    BUILT_IN,
    CACHE,
    REMOTE
}
