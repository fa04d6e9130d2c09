package app.epg2

import app.state.AutoRecordOffer

/** A weekly auto-record prompt with its first choice selected; the class is Java, so the named arguments come here. */
internal fun WeeklyAutoRecordPrompt(offer: AutoRecordOffer, programTitle: String): WeeklyAutoRecordPrompt =
    WeeklyAutoRecordPrompt(0, offer, programTitle)
