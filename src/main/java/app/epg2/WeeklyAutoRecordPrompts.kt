package app.epg2

import app.state.AutoRecordOffer

/** A weekly auto-record prompt with its first choice selected; the class is Java, so the named arguments come here. */
internal fun WeeklyAutoRecordPrompt(offer: AutoRecordOffer, programTitle: String): WeeklyAutoRecordPrompt =
    WeeklyAutoRecordPrompt(0, offer, programTitle)

/** The weekly-series cancel prompt for a recording, its first choice selected. */
internal fun WeeklyRecordCancelState(recording: app.live.DvrRecording): WeeklyRecordCancelState =
    WeeklyRecordCancelState(recording, 0)
