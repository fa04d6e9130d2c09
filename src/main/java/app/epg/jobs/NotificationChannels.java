package app.epg.jobs;

import kotlin.coroutines.Continuation;

import scrollstate.EpgStore;

/** The guide's previous key: moves the guide one step back. */
public final class NotificationChannels extends GuideStepJob {
    public NotificationChannels(EpgStore store, Continuation completion) {
        super(store, false);
    }
}
