package app.epg.jobs;

/** Which catalog a search result opens: a film or a series. */
public enum BuiltInCatalog {
    MOVIE,
    SERIES
}
