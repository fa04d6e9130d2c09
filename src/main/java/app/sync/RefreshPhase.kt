package app.sync

/** Where a refresh stands, under the name the provider reload reports it by. */
typealias RefreshPhase = SettingsStatus

/** A notice for the screens about a finished refresh, under the name the provider reload emits. */
typealias RefreshNotice = ManualDataRefreshEvent
