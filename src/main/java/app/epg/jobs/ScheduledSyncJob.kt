package app.epg.jobs

import J.N0_2
import app.epg2.ReloadCallback
import app.remote.Selectors

// Collects the shared event flow for as long as the caller's scope lives.
internal suspend fun forceSync(state: N0_2<*>): Nothing {
    // The Nothing return type holds because collecting this flow never completes normally.
    Selectors.events.collect(ReloadCallback(state, 5))
}
