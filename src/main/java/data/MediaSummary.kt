package data

/** The series episode a player plays. */
typealias MediaSummary = app.sync.EpisodeSummary
