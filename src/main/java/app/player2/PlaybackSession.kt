package app.player2

/** A playback session; [seekTimer] times its seeks. */
class PlaybackSession(@JvmField val seekTimer: SeekTimer)
