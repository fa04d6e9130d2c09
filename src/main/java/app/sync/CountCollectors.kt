package app.sync

/** The state collector, under the name the library count reads it by. */
typealias DatabaseAccess = StateCollector
