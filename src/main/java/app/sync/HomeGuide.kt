package app.sync

/** Loads the home rows before the EPG home route ("epg/__home__") is opened. */
suspend fun ChannelViewModel.prepareHomeGuide() {
    loadHome()
}
