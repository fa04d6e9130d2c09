package app.sync

/** Marks an active remote playback session; a remote seek acts only while one is set. */
class PlaybackSession
