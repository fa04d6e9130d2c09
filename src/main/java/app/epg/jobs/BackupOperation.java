package app.epg.jobs;

/** What an entry of a search result's media menu does: play it, show its details, or toggle My List. */
public enum BackupOperation {
    PLAY_NOW,
    SHOW_DETAILS,
    TOGGLE_FAVORITE
}
