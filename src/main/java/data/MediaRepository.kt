package data

/** The series detail model whose episodes a player plays and records. */
typealias MediaRepository = app.sync.SeriesDetailViewModel
