package app.epg.jobs;

/** The level a live search result's long-press menu shows: its actions, or the add-to list. */
public enum SearchLevel {
    ACTIONS,
    ADD_TO
}
