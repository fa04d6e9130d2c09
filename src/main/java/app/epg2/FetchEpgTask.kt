package app.epg2

import app.playlist.XtreamPlaylistConfig

/** Fetches the expiration date of an Xtream playlist account. */
suspend fun fetchEpgTask(config: XtreamPlaylistConfig): String? =
    fetchExpirationDate(config)
