package app.rails

/** The on-demand rail order, under the name the settings screen uses. */
typealias RailSortMode = app.ondemand.SortOption
