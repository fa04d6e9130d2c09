package app.sync

import app.live.Channel
import app.live.TimedProgram

/** The guide's open-full-screen action: opens a channel, with its programme when one is known. */
class ActionHolder(private val open: (Channel, TimedProgram?) -> Unit) {
    fun run(channel: Channel, program: TimedProgram?) = open(channel, program)

    fun openFullScreenAction(channel: Channel, program: TimedProgram?) = open(channel, program)
}
