package app.epg.jobs;

import kotlin.coroutines.Continuation;

import scrollstate.EpgStore;

/** The guide's next key: moves the guide one step forward. */
public final class ChannelOrganizer extends GuideStepJob {
    public ChannelOrganizer(EpgStore store, Continuation completion) {
        super(store, true);
    }
}
