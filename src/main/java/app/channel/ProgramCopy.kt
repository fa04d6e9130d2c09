package app.channel

import app.live.Program

/** The programme with another row id (0 lets the database give a new one); every other field is kept. */
fun Program.copy(id: Long): Program =
    Program(id.toInt(), channelId, title, description, start, stop, startMs, endMs, catchupId, importKey)
