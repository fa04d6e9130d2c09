package app.epg.jobs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import scrollstate.EpgStore;

/** A guide key's move, launched as a coroutine: one step back or forward on the guide's scroll state. */
public abstract class GuideStepJob implements Function2 {
    public final EpgStore store;
    private final boolean forward;

    protected GuideStepJob(EpgStore store, boolean forward) {
        this.store = store;
        this.forward = forward;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.forward ? this.store.scrollToNext((Continuation) continuation) : this.store.scrollToPrevious((Continuation) continuation);
    }
}
