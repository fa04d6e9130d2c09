package app.sync

/** A live group entry for the organizer, under the parameter names the group loader passes. */
fun LiveOrganizerGroup(name: String, count: Int, isLocal: Boolean): LiveOrganizerGroup =
    LiveOrganizerGroup(count, name, isLocal)
