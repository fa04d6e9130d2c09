package app.epg3

/** The guide's long-press handler names the press classes of LongPressTracker this way. */
typealias PressType = ConnectionType
