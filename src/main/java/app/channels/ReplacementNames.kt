package app.channels

/** The open panel of the multi-window screen, under the name the replacement prompt reads it by. */
typealias ActionType = ChannelListMode

/** The setup wizard's step, under the name the replacement prompt sets it by. */
typealias ReplacementType = WizardStep

/** A channel's guide id (tvg_id), under the name the programme snapshot loaders read it by. */
val app.live.Channel.channelId: String? get() = tvgId
